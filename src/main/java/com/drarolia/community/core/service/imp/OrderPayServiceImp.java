/*
 * Service over OrderPayDAO for payment records, which it reads by ID or by order ID. Create,
 * update and delete log any DAO exception at error level and rethrow it wrapped in
 * CommunityException. The lookups and updateOrderPayByOrderID pass DAO results and exceptions
 * through unchanged. orderPayDAO must be set through its setter before any method is called; none
 * of these methods calls into the inherited Spring iBATIS support class.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.OrderPayDAO;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.OrderPayService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderPayServiceImp extends SqlMapClientDaoSupport implements
		OrderPayService {
	
	private final static Log logger = LogFactory.getLog(OrderPayServiceImp.class);
	
	private OrderPayDAO orderPayDAO;

	public OrderPayDAO getOrderPayDAO() {
		return orderPayDAO;
	}

	public void setOrderPayDAO(OrderPayDAO orderPayDAO) {
		this.orderPayDAO = orderPayDAO;
	}

	/**
	 * 创建充值信息
	 * @param orderPay
	 * @return
	 * @throws CommunityException 
	 */
	@Override
	public OrderPay createOrderPay(OrderPay orderPay) throws CommunityException {
		try {
			return getOrderPayDAO().insertOrderPay(orderPay);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 修改充值信息
	 * @param orderPay
	 * @return
	 * @throws CommunityException 
	 */
	@Override
	public OrderPay updateOrderPay(OrderPay orderPay) throws CommunityException {
		try {
			return getOrderPayDAO().updateOrderPay(orderPay);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 根据ID删除充值信息
	 * @param id
	 * @throws CommunityException 
	 */
	@Override
	public void removeOrderPayByID(Long id) throws CommunityException {
		try {
			getOrderPayDAO().deleteOrderPayByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 根据ID查询充值信息
	 * @param id
	 * @return
	 */
	@Override
	public OrderPay findOrderPayByID(Long id) {
		// Whatever the DAO returns for an unknown ID is returned as is; nothing is logged or
		// wrapped.
		return getOrderPayDAO().findOrderPayByID(id);
	}

	/**
	 * 根据OrderID查询充值信息
	 * @param orderID
	 * @return
	 */
	@Override
	public OrderPay findOrderPayByOrderID(String orderID) {
		return getOrderPayDAO().selectOrderPayByOrderID(orderID);
	}

	
	@Override
	public OrderPay updateOrderPayByOrderID(OrderPay orderPay) {
		// Unlike updateOrderPay, this method picks the record by its order ID and neither logs nor
		// wraps failures.
		return getOrderPayDAO().updateOrderPayByOrderID(orderPay);
	}

}

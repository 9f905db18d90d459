/*
 * Service for returned orders built on ReturnedOrderDAO. Create and update wrap any exception in
 * CommunityException, while the lookup, count and list calls pass straight through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.ReturnedOrderDAO;
import com.drarolia.community.core.entity.ReturnedOrder;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ReturnedOrderService;

import java.util.List;

/**
 * 退货订单服务类
 */
public class ReturnedOrderServiceImp implements ReturnedOrderService {
	
	/**
	 * 订单数据访问接口
	 */
	private OrderInfoDAO orderInfoDAO;
	
	/**
	 * 退货订单数据访问接口
	 */
	private ReturnedOrderDAO returnedOrderDAO;
	
	@Override
	public ReturnedOrder createReturnedOrder(ReturnedOrder returnedOrder) throws CommunityException {
		try {
			// The argument is replaced by the object the DAO returns, and that object is what the
			// caller gets.
			returnedOrder = getReturnedOrderDAO().insertReturnedOrder(returnedOrder);
		} catch(Exception e) {
			// The original exception is kept as the cause, so callers catching CommunityException
			// can still inspect it.
			throw new CommunityException(e);
		}
		return returnedOrder;
	}	
	
	@Override
	public ReturnedOrder updateReturnedOrder(ReturnedOrder returnedOrder) throws CommunityException {
		try {
			returnedOrder = getReturnedOrderDAO().updateReturnedOrder(returnedOrder);
		} catch(Exception e) {
			throw new CommunityException(e);
		}
		return returnedOrder;
	}
	
	@Override
	public ReturnedOrder findReturnedOrderByID(Long returnedOrderID) {
		return getReturnedOrderDAO().findReturnedOrderByID(returnedOrderID);
	}
	
	/**
	 * The count and the list both take a ReturnedOrder as their filter and return the DAO's result
	 * unchanged.
	 */
	@Override
	public Integer getReturnedOrderListByUnionCount(ReturnedOrder returnedOrder) {
		return getReturnedOrderDAO().getReturnedOrderListByUnionCount(returnedOrder);
	}
	
	@Override
    public List<ReturnedOrder> getReturnedOrderListByUnion(ReturnedOrder returnedOrder) {
		return getReturnedOrderDAO().getReturnedOrderListByUnion(returnedOrder);
	}
	
	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}
	/**
	 * Every service method reads the DAO through this getter, so setReturnedOrderDAO must run
	 * before any of them.
	 */
	public ReturnedOrderDAO getReturnedOrderDAO() {
		return returnedOrderDAO;
	}

	public void setReturnedOrderDAO(ReturnedOrderDAO returnedOrderDAO) {
		this.returnedOrderDAO = returnedOrderDAO;
	}
	
}

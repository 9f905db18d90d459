/*
 * Service for order log entries that passes both the paged lookup by order ID and the insert
 * straight to the orderLogDAO set through its setter.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.OrderLogDao;
import com.drarolia.community.core.entity.OrderLog;
import com.drarolia.community.core.service.OrderLogService;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderLogServiceImp extends SqlMapClientDaoSupport implements OrderLogService {
	
	private OrderLogDao orderLogDAO;

	public OrderLogDao getOrderLogDAO() {
		return orderLogDAO;
	}

	public void setOrderLogDAO(OrderLogDao orderLogDAO) {
		this.orderLogDAO = orderLogDAO;
	}

	@Override
	public List<OrderLog> findOrderLogByCondition(String orderID,
			Integer start, Integer size) {
		// start and size go to the DAO as a page window over one order's log entries.
		return this.getOrderLogDAO().findOrderLogByCondition(orderID, start, size);
	}

	@Override
	public OrderLog createOrderLog(OrderLog orderLog) {
		return this.getOrderLogDAO().insertOrderLog(orderLog);
	}

}

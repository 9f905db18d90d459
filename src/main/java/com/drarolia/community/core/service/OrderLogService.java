/*
 * Declares order log creation and a paged lookup by an order ID String.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.OrderLog;

import java.util.List;

public interface OrderLogService {
	
	List<OrderLog> findOrderLogByCondition(String oid, Integer page,Integer pageSize);

	OrderLog createOrderLog(OrderLog orderLog);
}

/*
 * Declares order payment records: they are found and removed by Long ID, or looked up and updated
 * by String order ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.exception.CommunityException;

public interface OrderPayService {

	OrderPay createOrderPay(OrderPay orderPay) throws CommunityException;

	OrderPay updateOrderPay(OrderPay orderPay) throws CommunityException;

	void removeOrderPayByID(Long id) throws CommunityException;

	OrderPay findOrderPayByID(Long id);

	OrderPay findOrderPayByOrderID(String orderID);

	/**
	 * Updates by order ID and, unlike updateOrderPay, declares no CommunityException.
	 */
	OrderPay updateOrderPayByOrderID(OrderPay orderPay);
}

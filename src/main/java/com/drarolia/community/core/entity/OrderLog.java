package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * Log entry of an order.
 *
 */
public class OrderLog implements Serializable {

	private static final long serialVersionUID = -7839519363664901326L;

	private String orderInfoID;//订单id

	public String getOrderInfoID() {
		return orderInfoID;
	}

	public void setOrderInfoID(String orderInfoID) {
		this.orderInfoID = orderInfoID;
	}
}

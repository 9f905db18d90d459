/*
 * Pairs a String order id with the number of units already used, as a mutable serializable bean;
 * useAmount is boxed and null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class ETicket implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;//订单编号
	private Integer useAmount;//已使用数量

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(Integer useAmount) {
		this.useAmount = useAmount;
	}
}

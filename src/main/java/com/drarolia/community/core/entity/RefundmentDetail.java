/*
 * Links one e-ticket to the refund application it belongs to, as a serializable bean whose
 * refundmentId matches a Refundment's Integer id. Its refundStatus is kept per ticket, separately
 * from the parent's, and is stored as set without checks.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One e-ticket of a refund application.
 *
 */
public class RefundmentDetail implements Serializable {

	private static final long serialVersionUID = 1919189803678145342L;

	private Integer id;//数据库主键
	private Integer refundmentId;//所属退款申请
	private Integer eticketDetailId;//电子券ID
	private Integer refundStatus;//退款状态(0未退款 2已退款)

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRefundmentId() {
		return refundmentId;
	}

	public void setRefundmentId(Integer refundmentId) {
		this.refundmentId = refundmentId;
	}

	public Integer getEticketDetailId() {
		return eticketDetailId;
	}

	public void setEticketDetailId(Integer eticketDetailId) {
		this.eticketDetailId = eticketDetailId;
	}

	public Integer getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(Integer refundStatus) {
		this.refundStatus = refundStatus;
	}
}

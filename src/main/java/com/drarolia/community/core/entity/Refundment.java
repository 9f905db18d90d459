/*
 * Holds a refund application as a serializable bean, tracking its review, invoice return and
 * refund steps through separate status, operator and time fields. Its per-ticket lines live in
 * refundmentDetailList, where each RefundmentDetail carries the key of the application it belongs
 * to. The bean only stores values: it never advances a status or fills in an operator or time, so
 * the caller must set each step's status, operator and time separately.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (退款申请)
 *
 */
public class Refundment implements Serializable {

	private static final long serialVersionUID = -1503344205721861362L;

	private Integer id;//数据库主键
	private String orderId;//订单id
	private String orderSN;//订单编号
	private Long userId;//申请用户
	private Integer paymentMode;//支付方式(为0时退款退还星点币)
	private Integer starryPoints;//退还的星点币
	/**
	 * No range check is applied; any Integer, including null, is accepted by the setter.
	 */
	private Integer checkupStatus;//审核状态(1通过 2未通过)
	private Long checkupOperater;//审核人
	private Long checkupTime;//审核时间
	/**
	 * Nothing here links this reason to checkupStatus; a reason can be set whatever the status is.
	 */
	private String refuseReason;//审核未通过的理由
	private Integer invoiceStatus;//发票状态(1已退回)
	/**
	 * This status covers the whole application, while each RefundmentDetail keeps its own
	 * refundStatus; nothing here keeps the two in step.
	 */
	private Integer refundStatus;//退款状态(0未退款 2已退款)
	private Long refundOperater;//退款人
	private Long refundTime;//退款时间
	/**
	 * The setter stores the caller's list reference rather than a copy, so later changes to that
	 * list show through getRefundmentDetailList; the field is null until it is set.
	 */
	private List<RefundmentDetail> refundmentDetailList;//退款明细
	private Long invoiceOperater;//发票退回操作人
	private Long invoiceTime;//发票退回时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderSN() {
		return orderSN;
	}

	public void setOrderSN(String orderSN) {
		this.orderSN = orderSN;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(Integer paymentMode) {
		this.paymentMode = paymentMode;
	}

	public Integer getStarryPoints() {
		return starryPoints;
	}

	public void setStarryPoints(Integer starryPoints) {
		this.starryPoints = starryPoints;
	}

	public Integer getCheckupStatus() {
		return checkupStatus;
	}

	public void setCheckupStatus(Integer checkupStatus) {
		this.checkupStatus = checkupStatus;
	}

	public Long getCheckupOperater() {
		return checkupOperater;
	}

	public void setCheckupOperater(Long checkupOperater) {
		this.checkupOperater = checkupOperater;
	}

	public Long getCheckupTime() {
		return checkupTime;
	}

	public void setCheckupTime(Long checkupTime) {
		this.checkupTime = checkupTime;
	}

	public String getRefuseReason() {
		return refuseReason;
	}

	public void setRefuseReason(String refuseReason) {
		this.refuseReason = refuseReason;
	}

	public Integer getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(Integer invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public Integer getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(Integer refundStatus) {
		this.refundStatus = refundStatus;
	}

	public Long getRefundOperater() {
		return refundOperater;
	}

	public void setRefundOperater(Long refundOperater) {
		this.refundOperater = refundOperater;
	}

	public Long getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(Long refundTime) {
		this.refundTime = refundTime;
	}

	public List<RefundmentDetail> getRefundmentDetailList() {
		return refundmentDetailList;
	}

	public void setRefundmentDetailList(List<RefundmentDetail> refundmentDetailList) {
		this.refundmentDetailList = refundmentDetailList;
	}

	public Long getInvoiceOperater() {
		return invoiceOperater;
	}

	public void setInvoiceOperater(Long invoiceOperater) {
		this.invoiceOperater = invoiceOperater;
	}

	public Long getInvoiceTime() {
		return invoiceTime;
	}

	public void setInvoiceTime(Long invoiceTime) {
		this.invoiceTime = invoiceTime;
	}
}

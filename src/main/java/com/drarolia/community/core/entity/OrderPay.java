/*
 * Holds a payment record tied to an orderID: a payment id, a success sign, a payment type, and
 * cash and point amounts with begin and end times. Public static constants give the success-sign
 * and payment-type values; being static, they are not part of the serialized form.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class OrderPay implements Serializable {


	private static final long serialVersionUID = -6237953518878291150L;

	// 未支付
	public static Integer SIGN_NOT_PAY = 0;
	// 支付成功
	public static Integer SIGN_SUCCESS = 1;
	// 服务券支付
	public static Integer SIGN_SUCCESS_ONLY_STARRYPOINT = 2;
	// 在线支付
	public static Integer SIGN_SUCCESS_ONLY_ONLINE = 3;
	// 支付失败
	public static Integer SIGN_FAIL = 4;

	// 支付宝
	public static String PAYMENT_TYPE_ALIPAY = "alipay";
	// 服务券
	public static String PAYMENT_TYPE_STARRYPOINT = "starrypoint";

	private Long id;

	private String orderID;

	private String paymentID;

	/**
	 * Compare this with the SIGN_ constants using equals, not ==. Both sides are Integer objects
	 * and == tests identity, which holds only by chance for small values through the Integer
	 * cache.
	 */
	private Integer successSign;

	/**
	 * Holds one of the PAYMENT_TYPE_ strings. Compare it with equals, since == compares
	 * references, not text.
	 */
	private String paymentType;

	/**
	 * paymentCash and paymentStarryPoint are separate fields, so a record may carry either, both
	 * or neither. Nothing here relates them to successSign or paymentType.
	 */
	private Float paymentCash;

	private Long paymentStarryPoint;

	private Long paymentBeginTime;

	private Long paymentEndTime;

	private Long createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getPaymentID() {
		return paymentID;
	}

	public void setPaymentID(String paymentID) {
		this.paymentID = paymentID;
	}

	public Integer getSuccessSign() {
		return successSign;
	}

	public void setSuccessSign(Integer successSign) {
		this.successSign = successSign;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public Float getPaymentCash() {
		return paymentCash;
	}

	public void setPaymentCash(Float paymentCash) {
		this.paymentCash = paymentCash;
	}

	public Long getPaymentStarryPoint() {
		return paymentStarryPoint;
	}

	public void setPaymentStarryPoint(Long paymentStarryPoint) {
		this.paymentStarryPoint = paymentStarryPoint;
	}

	public Long getPaymentBeginTime() {
		return paymentBeginTime;
	}

	public void setPaymentBeginTime(Long paymentBeginTime) {
		this.paymentBeginTime = paymentBeginTime;
	}

	public Long getPaymentEndTime() {
		return paymentEndTime;
	}

	public void setPaymentEndTime(Long paymentEndTime) {
		this.paymentEndTime = paymentEndTime;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	
	
}

/*
 * Holds one payment record for an order. It keeps the order being paid, the amount due and the
 * amount actually paid, and both an internal and an outside-service status. It also records the
 * payment channel, the paying user and brand user, and start, end and create timestamps. It is a
 * plain bean with no logic; the static constants list the values expected in payStatus, orderType
 * and payType.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 支付
 */
public class PayInfo implements Serializable {

	/**
	 * Codes for payStatus. They are boxed Integers, so compare them with equals. thirdPayStatus is
	 * a separate String holding the outside service's own codes and is kept apart from these.
	 */
	public static Integer STATUS_NOT_PAY = 0; // 未付款
	public static Integer STATUS_SUCCESS = 1; // 成功
	public static Integer STATUS_FAIL = 2; // 失败
	
	/**
	 * Values for orderType, which is a free String; the setter does not reject other values.
	 */
	public static String ORDER_TYPE_MALL = "mall"; // 商城订单
	public static String ORDER_TYPE_STARRYPOINT = "starrypoint"; // 星点订单
	
	/**
	 * The only payType value declared here; payType itself accepts any String.
	 */
	public static String PAY_TYPE_ALIPAY = "alipay"; // 支付宝
	
	private String id;
	private String orderID;
	/**
	 * payMoney and realPayMoney are set by separate setters, so the two can differ and nothing
	 * here compares them.
	 */
	private Float payMoney; // 支付金额
	private Integer payStatus; // 支付状态
	private String thirdPayStatus; // 第三方支付状态，易宝支付成功：1，易宝支付失败：2
	private String payType;
	private Long userID; // 用户ID
	private String orderType;
	private String thirdPayNO; // 第三方订单号
	private Float realPayMoney; // 实际支付金额
	/**
	 * payBeginTime and payEndTime are stored independently of payStatus; setting one does not
	 * change the other.
	 */
	private Long payBeginTime; // 支付开始时间
	private Long payEndTime; // 支付结束时间
	private Long createTime;
	private Long brandUserID;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public Float getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(Float payMoney) {
		this.payMoney = payMoney;
	}
	public Integer getPayStatus() {
		return payStatus;
	}
	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}
	public String getThirdPayStatus() {
		return thirdPayStatus;
	}
	public void setThirdPayStatus(String thirdPayStatus) {
		this.thirdPayStatus = thirdPayStatus;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public String getThirdPayNO() {
		return thirdPayNO;
	}
	public void setThirdPayNO(String thirdPayNO) {
		this.thirdPayNO = thirdPayNO;
	}
	public Float getRealPayMoney() {
		return realPayMoney;
	}
	public void setRealPayMoney(Float realPayMoney) {
		this.realPayMoney = realPayMoney;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Long getPayEndTime() {
		return payEndTime;
	}
	public void setPayEndTime(Long payEndTime) {
		this.payEndTime = payEndTime;
	}
	public Long getPayBeginTime() {
		return payBeginTime;
	}
	public void setPayBeginTime(Long payBeginTime) {
		this.payBeginTime = payBeginTime;
	}
	public Long getBrandUserID() {
		return brandUserID;
	}
	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

}

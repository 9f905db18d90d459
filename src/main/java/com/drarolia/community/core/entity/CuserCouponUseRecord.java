/*
 * Logs one use or check of a coupon or goods code at a shop. It stores the case type, the brand
 * user and consumer, the coupon and its code, the shop and operator, the time, the quantity
 * checked and the shard table suffix.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户优惠券使用记录)
 *
 */
public class CuserCouponUseRecord implements Serializable {

	private static final long serialVersionUID = -7253092950211698374L;

	private String id;//数据库主键
	/**
	 * Held as a String, so any other text or null passes through unchecked.
	 */
	private String caseType;//类型(C优惠券 T商品)
	private Long brandUserID;//品牌用户ID
	private Long userID;//用户ID
	private Long couponID;//优惠券ID
	private String code;//编码
	/**
	 * A String here, whereas CouponAccount and CouponUseLocation hold shop IDs as Long, so
	 * comparisons across them need a conversion.
	 */
	private String shopID;//门店ID
	private String shopOperator;//门店操作员
	private Long createTime;//使用时间
	/**
	 * Boxed, so an unset count is null rather than 0.
	 */
	private Integer checkNum;//验证数量
	private Integer tableHashID;//所属hash表尾数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getShopID() {
		return shopID;
	}

	public void setShopID(String shopID) {
		this.shopID = shopID;
	}

	public String getShopOperator() {
		return shopOperator;
	}

	public void setShopOperator(String shopOperator) {
		this.shopOperator = shopOperator;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getCheckNum() {
		return checkNum;
	}

	public void setCheckNum(Integer checkNum) {
		this.checkNum = checkNum;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

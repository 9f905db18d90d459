/*
 * Records one status event of a coupon for one user, with a time, a direction code and a table
 * hash value. It is a serializable bean of plain getters and setters with no defaults or
 * validation.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class CouponStatus implements Serializable {

	private static final long serialVersionUID = 2323006058662489421L;
	
	private String id;
	/**
	 * Stored as Long although its comment lists small status codes, and Coupon has a field of the
	 * same name with a different meaning.
	 */
	private Long statusID;//券状态(1领取 2抽搐 3兑换 4已使用)
	private Long statusUserID;//持券人/使用人
	private Long couponID;//券ID
	private Long createTime;//创建时间
	/**
	 * Boxed, so null is possible, and nothing here limits it to the two codes its comment lists.
	 */
	private Integer direction;//状态方向(1获得 2失去)
	private Integer tableHashID;//数据表HashCode
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Long getStatusID() {
		return statusID;
	}
	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}
	public Long getStatusUserID() {
		return statusUserID;
	}
	public void setStatusUserID(Long statusUserID) {
		this.statusUserID = statusUserID;
	}
	public Long getCouponID() {
		return couponID;
	}
	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Integer getDirection() {
		return direction;
	}
	public void setDirection(Integer direction) {
		this.direction = direction;
	}
	
	public Integer getTableHashID() {
		return tableHashID;
	}
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	
	
}

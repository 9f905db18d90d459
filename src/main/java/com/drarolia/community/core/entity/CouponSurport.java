/*
 * Stores one user's support for a coupon, with the owning brand, a time, a direction code and a
 * table hash value. It is a serializable bean of plain getters and setters, and every field starts
 * null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 券被支持（号召数）
 *
 */
public class CouponSurport implements Serializable {

	private static final long serialVersionUID = 2069251203311121281L;

	private String id;
	/**
	 * A null here is not the same as 0, the value the comment reserves for the platform, so a null
	 * check comes before any comparison.
	 */
	private Long brandUserID;//券所属品牌0为平台
	private Long couponID;//券ID
	private Long userID;//支持用户ID
	private Long createTime;//支持时间
	/**
	 * Same Integer pair as direction and tableHashID in CouponStatus; no code here gives either
	 * field a value range.
	 */
	private Integer direction;
	private Integer tableHashID;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Long getBrandUserID() {
		return brandUserID;
	}
	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}
	public Long getCouponID() {
		return couponID;
	}
	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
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

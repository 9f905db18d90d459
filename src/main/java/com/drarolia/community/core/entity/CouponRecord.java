/*
 * Carries one row tying a user to a coupon and to a specific coupon code, with a creation time. It
 * is a serializable bean of plain getters and setters, and all fields start null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class CouponRecord implements Serializable {

	private static final long serialVersionUID = 8526161930124328760L;
	
	private Long id;
	private Long userID;
	private Long couponID;
	/**
	 * Separate from couponID; nothing here checks that this code belongs to that coupon.
	 */
	private Long couponCodeID;
	private String gid;
	private Long createTime;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
	public Long getCouponCodeID() {
		return couponCodeID;
	}
	public void setCouponCodeID(Long couponCodeID) {
		this.couponCodeID = couponCodeID;
	}
	public String getGid() {
		return gid;
	}
	public void setGid(String gid) {
		this.gid = gid;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	

}

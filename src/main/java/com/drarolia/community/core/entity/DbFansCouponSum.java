/*
 * Holds summed coupon received and used totals for one fan and one brand. It has the same ID and
 * time fields as DbFansCouponDetail but stores totals, and every accessor passes values through
 * unchanged.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (粉丝领券和用券汇总)
 *
 */
public class DbFansCouponSum implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 1179390675570479100L;

	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long userID;//粉丝用户ID
	/**
	 * An Integer tops out at 2,147,483,647, so a larger total cannot be held here, and both totals
	 * start as null.
	 */
	private Integer receivedCountSum;//领取总数
	private Integer usedCountSum;//使用总数
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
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

	public Integer getReceivedCountSum() {
		return receivedCountSum;
	}

	public void setReceivedCountSum(Integer receivedCountSum) {
		this.receivedCountSum = receivedCountSum;
	}

	public Integer getUsedCountSum() {
		return usedCountSum;
	}

	public void setUsedCountSum(Integer usedCountSum) {
		this.usedCountSum = usedCountSum;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

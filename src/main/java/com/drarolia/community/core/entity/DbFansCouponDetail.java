/*
 * Tracks how many coupons one fan received and used for one brand, as a serializable bean. The two
 * counts are separate fields, and nothing here ties usedCount to receivedCount or rejects null or
 * negative values.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (粉丝领券和用券数)
 *
 */
public class DbFansCouponDetail implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserializing instances written with this
	 * value.
	 */
	private static final long serialVersionUID = 4258244020495313011L;

	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long userID;//粉丝用户ID
	private Integer receivedCount;//领取数
	/**
	 * Set independently of receivedCount, so the bean accepts 5 used against 3 received; any
	 * relation between the two is left to callers.
	 */
	private Integer usedCount;//使用数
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

	public Integer getReceivedCount() {
		return receivedCount;
	}

	public void setReceivedCount(Integer receivedCount) {
		this.receivedCount = receivedCount;
	}

	public Integer getUsedCount() {
		return usedCount;
	}

	public void setUsedCount(Integer usedCount) {
		this.usedCount = usedCount;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 单用户转次数统计表
 */
public class StatusRtCount implements Serializable {

	/**
	 * Changing this value makes serialized copies written before the change fail to load with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= 5618514796604589598L;

	/**
	 * A String key, unlike the Long user IDs beside it.
	 */
	private String				id;

	/** 转的状态的所属用户 User.id */
	private Long				statusUserID;

	/** 转操作的用户ID User.id */
	private Long				rtUserID;

	/** 转次数统计 */
	private Integer				rtCount;

	/** 转操作的时间 */
	private Long				updateTime;
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 转的状态的所属用户 User.id
	 * 
	 * @return the statusUserID
	 */
	public Long getStatusUserID() {
		return statusUserID;
	}

	/**
	 * 转的状态的所属用户 User.id
	 * 
	 * @param statusUserID
	 *            the statusUserID to set
	 */
	public void setStatusUserID(Long statusUserID) {
		this.statusUserID = statusUserID;
	}

	/**
	 * 转操作的用户ID User.id
	 * 
	 * @return the rtUserID
	 */
	public Long getRtUserID() {
		return rtUserID;
	}

	/**
	 * 转操作的用户ID User.id
	 * 
	 * @param rtUserID
	 *            the rtUserID to set
	 */
	public void setRtUserID(Long rtUserID) {
		this.rtUserID = rtUserID;
	}

	/**
	 * 转次数统计
	 * 
	 * @return the rtCount
	 */
	public Integer getRtCount() {
		// Null until set. Nothing here increments this count or checks that it stays non-negative.
		return rtCount;
	}

	/**
	 * 转次数统计
	 * 
	 * @param rtCount
	 *            the rtCount to set
	 */
	public void setRtCount(Integer rtCount) {
		this.rtCount = rtCount;
	}

	/**
	 * 转操作的时间
	 * 
	 * @return the updateTime
	 */
	public Long getUpdateTime() {
		return updateTime;
	}

	/**
	 * 转操作的时间
	 * 
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
}

package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 状态关联表（转）
 */
public class StatusRt implements Serializable {

	/**
	 * Changing this value makes serialized copies written before the change fail to load with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= 8348106218556716044L;

	/** 内部表名HashID */
	private Integer				tableHashID;

	/**
	 * The key is a String while every other ID here is a Long. The setter stores it exactly as
	 * given.
	 */
	private String				id;

	/** 转的状态ID */
	private Long				statusID;

	/** 转的状态的所属用户 User.id */
	private Long				statusUserID;

	/** 转操作的用户ID User.id */
	private Long				userID;

	/** 转操作的时间 */
	private Long				createTime;

	/** 转的话题ID UserPubStatus.id */
	private Long				userPubStatusID;
	/**
	 * 内部表名HashID
	 * 
	 * @return the tableHashID
	 */
	public Integer getTableHashID() {
		// All fields are boxed and start as null. Unboxing one that was never set, for example
		// into an int, throws NullPointerException.
		return tableHashID;
	}

	/**
	 * 内部表名HashID
	 * 
	 * @param tableHashID
	 *            the tableHashID to set
	 */
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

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
	 * 转的状态ID
	 * 
	 * @return the statusID
	 */
	public Long getStatusID() {
		return statusID;
	}

	/**
	 * 转的状态ID
	 * 
	 * @param statusID
	 *            the statusID to set
	 */
	public void setStatusID(Long statusID) {
		this.statusID = statusID;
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
	 * @return the userID
	 */
	public Long getUserID() {
		return userID;
	}

	/**
	 * 转操作的用户ID User.id
	 * 
	 * @param userID
	 *            the userID to set
	 */
	public void setUserID(Long userID) {
		this.userID = userID;
	}

	/**
	 * 转操作的时间
	 * 
	 * @return the createTime
	 */
	public Long getCreateTime() {
		return createTime;
	}

	/**
	 * 转操作的时间
	 * 
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * 转的话题ID UserPubStatus.id
	 * 
	 * @return the userPubStatusID
	 */
	public Long getUserPubStatusID() {
		return userPubStatusID;
	}

	/**
	 * 转的话题ID UserPubStatus.id
	 * 
	 * @param userPubStatusID
	 *            the userPubStatusID to set
	 */
	public void setUserPubStatusID(Long userPubStatusID) {
		this.userPubStatusID = userPubStatusID;
	}
}

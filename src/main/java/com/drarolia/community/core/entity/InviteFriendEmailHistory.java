/*
 * One invitation e-mail sent by a user, keyed by a UUID string, with the hash value used to pick
 * its table.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (邀请朋友邮箱下历史纪录表)
 *
 */
public class InviteFriendEmailHistory implements Serializable {

	private static final long serialVersionUID = -8907186339906318643L;

	private String id;//主键(UUID)
	private Long userID;//邀请人用户ID
	private String email;//邀请的邮箱地址
	private Long createTime;//创建时间
	/**
	 * Nothing here computes this from userID, so the caller must keep it consistent with userID.
	 */
	private Integer tableHashID;//表散列值(userID模30)

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

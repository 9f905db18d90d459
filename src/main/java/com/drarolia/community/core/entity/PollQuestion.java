/*
 * Serializable bean tying a poll question to its creating user and an Integer status; the setters
 * accept any status value, including null, without checking it.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * A poll question of a user.
 *
 */
public class PollQuestion implements Serializable {

	private static final long serialVersionUID = 2206577370442041015L;

	private Long id;//数据库主键
	private Long userID;//创建用户
	private Integer status;//状态(1已发布)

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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}

/*
 * Holds the parameters for sending points to one user: a row id, the user and a status, each read
 * and written through a plain getter and setter.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (送积分参数信息)
 *
 */
public class SendIntegral implements Serializable {

	private static final long serialVersionUID = 1123059190089030821L;

	private Long id;//数据库主键
	private Long userId;//用户
	/**
	 * Boxed, so it stays null until set, which lets a caller tell an unset status from 0.
	 */
	private Integer status;//状态

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}

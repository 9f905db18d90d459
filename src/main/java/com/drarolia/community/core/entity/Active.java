/*
 * Serializable record of one activity entry made by a user, with a telephone number and a status;
 * every field is boxed and stays null until its setter is called.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (活动)
 *
 */
public class Active implements Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized Active objects fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7653507098585928485L;

	private Integer id;//数据库主键
	private Long userId;//用户ID
	private String telephone;//电话
	private Integer status;//状态

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}

/*
 * Holds only an address key and the owning user's ID, both boxed Longs that stay null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (消费者地址)
 *
 */
public class CuserAddress implements Serializable {

	private static final long serialVersionUID = 5307602715383977941L;

	private Long id;//数据库主键
	private Long userID;//用户ID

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
}

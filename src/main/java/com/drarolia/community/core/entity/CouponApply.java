/*
 * Holds only the key of a placement application and the ID of the user who filed it, both boxed
 * Longs that stay null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (投放申请)
 *
 */
public class CouponApply implements Serializable {

	private static final long serialVersionUID = -3134391345327088156L;

	private Long userID;//申请用户ID
	private Long id;//数据库主键

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

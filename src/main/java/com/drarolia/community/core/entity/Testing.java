/*
 * Holds a test's String key and the user who owns it.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (测评)
 *
 */
public class Testing implements Serializable {

	private static final long serialVersionUID = 3013323058308313736L;

	private String id;//主键
	private Long userID;//用户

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

}

/*
 * Holds a user ID, brand ID, user name and enterprise flag as a small Serializable carrier with
 * plain accessors and no logic.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class CuserTmp implements Serializable {

	private static final long serialVersionUID = 8191656947738807976L;
	private Long userID;
	private Long brandID;
	private String userName;
	/**
	 * An Integer rather than a boolean, so null, 0 and any other value pass through unchanged.
	 */
	private Integer isEnterprise;

	/**
	 * Returns null until setUserID is called; unboxing that null into a long throws
	 * NullPointerException.
	 */
	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getIsEnterprise() {
		return isEnterprise;
	}

	public void setIsEnterprise(Integer isEnterprise) {
		this.isEnterprise = isEnterprise;
	}

}

/*
 * Links a member's user id to a mobile number, with two plain fields and no checks.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (会员信息)
 *
 */
public class MemberInfo implements Serializable {

	private static final long serialVersionUID = -3692030070762553288L;

	private Long userID;//会员用户ID
	private String mobile;//手机号

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}

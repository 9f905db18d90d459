package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (会员信息)
 *
 */
public class MemberInfo implements Serializable {

	private static final long serialVersionUID = -3692030070762553288L;

	private String mobile;//手机号

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}

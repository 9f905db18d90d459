/*
 * Binds a local user to an account on a third-party service, identified by third-party type and
 * app id.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (第三方账号绑定)
 *
 */
public class ThirdUserBinding implements Serializable {

	private static final long serialVersionUID = -3828374679709590857L;

	private Long id;//数据库主键
	private Long userID;//用户
	private Integer thirdType;//第三方类型
	private Integer thirdAppID;//第三方应用ID
	/**
	 * A String, so an account name as well as a numeric id can be stored without conversion.
	 */
	private String account;//第三方账号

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

	public Integer getThirdType() {
		return thirdType;
	}

	public void setThirdType(Integer thirdType) {
		this.thirdType = thirdType;
	}

	public Integer getThirdAppID() {
		return thirdAppID;
	}

	public void setThirdAppID(Integer thirdAppID) {
		this.thirdAppID = thirdAppID;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

}

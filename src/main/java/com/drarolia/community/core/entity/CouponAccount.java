/*
 * Holds a login account bound to a shop and a brand user, as a serializable bean with boxed IDs
 * and plain String credentials.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (账户)
 *
 */
public class CouponAccount implements Serializable {

	private static final long serialVersionUID = -606061546871245222L;

	private Long id;//数据库主键
	private Long shopID;//门店ID
	private Long brandUserID;//品牌用户ID
	private String userName;//登录名
	/**
	 * Kept exactly as set, since nothing here transforms it, and as a non-transient field it is
	 * written out with the rest on Java serialization.
	 */
	private String password;//登录密码

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getShopID() {
		return shopID;
	}

	public void setShopID(Long shopID) {
		this.shopID = shopID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

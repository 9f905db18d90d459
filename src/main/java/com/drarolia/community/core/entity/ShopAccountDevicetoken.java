/*
 * Ties a device token string to an account, a brand user and a shop, together with an integer
 * mppSystem code, a free-text jsonSet and a note. It is a plain serializable bean: every setter
 * stores its argument unchanged, and nothing checks that the ids belong together.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class ShopAccountDevicetoken implements Serializable {
	private static final long serialVersionUID = 2698545098289552600L;
	
	private Long id;
	private Long accountID;
	private Long brandUserID;
	/**
	 * shopID is an Integer, while the other ids are Long.
	 */
	private Integer shopID;
	/**
	 * Held as an opaque string with no format check here.
	 */
	private String deviceToken;
	private Integer mppSystem;
	private String jsonSet;
	private String note;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAccountID() {
		return accountID;
	}
	public void setAccountID(Long accountID) {
		this.accountID = accountID;
	}
	public Long getBrandUserID() {
		return brandUserID;
	}
	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}
	public Integer getShopID() {
		return shopID;
	}
	public void setShopID(Integer shopID) {
		this.shopID = shopID;
	}
	public String getDeviceToken() {
		return deviceToken;
	}
	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}
	public Integer getMppSystem() {
		return mppSystem;
	}
	public void setMppSystem(Integer mppSystem) {
		this.mppSystem = mppSystem;
	}
	public String getJsonSet() {
		return jsonSet;
	}
	public void setJsonSet(String jsonSet) {
		this.jsonSet = jsonSet;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}

}

/*
 * Holds a brand's guest book count together with brand, user and brand user IDs, with plain
 * accessors. Every field is a wrapper type and reads as null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandGusetBookVo implements Serializable
{
	private Long brandID;
	private Long userID;
	private Long brandUserID;

	/**
	 * Unboxing a null count into an int throws NullPointerException.
	 */
	private Integer guestBookCount;

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Integer getGuestBookCount() {
		return guestBookCount;
	}

	public void setGuestBookCount(Integer guestBookCount) {
		this.guestBookCount = guestBookCount;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}
}

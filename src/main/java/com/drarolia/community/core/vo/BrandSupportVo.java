/*
 * Holds a support count for a brand together with brand, user and brand user IDs, as plain stored
 * values with no checks.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandSupportVo implements Serializable
{
	private Long brandID;
	private Long userID;
	private Long brandUserID;

	/**
	 * An Integer, so an unset count is null rather than zero; guard against null before adding to
	 * or comparing it.
	 */
	private Integer supportCount;

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Integer getSupportCount() {
		return supportCount;
	}

	public void setSupportCount(Integer supportCount) {
		this.supportCount = supportCount;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}
}

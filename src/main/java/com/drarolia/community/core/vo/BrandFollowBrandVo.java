/*
 * Carries one follow record between a user and a brand, joined with the brand's display name and
 * logo, as a mutable serializable bean with one getter and one setter per instance field.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandFollowBrandVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userID;//关注用户ID
	private Long brandID;//品牌ID
	/**
	 * Held as a boxed Long, so a record without a follow time keeps null here rather than 0.
	 */
	private Long createTime;//关注时间
	private String name;//品牌名
	private String logo;//品牌logo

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

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}
}

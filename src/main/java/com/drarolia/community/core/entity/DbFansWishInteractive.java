/*
 * Holds one fan's interaction counts on a brand's wishes: a total plus separate support, against
 * and want-too counts. Each count is an independent Integer with its own setter, so nothing in the
 * bean keeps the total equal to the sum of the three parts. Whoever fills the bean decides whether
 * they match.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (粉丝对品牌心愿的互动数)
 *
 */
public class DbFansWishInteractive implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserializing stored instances.
	 */
	private static final long serialVersionUID = 4073060173374652564L;

	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long userID;//粉丝用户ID
	/**
	 * Stored, not computed: with support 3, against 1 and want-too 2 set, this still returns
	 * whatever was passed to setWishInteractiveCount, not 6, and null if nothing was.
	 */
	private Integer wishInteractiveCount;//互动总数
	private Integer wishSupportCount;//支持数
	private Integer wishAgainstCount;//反对数
	/**
	 * Like the other counts, it starts as null, so summing the parts needs null checks first.
	 */
	private Integer wishWantTooCount;//我也想要数
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getWishInteractiveCount() {
		return wishInteractiveCount;
	}

	public void setWishInteractiveCount(Integer wishInteractiveCount) {
		this.wishInteractiveCount = wishInteractiveCount;
	}

	public Integer getWishSupportCount() {
		return wishSupportCount;
	}

	public void setWishSupportCount(Integer wishSupportCount) {
		this.wishSupportCount = wishSupportCount;
	}

	public Integer getWishAgainstCount() {
		return wishAgainstCount;
	}

	public void setWishAgainstCount(Integer wishAgainstCount) {
		this.wishAgainstCount = wishAgainstCount;
	}

	public Integer getWishWantTooCount() {
		return wishWantTooCount;
	}

	public void setWishWantTooCount(Integer wishWantTooCount) {
		this.wishWantTooCount = wishWantTooCount;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

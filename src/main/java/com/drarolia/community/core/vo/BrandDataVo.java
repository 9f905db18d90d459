/*
 * Gathers a brand's statistics into one bean: follower counts, status post counts split by kind,
 * and wish counts together with the reactions to them. Each count is an independent Integer with
 * plain accessors. Nothing here derives one value from another, so whoever fills the bean must
 * keep related counts consistent. No serialVersionUID is declared, so Java derives one from the
 * class structure; adding or removing a field changes it, and copies serialized earlier no longer
 * deserialize.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandDataVo implements Serializable{
	
	/**
	 * brandUserID and brandID are stored independently, and nothing here checks that they belong
	 * together.
	 */
	private Long brandUserID;
	private Long brandID;
	
	private Integer brandFansCount;
	private Integer brandFollowUserCount;
	
	/**
	 * Not computed from the text, picture and video counts below; setting those to 3, 2 and 1
	 * leaves brandStatusCount at whatever was set, or null if it was never set.
	 */
	private Integer brandStatusCount;
	private Integer brandStatusForwardCount;
	private Integer brandTextStatusCount;
	private Integer brandPicStatusCount;
	private Integer brandVideoStatusCount;
	
	private Integer brandWishCount;
	private Integer brandWishRetweetedNum;
	private Integer brandWishCommentsNum;
	// 正向
	private Integer brandWishFavoritedNum;
	private Integer brandWishWantTooNum;
	private Integer brandWishSupportNum;
	// 反面
	private Integer brandWishAgainstNum; 
	
	/**
	 * Set on its own like every other count here and not summed from the reaction fields above, so
	 * a caller wanting a total must compute it before calling the setter.
	 */
	private Integer brandWishInteractiveNum;

	/**
	 * Returns null, not zero, when the count was never set, so callers adding counts together must
	 * guard against that.
	 */
	public Integer getBrandWishInteractiveNum() {
		return brandWishInteractiveNum;
	}

	public void setBrandWishInteractiveNum(Integer brandWishInteractiveNum) {
		this.brandWishInteractiveNum = brandWishInteractiveNum;
	}

	public Integer getBrandFansCount() {
		return brandFansCount;
	}

	public void setBrandFansCount(Integer brandFansCount) {
		this.brandFansCount = brandFansCount;
	}

	public Integer getBrandFollowUserCount() {
		return brandFollowUserCount;
	}

	public void setBrandFollowUserCount(Integer brandFollowUserCount) {
		this.brandFollowUserCount = brandFollowUserCount;
	}

	public Integer getBrandPicStatusCount() {
		return brandPicStatusCount;
	}

	public void setBrandPicStatusCount(Integer brandPicStatusCount) {
		this.brandPicStatusCount = brandPicStatusCount;
	}

	public Integer getBrandStatusCount() {
		return brandStatusCount;
	}

	public void setBrandStatusCount(Integer brandStatusCount) {
		this.brandStatusCount = brandStatusCount;
	}

	public Integer getBrandStatusForwardCount() {
		return brandStatusForwardCount;
	}

	public void setBrandStatusForwardCount(Integer brandStatusForwardCount) {
		this.brandStatusForwardCount = brandStatusForwardCount;
	}

	public Integer getBrandTextStatusCount() {
		return brandTextStatusCount;
	}

	public void setBrandTextStatusCount(Integer brandTextStatusCount) {
		this.brandTextStatusCount = brandTextStatusCount;
	}

	public Integer getBrandVideoStatusCount() {
		return brandVideoStatusCount;
	}

	public void setBrandVideoStatusCount(Integer brandVideoStatusCount) {
		this.brandVideoStatusCount = brandVideoStatusCount;
	}

	public Integer getBrandWishAgainstNum() {
		return brandWishAgainstNum;
	}

	public void setBrandWishAgainstNum(Integer brandWishAgainstNum) {
		this.brandWishAgainstNum = brandWishAgainstNum;
	}

	public Integer getBrandWishCommentsNum() {
		return brandWishCommentsNum;
	}

	public void setBrandWishCommentsNum(Integer brandWishCommentsNum) {
		this.brandWishCommentsNum = brandWishCommentsNum;
	}

	public Integer getBrandWishCount() {
		return brandWishCount;
	}

	public void setBrandWishCount(Integer brandWishCount) {
		this.brandWishCount = brandWishCount;
	}

	public Integer getBrandWishFavoritedNum() {
		return brandWishFavoritedNum;
	}

	public void setBrandWishFavoritedNum(Integer brandWishFavoritedNum) {
		this.brandWishFavoritedNum = brandWishFavoritedNum;
	}

	public Integer getBrandWishRetweetedNum() {
		return brandWishRetweetedNum;
	}

	public void setBrandWishRetweetedNum(Integer brandWishRetweetedNum) {
		this.brandWishRetweetedNum = brandWishRetweetedNum;
	}

	public Integer getBrandWishSupportNum() {
		return brandWishSupportNum;
	}

	public void setBrandWishSupportNum(Integer brandWishSupportNum) {
		this.brandWishSupportNum = brandWishSupportNum;
	}

	public Integer getBrandWishWantTooNum() {
		return brandWishWantTooNum;
	}

	public void setBrandWishWantTooNum(Integer brandWishWantTooNum) {
		this.brandWishWantTooNum = brandWishWantTooNum;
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

	
}

/*
 * Holds one row of per-brand counters together with separate year, month, day, hour, weekday and
 * week-of-year fields and a creation time. The counters cover fans, follows, statuses by kind, and
 * a group of wish interaction counts. Every field is a nullable wrapper or String, set and read
 * through plain accessors in any order, with no validation and no derivation between fields. The
 * class is Serializable but declares no serialVersionUID.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes one from the class structure. Adding, removing
 * or retyping a field therefore changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class DbBrandData implements Serializable {

	/**
	 * Unlike the other entities shown in this package, the identifier here is a String rather than
	 * a Long, so an absent ID is null rather than zero.
	 */
	private String id;
	private Long brandUserID;
	private Long brandID;
	private Integer brandFansCount;
	private Integer brandFollowUserCount;
	private Integer brandStatusCount;
	private Integer brandStatusForwardCount;
	/**
	 * The text, picture and video counts are stored apart from brandStatusCount, and the class
	 * never checks that they add up to it.
	 */
	private Integer brandTextStatusCount;
	private Integer brandPicStatusCount;
	private Integer brandVideoStatusCount;
	/**
	 * brandWishCount and the interaction counters after it are independent fields.
	 * brandWishInteractiveNum is not computed from the retweet, comment, favorite, want-too,
	 * support or against counts.
	 */
	private Integer brandWishCount;
	private Integer brandWishRetweetedNum;
	private Integer brandWishCommentsNum;
	private Integer brandWishFavoritedNum;
	private Integer brandWishWantTooNum;
	private Integer brandWishSupportNum;
	private Integer brandWishAgainstNum;
	private Integer brandWishInteractiveNum;
	/**
	 * The calendar parts are stored as separate Integers and are not derived from createTime, so a
	 * caller that sets createTime must also set these if they are to match. No range check stops,
	 * for example, a brandMonth of 13 or a brandHour of 25.
	 */
	private Integer brandYear;
	private Integer brandMonth;
	private Integer brandDay;
	private Integer brandHour;
	private Integer brandDayWeek;
	private Integer brandYearWeek;
	private Long createTime;
	
	public Integer getBrandWishInteractiveNum() {
		return brandWishInteractiveNum;
	}

	public void setBrandWishInteractiveNum(Integer brandWishInteractiveNum) {
		this.brandWishInteractiveNum = brandWishInteractiveNum;
	}

	public Integer getBrandDay() {
		return brandDay;
	}

	public void setBrandDay(Integer brandDay) {
		this.brandDay = brandDay;
	}

	public Integer getBrandDayWeek() {
		return brandDayWeek;
	}

	public void setBrandDayWeek(Integer brandDayWeek) {
		this.brandDayWeek = brandDayWeek;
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

	public Integer getBrandHour() {
		return brandHour;
	}

	public void setBrandHour(Integer brandHour) {
		this.brandHour = brandHour;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Integer getBrandMonth() {
		return brandMonth;
	}

	public void setBrandMonth(Integer brandMonth) {
		this.brandMonth = brandMonth;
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

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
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

	public Integer getBrandYear() {
		return brandYear;
	}

	public void setBrandYear(Integer brandYear) {
		this.brandYear = brandYear;
	}

	public Integer getBrandYearWeek() {
		return brandYearWeek;
	}

	public void setBrandYearWeek(Integer brandYearWeek) {
		this.brandYearWeek = brandYearWeek;
	}

	/**
	 * createTime is a Long passed through without conversion; it is independent of the
	 * calendar-part fields above.
	 */
	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getId() {
		return id;
	}

	/**
	 * Stores the String as given; nothing in the class generates, trims or checks the ID, so an
	 * empty or null value is kept as is.
	 */
	public void setId(String id) {
		this.id = id;
	}

}

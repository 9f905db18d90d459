/*
 * Carries the figures for one coupon: its ID and name, issue, receive, use, retweet, comment and
 * favorite counts, display texts and files, a start time and deadline, and calendar breakdown
 * fields. The class is a plain serializable bean that only stores what callers set and computes
 * nothing. It applies no defaults, so every field is null until set. No rule links the counts to
 * each other or the start time to the deadline.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DbCouponDataVo implements Serializable{

	/**
	 * The only identifying field; the name and other figures are not looked up from it.
	 */
	private Long couponID;
    /** 代金券名称 */
    private String couponName;
    /** 发行总数量 0不限制 */
    private Integer couponTotalNum;
    /** 领取数量 */
    private Integer couponReceiveNum;
    /** 线下使用数量 */
    private Integer couponUseNum;
    /** 转发数量 */
    private Integer couponRetweetedNum;
    /** 代金券评论数量 */
    private Integer couponCommentsNum;
    /** 收藏数量 */
    private Integer couponFavoritedNum;
  /** 短标题 */
    private String shortTitle;
    /** 描叙 */
    private String description;
 	/** logo文件 */
    private String logoFile;
    /** 图片文件 */
    private String imageFile;
    /** 开始时间 */
    private Long startTime;
    /** 截至时间 */
    private Long deadline;

    /**
     * The six calendar breakdown fields are independent Integers; none is derived from startTime
     * or deadline, and setting one leaves the others unchanged.
     */
    private Integer couponYear;
    
	private Integer couponMonth;
	
	private Integer couponDay;
	
	private Integer couponHour;
	
	private Integer couponDayWeek;
	
	private Integer couponYearWeek;
	
	
	
	public Integer getCouponDay() {
		return couponDay;
	}

	public void setCouponDay(Integer couponDay) {
		this.couponDay = couponDay;
	}

	public Integer getCouponDayWeek() {
		return couponDayWeek;
	}

	public void setCouponDayWeek(Integer couponDayWeek) {
		this.couponDayWeek = couponDayWeek;
	}

	public Integer getCouponHour() {
		return couponHour;
	}

	public void setCouponHour(Integer couponHour) {
		this.couponHour = couponHour;
	}

	public Integer getCouponMonth() {
		return couponMonth;
	}

	public void setCouponMonth(Integer couponMonth) {
		this.couponMonth = couponMonth;
	}

	public Integer getCouponYear() {
		return couponYear;
	}

	public void setCouponYear(Integer couponYear) {
		this.couponYear = couponYear;
	}

	public Integer getCouponYearWeek() {
		return couponYearWeek;
	}

	public void setCouponYearWeek(Integer couponYearWeek) {
		this.couponYearWeek = couponYearWeek;
	}

	public Integer getCouponCommentsNum() {
		return couponCommentsNum;
	}

	public void setCouponCommentsNum(Integer couponCommentsNum) {
		this.couponCommentsNum = couponCommentsNum;
	}

	public Integer getCouponFavoritedNum() {
		return couponFavoritedNum;
	}

	public void setCouponFavoritedNum(Integer couponFavoritedNum) {
		this.couponFavoritedNum = couponFavoritedNum;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	/**
	 * The received and used counts are stored separately, and nothing keeps couponUseNum at or
	 * below couponReceiveNum.
	 */
	public Integer getCouponReceiveNum() {
		return couponReceiveNum;
	}

	public void setCouponReceiveNum(Integer couponReceiveNum) {
		this.couponReceiveNum = couponReceiveNum;
	}

	public Integer getCouponRetweetedNum() {
		return couponRetweetedNum;
	}

	public void setCouponRetweetedNum(Integer couponRetweetedNum) {
		this.couponRetweetedNum = couponRetweetedNum;
	}

	/**
	 * A stored 0 means the issue is unlimited, so a caller comparing couponReceiveNum against it
	 * must treat 0 as no cap rather than a cap of zero; for example, total 0 with 500 received is
	 * not over the limit.
	 */
	public Integer getCouponTotalNum() {
		return couponTotalNum;
	}

	public void setCouponTotalNum(Integer couponTotalNum) {
		this.couponTotalNum = couponTotalNum;
	}

	public Integer getCouponUseNum() {
		return couponUseNum;
	}

	public void setCouponUseNum(Integer couponUseNum) {
		this.couponUseNum = couponUseNum;
	}

	/**
	 * The deadline is stored apart from startTime, and the class does not require it to be the
	 * later of the two.
	 */
	public Long getDeadline() {
		return deadline;
	}

	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getLogoFile() {
		return logoFile;
	}

	public void setLogoFile(String logoFile) {
		this.logoFile = logoFile;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}
    
    
}

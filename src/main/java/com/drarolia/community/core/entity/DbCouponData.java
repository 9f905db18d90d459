/*
 * Holds one statistics snapshot for a coupon. It stores the coupon's brand, brand user and name,
 * its total issued, received and used counts, and its comment, like and retweet counts. The
 * snapshot moment appears both as couponCreateTime and split into year, month, day, hour, weekday
 * and week of year. All fields are independent boxed or String values and the class computes
 * nothing, so the split fields agree with couponCreateTime only if whoever fills them keeps them
 * in step.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (优惠券统计数据)
 *
 */
public class DbCouponData implements Serializable {

	private static final long serialVersionUID = -7934490375528493349L;

	/**
	 * A String key, unlike the Long couponID it describes.
	 */
	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long couponID;//优惠券ID
	private String couponName;//优惠券名称
	/**
	 * Distinct from createTime: this is the moment the figures refer to, while createTime is when
	 * the row was made.
	 */
	private Long couponCreateTime;//统计时间
	/**
	 * The counts are boxed Integers, so an unset figure reads null and summing needs a null check.
	 * Integer range also caps each count at 2,147,483,647.
	 */
	private Integer couponTotalNum;//总发行量
	private Integer couponReceiveNum;//领取数
	private Integer couponUseNum;//兑换数
	/**
	 * Plain integers with no range check, so any month or hour value, valid or not, is accepted.
	 */
	private Integer couponYear;//年
	private Integer couponMonth;//月
	private Integer couponDay;//日
	private Integer couponHour;//时
	/**
	 * Which number stands for which weekday, and how weeks of the year are counted, is not fixed
	 * in this class.
	 */
	private Integer couponDayWeek;//星期几
	private Integer couponYearWeek;//一年中第几周
	/**
	 * The same three counters as DbCouponData4Status, held here for each snapshot.
	 */
	private Integer couponCommentsNum;//评论数
	private Integer couponFavoritedNum;//点赞数
	private Integer couponRetweetedNum;//转发数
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

	public Long getCouponCreateTime() {
		return couponCreateTime;
	}

	public void setCouponCreateTime(Long couponCreateTime) {
		this.couponCreateTime = couponCreateTime;
	}

	public Integer getCouponTotalNum() {
		return couponTotalNum;
	}

	public void setCouponTotalNum(Integer couponTotalNum) {
		this.couponTotalNum = couponTotalNum;
	}

	public Integer getCouponReceiveNum() {
		return couponReceiveNum;
	}

	public void setCouponReceiveNum(Integer couponReceiveNum) {
		this.couponReceiveNum = couponReceiveNum;
	}

	public Integer getCouponUseNum() {
		return couponUseNum;
	}

	public void setCouponUseNum(Integer couponUseNum) {
		this.couponUseNum = couponUseNum;
	}

	public Integer getCouponYear() {
		return couponYear;
	}

	public void setCouponYear(Integer couponYear) {
		this.couponYear = couponYear;
	}

	public Integer getCouponMonth() {
		return couponMonth;
	}

	public void setCouponMonth(Integer couponMonth) {
		this.couponMonth = couponMonth;
	}

	public Integer getCouponDay() {
		return couponDay;
	}

	public void setCouponDay(Integer couponDay) {
		this.couponDay = couponDay;
	}

	public Integer getCouponHour() {
		return couponHour;
	}

	public void setCouponHour(Integer couponHour) {
		this.couponHour = couponHour;
	}

	public Integer getCouponDayWeek() {
		return couponDayWeek;
	}

	public void setCouponDayWeek(Integer couponDayWeek) {
		this.couponDayWeek = couponDayWeek;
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

	public Integer getCouponRetweetedNum() {
		return couponRetweetedNum;
	}

	public void setCouponRetweetedNum(Integer couponRetweetedNum) {
		this.couponRetweetedNum = couponRetweetedNum;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

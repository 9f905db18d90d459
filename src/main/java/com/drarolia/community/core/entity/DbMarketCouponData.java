/*
 * Holds one coupon's daily marketing figures: how many were received that day and how many of
 * those same-day receipts were used. The date is also split into year, month, day, week-of-year
 * and weekday. createTime marks the day by its midnight, so each instance describes a single
 * coupon on a single day.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (优惠券营销数据)
 *
 */
public class DbMarketCouponData implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserializing stored instances.
	 */
	private static final long serialVersionUID = -2178942957933051687L;

	private String id;//主键(UUID)
	private Long couponID;//优惠券ID
	private Integer couponReceiveNum;//当天领取数
	/**
	 * Counts uses only of coupons received on the same day, so a coupon received yesterday and
	 * used today does not add here. For example, 10 received today and 4 of those used gives 10
	 * and 4.
	 */
	private Integer couponUseNum;//当天领取的券的使用数
	private Integer couponYear;//年
	private Integer couponMonth;//月
	private Integer couponDay;//日
	private Integer couponYearWeek;//一年中第几周
	private Integer couponDayWeek;//星期几
	/**
	 * Holds the counted day's midnight, not the moment the row was written. For example, figures
	 * gathered during an afternoon still carry that day's 00:00 value.
	 */
	private Long createTime;//统计日期(当天零点)

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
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

	public Integer getCouponYearWeek() {
		return couponYearWeek;
	}

	public void setCouponYearWeek(Integer couponYearWeek) {
		this.couponYearWeek = couponYearWeek;
	}

	public Integer getCouponDayWeek() {
		return couponDayWeek;
	}

	public void setCouponDayWeek(Integer couponDayWeek) {
		this.couponDayWeek = couponDayWeek;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

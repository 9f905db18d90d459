/*
 * Holds a brand's guest-book message and reply counts, bucketed by calendar date. Year, month,
 * day, weekday and week-of-year are kept as separate Integer fields alongside createTime. The bean
 * derives no date field from another or from createTime, so the caller must fill them
 * consistently. A month of 13, or a week that disagrees with the date, is accepted as is.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌留言板统计数据)
 *
 */
public class DbGuestBookData implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 8434851002491242729L;

	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Integer guestBookCount;//留言数
	/**
	 * Reply count is independent of guestBookCount; no check keeps replies at or below messages.
	 */
	private Integer guestBookReCount;//回复数
	/**
	 * The date parts are separate fields, so grouping by year, month or week can use them directly
	 * without recomputing from createTime.
	 */
	private Integer guestBookYear;//年
	private Integer guestBookMonth;//月
	private Integer guestBookDay;//日
	/**
	 * No numbering scheme for weekday or week-of-year is enforced here; whatever convention the
	 * writer used is returned unchanged, and both start null.
	 */
	private Integer guestBookDayWeek;//星期几
	private Integer guestBookYearWeek;//一年中第几周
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

	public Integer getGuestBookCount() {
		return guestBookCount;
	}

	public void setGuestBookCount(Integer guestBookCount) {
		this.guestBookCount = guestBookCount;
	}

	public Integer getGuestBookReCount() {
		return guestBookReCount;
	}

	public void setGuestBookReCount(Integer guestBookReCount) {
		this.guestBookReCount = guestBookReCount;
	}

	public Integer getGuestBookYear() {
		return guestBookYear;
	}

	public void setGuestBookYear(Integer guestBookYear) {
		this.guestBookYear = guestBookYear;
	}

	public Integer getGuestBookMonth() {
		return guestBookMonth;
	}

	public void setGuestBookMonth(Integer guestBookMonth) {
		this.guestBookMonth = guestBookMonth;
	}

	public Integer getGuestBookDay() {
		return guestBookDay;
	}

	public void setGuestBookDay(Integer guestBookDay) {
		this.guestBookDay = guestBookDay;
	}

	public Integer getGuestBookDayWeek() {
		return guestBookDayWeek;
	}

	public void setGuestBookDayWeek(Integer guestBookDayWeek) {
		this.guestBookDayWeek = guestBookDayWeek;
	}

	public Integer getGuestBookYearWeek() {
		return guestBookYearWeek;
	}

	public void setGuestBookYearWeek(Integer guestBookYearWeek) {
		this.guestBookYearWeek = guestBookYearWeek;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

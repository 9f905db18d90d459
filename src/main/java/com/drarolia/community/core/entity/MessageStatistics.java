/*
 * Records one sent message with its time split into calendar fields, as a serializable bean.
 * createTime and the split fields are set separately, and nothing here keeps them in step.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (信息统计)
 *
 */
public class MessageStatistics implements Serializable {

	private static final long serialVersionUID = 3052300788000325047L;

	private Long fromUserId;//发送用户ID
	private Long toUserId;//接收用户ID
	private Long createTime;//发送时间
	private Integer year;//年
	/**
	 * Numbered 1 to 12, whereas java.util.Calendar.MONTH is 0-based, so a value taken from
	 * Calendar needs 1 added: January comes back as 0 and is stored as 1.
	 */
	private Integer month;//月(1-12)
	private Integer day;//日
	private Integer hour;//时
	private Integer minute;//分
	/**
	 * Sunday is 0 here but Calendar.DAY_OF_WEEK returns 1 for Sunday, so 1 is subtracted:
	 * Saturday, 7 in Calendar, is stored as 6.
	 */
	private Integer weekDay;//星期(0周日-6周六)
	private Long id;//数据库主键

	public Long getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(Long fromUserId) {
		this.fromUserId = fromUserId;
	}

	public Long getToUserId() {
		return toUserId;
	}

	public void setToUserId(Long toUserId) {
		this.toUserId = toUserId;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public Integer getHour() {
		return hour;
	}

	public void setHour(Integer hour) {
		this.hour = hour;
	}

	public Integer getMinute() {
		return minute;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}

	public Integer getWeekDay() {
		return weekDay;
	}

	public void setWeekDay(Integer weekDay) {
		this.weekDay = weekDay;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

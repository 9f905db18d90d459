/*
 * Holds a brand user's sent and received message counts for one calendar slot as a serializable
 * bean. The year to weekDay fields name the slot, and sendMsg and receiveMsg are plain totals that
 * the class neither sums nor checks.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌用户每日收发消息数)
 *
 */
public class MessageStatisticsData implements Serializable {

	/**
	 * Fixed serialization version, so changing it breaks reading of earlier streams.
	 */
	private static final long serialVersionUID = 4003377155545844410L;

	private Long brandUserId;//品牌用户ID
	/**
	 * Boxed counts, so an unfilled slot reads null rather than 0; unboxing that into a long throws
	 * NullPointerException.
	 */
	private Long sendMsg;//发送消息数
	private Long receiveMsg;//接收消息数
	private Integer year;//年
	private Integer month;//月(1-12)
	private Integer day;//日
	private Integer hour;//时
	private Integer minute;//分
	/**
	 * Same Sunday-first 0 to 6 scheme as MessageStatistics.weekDay, one below
	 * Calendar.DAY_OF_WEEK.
	 */
	private Integer weekDay;//星期(0周日-6周六)
	private Long id;//数据库主键

	public Long getBrandUserId() {
		return brandUserId;
	}

	public void setBrandUserId(Long brandUserId) {
		this.brandUserId = brandUserId;
	}

	public Long getSendMsg() {
		return sendMsg;
	}

	public void setSendMsg(Long sendMsg) {
		this.sendMsg = sendMsg;
	}

	public Long getReceiveMsg() {
		return receiveMsg;
	}

	public void setReceiveMsg(Long receiveMsg) {
		this.receiveMsg = receiveMsg;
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

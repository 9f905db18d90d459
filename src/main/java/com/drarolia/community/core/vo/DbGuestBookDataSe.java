/*
 * Holds filter and paging values: two ids, a create-time pair, the calendar fields guestBookYear
 * through guestBookYearWeek, and offset, limit and sort settings, each read and written directly.
 * Nothing ties the calendar fields to the time pair or to each other. A caller can set both kinds,
 * and they are kept as given.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields, and any field
 * change alters it.
 */
public class DbGuestBookDataSe implements Serializable{
	
	private Long brandUserID;
	private Long brandID;
	/**
	 * ltCreateTime and mtCreateTime are independent Long values. Either may be null, and no check
	 * keeps one at or below the other.
	 */
	private Long ltCreateTime;
	private Long mtCreateTime;
	private Integer guestBookYear;
	private Integer guestBookMonth;
	private Integer guestBookDay;
	private Integer guestBookDayWeek;
	private Integer guestBookYearWeek;
	
	///分页信息
		private Integer offset;
		/**
		 * offset and limit are boxed and unchecked, so null, zero or negative values pass straight
		 * through to whoever reads them.
		 */
		private Integer limit;
		private String orderBy;
		private String ascOrDesc;
		
	public String getAscOrDesc() {
		return ascOrDesc;
	}
	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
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
	public Integer getGuestBookMonth() {
		return guestBookMonth;
	}
	public void setGuestBookMonth(Integer guestBookMonth) {
		this.guestBookMonth = guestBookMonth;
	}
	public Integer getGuestBookYear() {
		return guestBookYear;
	}
	public void setGuestBookYear(Integer guestBookYear) {
		this.guestBookYear = guestBookYear;
	}
	public Integer getGuestBookYearWeek() {
		return guestBookYearWeek;
	}
	public void setGuestBookYearWeek(Integer guestBookYearWeek) {
		this.guestBookYearWeek = guestBookYearWeek;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public Long getLtCreateTime() {
		return ltCreateTime;
	}
	public void setLtCreateTime(Long ltCreateTime) {
		this.ltCreateTime = ltCreateTime;
	}
	public Long getMtCreateTime() {
		return mtCreateTime;
	}
	public void setMtCreateTime(Long mtCreateTime) {
		this.mtCreateTime = mtCreateTime;
	}
	public Integer getOffset() {
		return offset;
	}
	public void setOffset(Integer offset) {
		this.offset = offset;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
}

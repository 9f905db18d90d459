/*
 * Holds the criteria for a brand data lookup: two create-time bounds, the brand and its user,
 * paging, ordering, and calendar breakdown fields for year, month, day, hour and the two week
 * numbers. The class only stores values and applies no defaults, so every field is null until set.
 * It does not check that the time bounds are ordered or that paging values are non-negative.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DbBrandDataSe implements Serializable{

    /**
     * This field and mtCreateTime are two independent create-time bounds; either may be left null,
     * and nothing checks which one is larger.
     */
    private Long ltCreateTime;
	
	private Long mtCreateTime;

	/**
	 * This ID and brandID are set separately, and nothing here requires either one or ties them
	 * together.
	 */
	private Long brandUserID;
	
	private Long brandID;

	/**
	 * Kept with limit as a paging pair; both are Integer wrappers, so an unset value is null, not
	 * 0.
	 */
	private Integer offset;
	
	private Integer limit;
	
	/**
	 * Free text stored as given, next to ascOrDesc; neither value is validated or defaulted here.
	 */
	private String orderBy;

	private String ascOrDesc;

	/**
	 * The calendar breakdown fields are independent Integers, so a month can be set without a
	 * year, and a value such as 13 is accepted unchanged.
	 */
	private Integer brandYear;
	
	private Integer brandMonth;
	
	private Integer brandDay;
	
	private Integer brandHour;
	
	/**
	 * The two week numbers are stored beside the date parts and are never derived from brandYear,
	 * brandMonth or brandDay.
	 */
	private Integer brandDayWeek;
	
	private Integer brandYearWeek;
	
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

	public Integer getBrandHour() {
		return brandHour;
	}

	public void setBrandHour(Integer brandHour) {
		this.brandHour = brandHour;
	}

	public Integer getBrandMonth() {
		return brandMonth;
	}

	public void setBrandMonth(Integer brandMonth) {
		this.brandMonth = brandMonth;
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


	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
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

	

	
	
}

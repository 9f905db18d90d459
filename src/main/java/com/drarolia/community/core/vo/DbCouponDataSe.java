/*
 * Holds the criteria for a coupon data lookup: two create-time bounds, the brand, its user and the
 * coupon by ID or name, paging, ordering, calendar breakdown fields, and a mapping type name.
 * Every field except sqlMapType starts null and is only stored, with no checks or derived values.
 * The sqlMapType field starts with a fixed text, so a fresh instance always reports a mapping type
 * until a caller replaces it.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DbCouponDataSe implements Serializable{

    /**
     * This field and mtCreateTime are two separate create-time bounds; neither is required, and
     * their order is not checked.
     */
    private Long ltCreateTime;
	
	private Long mtCreateTime;

	private Long brandUserID;
	
	private Long brandID;

	/**
	 * The couponID and couponName fields are kept side by side with no link between them, so both,
	 * one, or neither may be set.
	 */
	private Long couponID;
	
	private String couponName;

	/**
	 * Paging pair with limit; both are nullable Integers with no default.
	 */
	private Integer offset;
	
	private Integer limit;
	
	private String orderBy;

	private String ascOrDesc;

	/**
	 * Calendar breakdown fields are independent Integers stored unchanged; no field here is
	 * derived from another or range-checked.
	 */
	private Integer couponYear;
	
	private Integer couponMonth;
	
	private Integer couponDay;
	
	private Integer couponHour;
	
	private Integer couponDayWeek;
	
	private Integer couponYearWeek;
	
	/**
	 * The only field with an initializer: a new object reports "YearMonthDayHour" until
	 * setSqlMapType replaces it, and passing null there leaves it null.
	 */
	private String sqlMapType = "YearMonthDayHour"; 
	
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

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public Integer getCouponMonth() {
		return couponMonth;
	}

	public void setCouponMonth(Integer couponMonth) {
		this.couponMonth = couponMonth;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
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

	/**
	 * Unlike every other getter in this class, this one returns a non-null value on a freshly
	 * built object.
	 */
	public String getSqlMapType() {
		return sqlMapType;
	}

	public void setSqlMapType(String sqlMapType) {
		this.sqlMapType = sqlMapType;
	}

	
	
}

/*
 * Carries the inputs for a dashboard query: which named statement to run, the brand user and
 * coupon it concerns, a time window and paging.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DashBoardVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A plain String with no check in this bean, so any value is accepted when set.
	 */
	private String searchType;//查询语句名（DashBoard命名空间下）
	private Long brandUserID;//品牌用户id
	private Long couponID;//优惠券id
	/**
	 * beginTime and endTime are Long bounds; either may be null, and nothing here orders them.
	 */
	private Long beginTime;//开始时间
	private Long endTime;//结束时间
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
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

	public Long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Long beginTime) {
		this.beginTime = beginTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}

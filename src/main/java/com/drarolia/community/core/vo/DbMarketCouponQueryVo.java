/*
 * Holds the filters for a coupon or survey market query: one coupon id, one survey id, a date
 * window, sort order and paging.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DbMarketCouponQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long couponID;//优惠券id
	/**
	 * A String while couponID is a Long, so survey ids are held as text here and compare as text.
	 */
	private String surveyID;//问卷id
	/**
	 * beginDate and endDate hold Long values rather than a date type; either may stay null, and
	 * their order is not checked.
	 */
	private Long beginDate;//开始时间
	private Long endDate;//结束时间
	private String orderBy;//排序字段
	private String ascOrDesc;//升降序
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public String getSurveyID() {
		return surveyID;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	public Long getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Long beginDate) {
		this.beginDate = beginDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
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

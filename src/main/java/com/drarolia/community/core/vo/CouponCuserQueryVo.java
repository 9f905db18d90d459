/*
 * Carries the filters for listing who received one coupon: a receive-time window, a sort field and
 * direction, and paging by offset and limit.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CouponCuserQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long couponID;//优惠券id
	/**
	 * Forms a window on receive time together with endCreateTime; either bound may be left null,
	 * and nothing here checks that begin comes before end.
	 */
	private Long beginCreateTime;//领取时间起
	private Long endCreateTime;//领取时间止
	private String orderBy;//排序字段
	private String ascOrDesc;//升降序
	/**
	 * Counts the rows to skip, so with limit 20 the third page starts at offset 40.
	 */
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public Long getBeginCreateTime() {
		return beginCreateTime;
	}

	public void setBeginCreateTime(Long beginCreateTime) {
		this.beginCreateTime = beginCreateTime;
	}

	public Long getEndCreateTime() {
		return endCreateTime;
	}

	public void setEndCreateTime(Long endCreateTime) {
		this.endCreateTime = endCreateTime;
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

/*
 * Mixes query inputs and result figures for a brand user's promotions in one bean. A time window
 * and paging go in, and each promotion's name, period, participation and order totals come out.
 * Every field is boxed or String and starts null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DashBoardMemberPromotionVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An Integer spelled Id, while the other brand user id fields in this package are Long
	 * brandUserID; a Long value must be narrowed before it can be assigned here.
	 */
	private Integer brandUserId;//品牌用户id
	private Long promotionID;//活动id
	private String promotionName;//活动名称
	/**
	 * startTime and deadline describe the promotion itself, while beginTime and endTime below are
	 * the query window; the two pairs are separate and neither is checked against the other.
	 */
	private Long startTime;//活动开始时间
	private Long deadline;//活动截止时间
	private Integer joinCount;//参加人数
	/**
	 * Counts a subset of joinCount, so 50 members among 200 participants means one in four was
	 * already a brand member; nothing here enforces that memberCount is at most joinCount.
	 */
	private Integer memberCount;//参加者中已是品牌会员的人数
	private Integer orderCount;//订单数
	private Double orderAmount;//订单金额
	private Long beginTime;//查询开始时间
	private Long endTime;//查询结束时间
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Integer getBrandUserId() {
		return brandUserId;
	}

	public void setBrandUserId(Integer brandUserId) {
		this.brandUserId = brandUserId;
	}

	public Long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getDeadline() {
		return deadline;
	}

	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	public Integer getJoinCount() {
		return joinCount;
	}

	public void setJoinCount(Integer joinCount) {
		this.joinCount = joinCount;
	}

	public Integer getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	public Double getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(Double orderAmount) {
		this.orderAmount = orderAmount;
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

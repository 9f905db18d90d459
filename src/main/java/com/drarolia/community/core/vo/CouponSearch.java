/*
 * Carries coupon search criteria as a serializable bean: optional equality filters, paired lower
 * and upper bounds on begin and end times, ordering text and two further integers, each set and
 * read through plain accessors with no checks. Every field is a boxed type or String, so any
 * criterion left unset reads back as null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CouponSearch implements Serializable {

	/**
	 * Fixed stream version id; changing it makes instances serialized under the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 3479630493093156009L;

	//优惠券表id
	private Long id;

	//优惠券名称
	private String name;

	//优惠券形式
	private Integer couponForm;

	//优惠券类型：1通用，2打折，3现金，4实物
	private Integer couponType;

	//消费方式：1在线消费，2在线和线下消费
	private Integer consumeType;

	//优惠券的状态ID(例如：待上架、已上架、暂停使用等,对应券库表的statusID)
	private Long statusId;

	//动作条件ID(例如：立即领取、限时领取、回复之后等,对应券库表的conditionID)
	private Long conditionsId;

	//托管方式ID(0：纯托管，1：共享托管)
	private Integer channelType;

	//券的起始时间（开始时间）
	private Long minBeginTime;
	/**
	 * Set and read independently of minBeginTime; the class neither requires both nor keeps them
	 * ordered, so one may be null while the other holds a value.
	 */
	private Long maxBeginTime;

	//券的结束时间
	private Long minEndTime;
	/**
	 * As with maxBeginTime, nothing relates this to minEndTime in code: no ordering or presence
	 * rule is enforced between the two.
	 */
	private Long maxEndTime;

	//排序字段（代码中控制,有先后顺序）
	private String orderBy;
	//排序方式
	private String ascOrDesc;
	/**
	 * Held and returned unchanged; no range or sign check is made, and null stays null.
	 */
	private Integer min;
	private Integer pagesize;
	

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Long getConditionsId() {
		return conditionsId;
	}

	public void setConditionsId(Long conditionsId) {
		this.conditionsId = conditionsId;
	}

	public Integer getConsumeType() {
		return consumeType;
	}

	public void setConsumeType(Integer consumeType) {
		this.consumeType = consumeType;
	}

	public Integer getCouponForm() {
		return couponForm;
	}

	public void setCouponForm(Integer couponForm) {
		this.couponForm = couponForm;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMaxBeginTime() {
		return maxBeginTime;
	}

	public void setMaxBeginTime(Long maxBeginTime) {
		this.maxBeginTime = maxBeginTime;
	}

	public Long getMaxEndTime() {
		return maxEndTime;
	}

	public void setMaxEndTime(Long maxEndTime) {
		this.maxEndTime = maxEndTime;
	}

	/**
	 * Returns the boxed value as stored; unboxing it to int while it is unset throws
	 * NullPointerException.
	 */
	public Integer getMin() {
		return min;
	}

	public void setMin(Integer min) {
		this.min = min;
	}

	public Long getMinBeginTime() {
		return minBeginTime;
	}

	public void setMinBeginTime(Long minBeginTime) {
		this.minBeginTime = minBeginTime;
	}

	public Long getMinEndTime() {
		return minEndTime;
	}

	public void setMinEndTime(Long minEndTime) {
		this.minEndTime = minEndTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Integer getPagesize() {
		return pagesize;
	}

	public void setPagesize(Integer pagesize) {
		this.pagesize = pagesize;
	}

	public Long getStatusId() {
		return statusId;
	}

	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}

}

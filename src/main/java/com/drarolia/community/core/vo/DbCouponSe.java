/*
 * Holds the filters a coupon listing takes: creator, online and channel status, code-batch
 * binding, a deadline window, a received-count match and threshold, a name, a sort field with its
 * direction, and offset-limit paging. Every field is boxed or String and null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DbCouponSe implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long createUserID;//创建用户
	private Integer availableStatus;//上下线状态
	private Integer channelType;//频道区分
	private Integer bindStatus;//兑换码批绑定状态
	/**
	 * Pairs with beforeDeadline to bound the deadline from both sides; the two values are not
	 * checked against each other.
	 */
	private Long afterDeadline;//有效期晚于
	private Long beforeDeadline;//有效期早于
	/**
	 * receiveNum and afterReceiveNum are separate fields, one an exact count and one a lower
	 * threshold. Setting both, for example receiveNum 5 with afterReceiveNum 10, describes no
	 * coupon, and nothing here rejects that.
	 */
	private Integer receiveNum;//领取数
	private Integer afterReceiveNum;//领取数大于
	private String name;//优惠券名称
	/**
	 * The sort field and direction are kept as the Strings given, and this bean does not validate
	 * them.
	 */
	private String orderBy;//排序字段
	private String ascOrDesc;//升降序
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Long getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}

	public Integer getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(Integer availableStatus) {
		this.availableStatus = availableStatus;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Integer getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(Integer bindStatus) {
		this.bindStatus = bindStatus;
	}

	public Long getAfterDeadline() {
		return afterDeadline;
	}

	public void setAfterDeadline(Long afterDeadline) {
		this.afterDeadline = afterDeadline;
	}

	public Long getBeforeDeadline() {
		return beforeDeadline;
	}

	public void setBeforeDeadline(Long beforeDeadline) {
		this.beforeDeadline = beforeDeadline;
	}

	public Integer getReceiveNum() {
		return receiveNum;
	}

	public void setReceiveNum(Integer receiveNum) {
		this.receiveNum = receiveNum;
	}

	public Integer getAfterReceiveNum() {
		return afterReceiveNum;
	}

	public void setAfterReceiveNum(Integer afterReceiveNum) {
		this.afterReceiveNum = afterReceiveNum;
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

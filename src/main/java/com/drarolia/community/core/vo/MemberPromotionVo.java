/*
 * Carries the filters and paging values of a member promotion query in a serializable bean. Every
 * field is a boxed type with a plain getter and setter, so any field whose setter is never called
 * stays null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class MemberPromotionVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;//用户id
	private Integer status;//活动状态
	private Long startTime;//开始时间
	private Long deadline;//结束时间
	/**
	 * Only the values 0 and 1 are described for flag. The setter checks nothing, so any Integer or
	 * null can be stored.
	 */
	private Integer flag;//0开始时间小于当前时间，deadline大于当前时间，1开始时间大于当前时间
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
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

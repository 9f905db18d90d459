/*
 * Carries the filters, sort order and paging values of a survey listing query in a serializable
 * bean, with every field null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class SurveyAPIQueryVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;//创建者的用户id
	private Integer caseType;//课题类型
	private Integer runStatus;//答题活动状态
	/**
	 * Unlike userId, which is a Long, the channel user ID is kept as a String.
	 */
	private String channelUserId;//渠道用户id(查询其未做的课题)
	/**
	 * orderBy and ascOrDesc are free Strings. This class does not check them and does not limit
	 * them to known columns or directions.
	 */
	private String orderBy;//排序字段
	private String ascOrDesc;//升降序
	/**
	 * offset and limit are boxed, so an unset page value stays null rather than zero.
	 */
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public Integer getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(Integer runStatus) {
		this.runStatus = runStatus;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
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

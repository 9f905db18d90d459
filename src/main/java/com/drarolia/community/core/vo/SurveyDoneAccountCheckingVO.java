/*
 * Holds the data of one survey response with its award figures, plus a search start and end time,
 * as mutable fields with plain accessors and no logic. The fields cover the survey (API id, title,
 * deadline and maximum-response settings with their have markers), the respondent (user id,
 * channel user id, email, gender), the response id and create time, and the award type, two money
 * amounts, starry points and a remark. Callers set what they need; every field starts null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class SurveyDoneAccountCheckingVO implements Serializable {

	/**
	 * caseType is the same Integer field carried by the survey and user query VOs, and it is
	 * stored without any check.
	 */
	private Integer caseType;
	
	private String surveyAPIId;
	
	private String title;
	
	/**
	 * userId here is a String, while the status classes use Long user ids, so values must be
	 * converted when moving between them.
	 */
	private String userId;
	
	/**
	 * haveDeadline and haveMaxResponseCount are Integer markers stored apart from deadline and
	 * maxResponseCount, and nothing here makes one depend on the other.
	 */
	private Integer haveDeadline;
	
	private Long deadline;
	
	private Integer haveMaxResponseCount;
	
	private Integer maxResponseCount;
	
	private String channelUserId;
	
	private String email;
	
	private Integer gender;
	
	/**
	 * responseId and createTime describe the single response this object carries.
	 */
	private String responseId;
	
	private Long createTime;
	
	/**
	 * searchStartTime and searchEndTime sit beside the record fields, and the class does not check
	 * that the start comes before the end.
	 */
	private Long searchStartTime;
	
	private Long searchEndTime;
	
	private Integer thisAwardType;
	
	/**
	 * Money amounts are Doubles, so binary floating point applies: 0.1 + 0.2 gives
	 * 0.30000000000000004, which matters when these values are summed or compared.
	 */
	private Double thisAwardChannelMoney;
	
	private Double thisAwardUserMoney;
	
	/**
	 * thisAwardStarryPoint is an Integer, so it is null until set rather than 0.
	 */
	private Integer thisAwardStarryPoint;
	
	private String remark;

	/**
	 * Accessors are not in field order; this has no effect on their behaviour.
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public Long getSearchStartTime() {
		return searchStartTime;
	}

	public void setSearchStartTime(Long searchStartTime) {
		this.searchStartTime = searchStartTime;
	}

	public Long getSearchEndTime() {
		return searchEndTime;
	}

	public void setSearchEndTime(Long searchEndTime) {
		this.searchEndTime = searchEndTime;
	}

	public String getSurveyAPIId() {
		return surveyAPIId;
	}

	public void setSurveyAPIId(String surveyAPIId) {
		this.surveyAPIId = surveyAPIId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getHaveDeadline() {
		return haveDeadline;
	}

	public void setHaveDeadline(Integer haveDeadline) {
		this.haveDeadline = haveDeadline;
	}

	public Long getDeadline() {
		return deadline;
	}

	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	public Integer getHaveMaxResponseCount() {
		return haveMaxResponseCount;
	}

	public void setHaveMaxResponseCount(Integer haveMaxResponseCount) {
		this.haveMaxResponseCount = haveMaxResponseCount;
	}

	public Integer getMaxResponseCount() {
		return maxResponseCount;
	}

	public void setMaxResponseCount(Integer maxResponseCount) {
		this.maxResponseCount = maxResponseCount;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getResponseId() {
		return responseId;
	}

	public void setResponseId(String responseId) {
		this.responseId = responseId;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getThisAwardType() {
		return thisAwardType;
	}

	public void setThisAwardType(Integer thisAwardType) {
		this.thisAwardType = thisAwardType;
	}

	public Double getThisAwardChannelMoney() {
		return thisAwardChannelMoney;
	}

	public void setThisAwardChannelMoney(Double thisAwardChannelMoney) {
		this.thisAwardChannelMoney = thisAwardChannelMoney;
	}

	public Double getThisAwardUserMoney() {
		return thisAwardUserMoney;
	}

	public void setThisAwardUserMoney(Double thisAwardUserMoney) {
		this.thisAwardUserMoney = thisAwardUserMoney;
	}

	public Integer getThisAwardStarryPoint() {
		return thisAwardStarryPoint;
	}

	public void setThisAwardStarryPoint(Integer thisAwardStarryPoint) {
		this.thisAwardStarryPoint = thisAwardStarryPoint;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}

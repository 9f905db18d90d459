/*
 * Carries one survey record as a serializable bean. Each accessor gets or sets one field as-is,
 * and toString flattens every field into a single line for logs. Primitive long fields default to
 * 0 and boxed Integer fields default to null, and callers must allow for both.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class DbSurveyData implements Serializable {

	/**
	 * Serialized copies are only accepted while this number stays the same. Altering it makes
	 * every stored copy unreadable.
	 */
	private static final long serialVersionUID = -3738174192820767254L;
	
	private String id;
	
	private String surveyID;
	
	/**
	 * statusID and userID are longs with no null state, so a missing value shows up as 0.
	 */
	private long statusID;
	
	private long userID;
	
	private String surveyTitle;
	
	/**
	 * maxRespCountNum, responseCount and responseCompletedCount stay null until set. Auto-unboxing
	 * them into int at that point throws NullPointerException.
	 */
	private Integer maxRespCountNum;
	
	private Integer responseCount;
	
	private Integer responseCompletedCount;
	
	private long publishTime;
	
	/**
	 * The calendar parts are separate fields that no code here fills from publishTime or
	 * createTime. A caller that changes the time must update them too.
	 */
	private Integer surveyYear;
	
	private Integer surveyMonth;
	
	private Integer surveyDay;
	
	private Integer surveyHour;
	
	private Integer surveyDayWeek;
	
	private Integer surveyYearWeek;
	
	private Integer channelID;
	
	private Integer dataType;
	
	private long createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSurveyID() {
		return surveyID;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	public long getStatusID() {
		return statusID;
	}

	public void setStatusID(long statusID) {
		this.statusID = statusID;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public String getSurveyTitle() {
		return surveyTitle;
	}

	public void setSurveyTitle(String surveyTitle) {
		this.surveyTitle = surveyTitle;
	}

	public Integer getMaxRespCountNum() {
		return maxRespCountNum;
	}

	public void setMaxRespCountNum(Integer maxRespCountNum) {
		this.maxRespCountNum = maxRespCountNum;
	}

	public Integer getResponseCount() {
		return responseCount;
	}

	public void setResponseCount(Integer responseCount) {
		this.responseCount = responseCount;
	}

	public Integer getResponseCompletedCount() {
		return responseCompletedCount;
	}

	public void setResponseCompletedCount(Integer responseCompletedCount) {
		this.responseCompletedCount = responseCompletedCount;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public Integer getSurveyYear() {
		return surveyYear;
	}

	public void setSurveyYear(Integer surveyYear) {
		this.surveyYear = surveyYear;
	}

	public Integer getSurveyMonth() {
		return surveyMonth;
	}

	public void setSurveyMonth(Integer surveyMonth) {
		this.surveyMonth = surveyMonth;
	}

	public Integer getSurveyDay() {
		return surveyDay;
	}

	public void setSurveyDay(Integer surveyDay) {
		this.surveyDay = surveyDay;
	}

	public Integer getSurveyHour() {
		return surveyHour;
	}

	public void setSurveyHour(Integer surveyHour) {
		this.surveyHour = surveyHour;
	}

	public Integer getSurveyDayWeek() {
		return surveyDayWeek;
	}

	public void setSurveyDayWeek(Integer surveyDayWeek) {
		this.surveyDayWeek = surveyDayWeek;
	}

	public Integer getSurveyYearWeek() {
		return surveyYearWeek;
	}

	public void setSurveyYearWeek(Integer surveyYearWeek) {
		this.surveyYearWeek = surveyYearWeek;
	}

	public Integer getChannelID() {
		return channelID;
	}

	public void setChannelID(Integer channelID) {
		this.channelID = channelID;
	}

	public Integer getDataType() {
		return dataType;
	}

	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Strings are quoted and numbers are not. For example, a surveyTitle of Q1 and a
		// surveyYear left unset give surveyTitle='Q1' and surveyYear=null.
		return "DbSurveyData{" +
				"id='" + id + '\'' +
				", surveyID='" + surveyID + '\'' +
				", statusID=" + statusID +
				", userID=" + userID +
				", surveyTitle='" + surveyTitle + '\'' +
				", maxRespCountNum=" + maxRespCountNum +
				", responseCount=" + responseCount +
				", responseCompletedCount=" + responseCompletedCount +
				", publishTime=" + publishTime +
				", surveyYear=" + surveyYear +
				", surveyMonth=" + surveyMonth +
				", surveyDay=" + surveyDay +
				", surveyHour=" + surveyHour +
				", surveyDayWeek=" + surveyDayWeek +
				", surveyYearWeek=" + surveyYearWeek +
				", channelID=" + channelID +
				", dataType=" + dataType +
				", createTime=" + createTime +
				'}';
	}
}

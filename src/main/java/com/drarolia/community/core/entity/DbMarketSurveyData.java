/*
 * Holds one survey's statistics row as a serializable bean whose getters and setters read and
 * write their fields directly, with no checks or conversions. toString joins every field into one
 * log line. Fields are a mix of primitive long and boxed Integer. A long that was never set reads
 * 0, while an Integer that was never set reads null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * Java serialization writes fields by name and type. Renaming or retyping a field here can stop
 * copies that were already serialized from being read back.
 */
public class DbMarketSurveyData implements Serializable {

	/**
	 * Java checks this value when reading a serialized copy. Changing it makes stored copies fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -3738174192820767254L;
	
	private String id;
	
	private String surveyID;
	
	/**
	 * statusID and userID are primitive, so an object that was never filled reports 0. That cannot
	 * be told apart from a real stored zero.
	 */
	private long statusID;
	
	private long userID;
	
	private String surveyTitle;
	
	/**
	 * These counters are boxed and start as null. Unboxing one into an int before it is set throws
	 * NullPointerException.
	 */
	private Integer maxRespCountNum;
	
	private Integer responseCount;
	
	private Integer responseCompletedCount;
	
	private long publishTime;
	
	/**
	 * The year, month, day, hour and week fields are set independently of publishTime. No setter
	 * derives one from another, so the caller must keep them consistent.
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
		// Text fields are wrapped in single quotes and numbers are not, so a surveyID of a1 with 3
		// responses prints surveyID='a1' and responseCount=3. An unset field prints null, and the
		// text starts with the DbSurveyData{ label.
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

/*
 * Combines survey record fields (ids, title, publish time, calendar breakdown, channel and data
 * type) with create-time bounds and offset, limit and sort settings in one mutable bean. The
 * accessors read and write fields directly with no validation or defaults. toString renders every
 * field in declaration order for logging.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 查询统计数据
 */
public class DbSurveyDataVo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps existing serialized forms readable after compatible field
	 * additions. Change it only when old streams must be rejected.
	 */
	private static final long serialVersionUID = -3738174192820767254L;

	private String surveyID;
	
	private Long statusID;
	
	private Long userID;
	
	private String surveyTitle;
	
	/**
	 * publishTime and the create-time bounds are Long values whose unit this class does not fix.
	 * surveyYear through surveyYearWeek are separate fields and are not derived from publishTime
	 * here.
	 */
	private Long publishTime;
	
	private Integer surveyYear;
	
	private Integer surveyMonth;
	
	private Integer surveyDay;
	
	private Integer surveyHour;
	
	private Integer surveyDayWeek;
	
	private Integer surveyYearWeek;
	
	private Integer channelID;
	
	private Integer dataType;
	
	/**
	 * The two create-time bounds are stored independently. Either may be null, and nothing keeps
	 * the first at or below the second.
	 */
	private Long ltCreateTime;
	
	private Long mtCreateTime;
	
	/**
	 * The paging and sort fields accept any value, including null, negative numbers and arbitrary
	 * strings.
	 */
	private Integer offset;
	
	private Integer limit;
	
	private String orderBy;
	
	private String ascOrDesc;

	public String getSurveyID() {
		return surveyID;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	public Long getStatusID() {
		return statusID;
	}

	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getSurveyTitle() {
		return surveyTitle;
	}

	public void setSurveyTitle(String surveyTitle) {
		this.surveyTitle = surveyTitle;
	}

	public Long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Long publishTime) {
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

	public Long getLtCreateTime() {
		return ltCreateTime;
	}

	public void setLtCreateTime(Long ltCreateTime) {
		this.ltCreateTime = ltCreateTime;
	}

	public Long getMtCreateTime() {
		return mtCreateTime;
	}

	public void setMtCreateTime(Long mtCreateTime) {
		this.mtCreateTime = mtCreateTime;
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

	/**
	 * Builds the text by string concatenation in field order. The four String fields are wrapped
	 * in single quotes and the rest print bare. A null field prints as null, so a null surveyID
	 * shows as surveyID='null', the same as the literal string "null". For example, surveyID "s1"
	 * and statusID 7 with all else null gives text starting DbSurveyDataVo{surveyID='s1',
	 * statusID=7, userID=null.
	 */
	@Override
	public String toString() {
		return "DbSurveyDataVo{" +
				"surveyID='" + surveyID + '\'' +
				", statusID=" + statusID +
				", userID=" + userID +
				", surveyTitle='" + surveyTitle + '\'' +
				", publishTime=" + publishTime +
				", surveyYear=" + surveyYear +
				", surveyMonth=" + surveyMonth +
				", surveyDay=" + surveyDay +
				", surveyHour=" + surveyHour +
				", surveyDayWeek=" + surveyDayWeek +
				", surveyYearWeek=" + surveyYearWeek +
				", channelID=" + channelID +
				", dataType=" + dataType +
				", ltCreateTime=" + ltCreateTime +
				", mtCreateTime=" + mtCreateTime +
				", offset=" + offset +
				", limit=" + limit +
				", orderBy='" + orderBy + '\'' +
				", ascOrDesc='" + ascOrDesc + '\'' +
				'}';
	}
}

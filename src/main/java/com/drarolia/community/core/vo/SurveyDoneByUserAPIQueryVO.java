/*
 * Groups a channel user id, an Integer case type and a survey API id as a serializable, mutable
 * value with plain accessors.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class SurveyDoneByUserAPIQueryVO implements Serializable {

	/**
	 * All three fields start null, and nothing here requires any of them to be set.
	 */
	private String channelUserId;
	
	private Integer caseType;
	
	private String surveyAPIId;

	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public String getSurveyAPIId() {
		return surveyAPIId;
	}

	public void setSurveyAPIId(String surveyAPIId) {
		this.surveyAPIId = surveyAPIId;
	}
	
}

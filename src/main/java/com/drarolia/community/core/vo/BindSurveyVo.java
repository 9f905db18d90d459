/*
 * Holds the settings that bind a survey to something else, as a serializable bean with plain
 * accessors. The survey, its collector and its collector item are identified by string IDs. The
 * bean also carries the survey's point amounts, its delay and an array of member promotion IDs.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BindSurveyVo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String surveyId;
	private String surveyTitle;
	private String surveyCollectorId;
	private String surveyCollectorItemId;
	/**
	 * The point and delay values are Integer wrappers that stay null until set, so unboxing an
	 * unset one throws NullPointerException.
	 */
	private Integer surveyStarryPoint;
	private Integer surveyPoint;
	private Integer surveyDelay;
    /**
     * The brackets after the name give the same Integer[] type that the getter returns.
     */
    private Integer memberPromotionIds[];
    
	public String getSurveyId() {
		return surveyId;
	}
	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}
	public String getSurveyTitle() {
		return surveyTitle;
	}
	public void setSurveyTitle(String surveyTitle) {
		this.surveyTitle = surveyTitle;
	}
	public String getSurveyCollectorId() {
		return surveyCollectorId;
	}
	public void setSurveyCollectorId(String surveyCollectorId) {
		this.surveyCollectorId = surveyCollectorId;
	}
	public String getSurveyCollectorItemId() {
		return surveyCollectorItemId;
	}
	public void setSurveyCollectorItemId(String surveyCollectorItemId) {
		this.surveyCollectorItemId = surveyCollectorItemId;
	}
	public Integer getSurveyStarryPoint() {
		return surveyStarryPoint;
	}
	public void setSurveyStarryPoint(Integer surveyStarryPoint) {
		this.surveyStarryPoint = surveyStarryPoint;
	}
	public Integer getSurveyPoint() {
		return surveyPoint;
	}
	public void setSurveyPoint(Integer surveyPoint) {
		this.surveyPoint = surveyPoint;
	}
	public Integer getSurveyDelay() {
		return surveyDelay;
	}
	public void setSurveyDelay(Integer surveyDelay) {
		this.surveyDelay = surveyDelay;
	}
	/**
	 * Returns the stored array itself, so changing an element through the result also changes this
	 * object.
	 */
	public Integer[] getMemberPromotionIds() {
		return memberPromotionIds;
	}
	public void setMemberPromotionId(Integer[] memberPromotionIds) {
		this.memberPromotionIds = memberPromotionIds;
	}
}

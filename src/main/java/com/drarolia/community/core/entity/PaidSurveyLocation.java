/*
 * Links a paid survey to a shop through a plain serializable bean; the row and survey keys are
 * strings while the shop key is a Long, and all three start as null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * A location of a paid survey.
 *
 */
public class PaidSurveyLocation implements Serializable {

	private static final long serialVersionUID = 2125710619344600081L;

	private String id;//数据库主键
	private String surveyId;//所属问卷
	private Long shopId;//所属门店

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
}

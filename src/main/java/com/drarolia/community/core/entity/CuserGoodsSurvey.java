/*
 * Links a user, an order and a survey, with a flag for whether the survey was completed. It
 * declares no id field of its own, so the three IDs are what tell records apart.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户商品调查)
 *
 */
public class CuserGoodsSurvey implements Serializable {

	private static final long serialVersionUID = 2289960672479651460L;

	private Long userID;//用户ID
	private String orderID;//订单ID
	private String surveyID;//调查ID
	/**
	 * Boxed, so null means not yet set.
	 */
	private Integer completed;//是否已完成(1已评论)

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public Integer getCompleted() {
		return completed;
	}

	public void setCompleted(Integer completed) {
		this.completed = completed;
	}

	public String getSurveyID() {
		return surveyID;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}
}

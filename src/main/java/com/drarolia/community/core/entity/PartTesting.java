/*
 * Holds one participation record that links a user and a survey response id to a testing id, with
 * a score, a comments count and a creation time. It is a plain serializable bean: each setter
 * stores its value unchanged, and boxed fields stay null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class PartTesting implements Serializable {
	private static final long serialVersionUID = -2320488764337187581L;
	
	private Long id;
	/**
	 * surveyResponseID and testingID are String keys, while id and userID are Long, so the two
	 * kinds of key are not interchangeable.
	 */
	private String surveyResponseID;
	private String testingID;
	private Long userID;
	private Integer score;
	private Integer commentsNum;
	private Long createTime;
	
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSurveyResponseID() {
		return surveyResponseID;
	}
	public void setSurveyResponseID(String surveyResponseID) {
		this.surveyResponseID = surveyResponseID;
	}
	public String getTestingID() {
		return testingID;
	}
	public void setTestingID(String testingID) {
		this.testingID = testingID;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	public Integer getScore() {
		return score;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public Integer getCommentsNum() {
		return commentsNum;
	}
	public void setCommentsNum(Integer commentsNum) {
		this.commentsNum = commentsNum;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	
}

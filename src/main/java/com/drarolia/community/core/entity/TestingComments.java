/*
 * Carries one comment on a testing activity as a plain serializable bean. It holds a parent id
 * that can point at another comment, the author's user number, optional links to a participation,
 * a survey response and a news-feed item, the text, a reply count, a status integer, a creation
 * time and a hash table number. Every accessor only reads or writes its field, with no validation,
 * defaults or side effects, so callers must fill and check values themselves.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class TestingComments implements Serializable {

	/**
	 * Pinned so serialized copies stay readable after recompiling; changing it makes earlier
	 * serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1042979365665086000L;
	
	
	/**
	 * 主键ID
	 */
	private String id;
	/*** 父 */
	private String pid;
	/**
	 * 评测活动处理ID
	 */
	private String testingID;
	/**
	 * 用户编号
	 */
	private Long userID;
	/**
	 * 参与评测ID
	 */
	private Long partTestingID;
	/**
	 * 回复调查问卷ID
	 */
	private String surveyResponseID;
	/**
	 * 评论内容
	 */
	private String content;
	/**
	 * 回复数量
	 */
	private Integer reNum;
	/**
	 * 数据状态
	 */
	private Integer direction;
	/**
	 * 创建时间
	 */
	private Long createTime;
	/**
	 * 回复新鲜事ID
	 */
	private String newsFeedID;
	/**
	 * Hash表编号
	 */
	private Integer tableHashID;

	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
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

	public Long getPartTestingID() {
		return partTestingID;
	}

	public void setPartTestingID(Long partTestingID) {
		this.partTestingID = partTestingID;
	}

	public String getSurveyResponseID() {
		return surveyResponseID;
	}

	public void setSurveyResponseID(String surveyResponseID) {
		this.surveyResponseID = surveyResponseID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Null until set, since reNum is a wrapper type; unboxing it straight into an int then throws
	 * NullPointerException.
	 */
	public Integer getReNum() {
		return reNum;
	}

	public void setReNum(Integer reNum) {
		this.reNum = reNum;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getNewsFeedID() {
		return newsFeedID;
	}

	public void setNewsFeedID(String newsFeedID) {
		this.newsFeedID = newsFeedID;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	
}

package com.drarolia.community.core.entity;

import java.io.Serializable;

public class SurveyStatus implements Serializable {

	/**
	 * Changing this value makes copies serialized before the change fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4812070510403854867L;

	/** 内部表名HashID */
	private Integer tableHashID;

	private String id;

	/** 话题ID **/
	private Long statusID;

	/** 话题所有用户 **/
	private Long statusUserID;

	/**
	 * A String while statusID is a Long. Only the setter below normalises it.
	 */
	private String surveyID;

	private Long createTime;

	private Integer direction;

	/**
	 * String fields are quoted and null prints as null, e.g. SurveyStatus{tableHashID=3, id='a',
	 * statusID=7, statusUserID=null, surveyID='s1', createTime=null, direction=null}.
	 */
	@Override
	public String toString() {
		return "SurveyStatus{" + "tableHashID=" + tableHashID + ", id='"
				+ id + '\'' + ", statusID=" + statusID + ", statusUserID="
				+ statusUserID + ", surveyID='" + surveyID + '\''
				+ ", createTime=" + createTime + ", direction=" + direction
				+ '}';
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the statusID
	 */
	public Long getStatusID() {
		return statusID;
	}

	/**
	 * @param statusID
	 *            the statusID to set
	 */
	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}

	/**
	 * @return the statusUserID
	 */
	public Long getStatusUserID() {
		return statusUserID;
	}

	/**
	 * @param statusUserID
	 *            the statusUserID to set
	 */
	public void setStatusUserID(Long statusUserID) {
		this.statusUserID = statusUserID;
	}

	/**
	 * @return the surveyID
	 */
	public String getSurveyID() {
		return surveyID;
	}

	/**
	 * @param surveyID
	 *            the surveyID to set
	 */
	public void setSurveyID(String surveyID) {
		// Trims surrounding whitespace so " s1 " is stored as "s1", and keeps null without
		// throwing. No other setter in this class trims.
		this.surveyID = surveyID == null ? null : surveyID.trim();
	}

	/**
	 * @return the createTime
	 */
	public Long getCreateTime() {
		return createTime;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * @return the direction
	 */
	public Integer getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 *            the direction to set
	 */
	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	/**
	 * 内部表名HashID
	 * 
	 * @return the tableHashID
	 */
	public Integer getTableHashID() {
		return tableHashID;
	}

	/**
	 * 内部表名HashID
	 * 
	 * @param tableHashID
	 *            the tableHashID to set
	 */
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

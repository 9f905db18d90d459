/*
 * Holds a compact record keyed by a status id and its author, along with a feature code and a
 * generic reference made of longID, stringID and caseType. The same field names appear on Status
 * in this package. It is a serializable bean with plain getters and setters and no logic of its
 * own.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class StatusHash implements Serializable {
	private static final long serialVersionUID = -5589962836997573426L;
    private Integer tableHashID;
    private Long id;
    private Long userID;
    private Integer feature;
	/**
	 * longID and stringID are separate fields of different types, and no accessor derives one from
	 * the other or requires either one to be set.
	 */
	private Long longID;
	private String stringID;
	private String caseType;
	/**
	 * Stored as a raw Long with no conversion.
	 */
	private Long createTime;
	
	public Integer getFeature() {
		return feature;
	}
	public void setFeature(Integer feature) {
		this.feature = feature;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	public Integer getTableHashID() {
		return tableHashID;
	}
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	public Long getLongID() {
		return longID;
	}
	public void setLongID(Long longID) {
		this.longID = longID;
	}
	public String getStringID() {
		return stringID;
	}
	public void setStringID(String stringID) {
		this.stringID = stringID;
	}
	public String getCaseType() {
		return caseType;
	}
	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	
}

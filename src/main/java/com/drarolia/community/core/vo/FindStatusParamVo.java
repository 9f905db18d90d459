/*
 * Carries page number and size, a user id, a feature value, a Long and a String lookup id,
 * caseType and sort settings as a plain mutable bean. Accessors only read and write fields, with
 * no defaults.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FindStatusParamVo implements Serializable{
	
	/**
	 * pageNo and pageSize are boxed and unchecked. This class neither defaults them nor turns them
	 * into an offset, so null or zero pass through as given.
	 */
	private Integer pageNo;
	
	private Integer pageSize;
	
	private Long userID;
	
	private Integer feature;//属性(推荐等)
	
	/**
	 * longID and stringID are separate fields. Setting one leaves the other as it was, so both can
	 * be set at once.
	 */
	private Long longID;//Long类型查询ID
	
	private String stringID;//String类型查询的ID
	
	private String caseType;//操作字符串
	
	private String orderField;
	
	private String ascOrDesc;

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getFeature() {
		return feature;
	}

	public void setFeature(Integer feature) {
		this.feature = feature;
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

	public String getOrderField() {
		return orderField;
	}

	public void setOrderField(String orderField) {
		this.orderField = orderField;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}
	
}

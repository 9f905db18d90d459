/*
 * Holds one completed survey callback as a flat bean. It carries ids for the survey, the channel
 * user, the collector and the response, then the answer's location and time spent, then the
 * respondent's profile. The profile attributes are Integer codes, and this class holds only the
 * numbers, with no mapping to their meanings. Every field is boxed or String, so a callback that
 * lacks a value leaves null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 渠道答题完成后回传的答题记录与用户资料
 */
public class DoSurveyAPISuccessVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The JavaBeans property name is surveyAPIId, following the accessor spelling; renaming the
	 * field or its accessors changes the name that any property-based mapping binds to.
	 */
	private String surveyAPIId;//课题id
	private String channelUserId;//渠道用户id
	private Integer caseType;//课题类型
	private String collectorId;//采集方案id
	/**
	 * Spelled colletorItemId in the field and in both accessors, so its property name is
	 * colletorItemId and does not match collectorId above; keep the three spellings together when
	 * editing.
	 */
	private String colletorItemId;//采集项id
	private String responseId;//答题id
	/**
	 * Longitude and latitude are separate Doubles and either may be null on its own, so code that
	 * uses the point should check both.
	 */
	private Double longitude;//经度
	private Double latitude;//纬度
	/**
	 * A Long, so it can hold values beyond the int range; the type fixes no unit.
	 */
	private Long totalTime;//使用时间
	private String remark;//备注
	/**
	 * userType and caseType are plain Integers, and this class holds no list of allowed values for
	 * either.
	 */
	private Integer userType;//用户类型
	private String email;//邮箱
	private Integer gender;//性别
	/**
	 * Stored as a Long rather than a date type, unlike the Integer birth-year thresholds used for
	 * mail selection.
	 */
	private Long birthday;//生日
	private Integer incomes;//收入
	private Integer province;//省
	private Integer city;//市
	private Integer positions;//职位
	private Integer professions;//职业
	private Integer education;//学历
	private Integer isMarry;//婚否
	/**
	 * These counts are boxed Integers, and unboxing a missing one throws NullPointerException, so
	 * read them through null checks.
	 */
	private Integer childCount;//子女数
	private Integer houseCount;//房产数
	private Integer carCount;//汽车数
	private Integer petType;//宠物类型
	private Integer petCount;//宠物数

	public String getSurveyAPIId() {
		return surveyAPIId;
	}

	public void setSurveyAPIId(String surveyAPIId) {
		this.surveyAPIId = surveyAPIId;
	}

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

	public String getCollectorId() {
		return collectorId;
	}

	public void setCollectorId(String collectorId) {
		this.collectorId = collectorId;
	}

	public String getColletorItemId() {
		return colletorItemId;
	}

	public void setColletorItemId(String colletorItemId) {
		this.colletorItemId = colletorItemId;
	}

	public String getResponseId() {
		return responseId;
	}

	public void setResponseId(String responseId) {
		this.responseId = responseId;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Long getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(Long totalTime) {
		this.totalTime = totalTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public Long getBirthday() {
		return birthday;
	}

	public void setBirthday(Long birthday) {
		this.birthday = birthday;
	}

	public Integer getIncomes() {
		return incomes;
	}

	public void setIncomes(Integer incomes) {
		this.incomes = incomes;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public Integer getPositions() {
		return positions;
	}

	public void setPositions(Integer positions) {
		this.positions = positions;
	}

	public Integer getProfessions() {
		return professions;
	}

	public void setProfessions(Integer professions) {
		this.professions = professions;
	}

	public Integer getEducation() {
		return education;
	}

	public void setEducation(Integer education) {
		this.education = education;
	}

	public Integer getIsMarry() {
		return isMarry;
	}

	public void setIsMarry(Integer isMarry) {
		this.isMarry = isMarry;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}

	public Integer getHouseCount() {
		return houseCount;
	}

	public void setHouseCount(Integer houseCount) {
		this.houseCount = houseCount;
	}

	public Integer getCarCount() {
		return carCount;
	}

	public void setCarCount(Integer carCount) {
		this.carCount = carCount;
	}

	public Integer getPetType() {
		return petType;
	}

	public void setPetType(Integer petType) {
		this.petType = petType;
	}

	public Integer getPetCount() {
		return petCount;
	}

	public void setPetCount(Integer petCount) {
		this.petCount = petCount;
	}
}

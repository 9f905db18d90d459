/*
 * Holds a user's profile as received through an API channel: a UUID key, the channel's user id,
 * contact, demographic and household details, and a creation time. Every field is boxed or a
 * String, so each stays null until its setter is called.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户API信息)
 *
 */
public class UserAPI implements Serializable {

	/**
	 * Fixed so that serialized copies keep deserializing. A changed value makes earlier serialized
	 * instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6318204861421624996L;

	/**
	 * Set by the caller before saving, since the key is a String UUID and not a generated number.
	 */
	private String id;//主键(UUID)
	private String channelUserId;//渠道用户ID
	private Integer userType;//用户类型
	private Integer caseType;//答题课题类型
	private String email;//邮箱
	/**
	 * A code whose values this class neither names nor checks.
	 */
	private Integer gender;//性别
	/**
	 * Milliseconds since the epoch, for example 0 for 1970-01-01 UTC. A Long holds dates before
	 * 1970 as negative values.
	 */
	private Long birthday;//生日(毫秒数)
	private Integer incomes;//收入
	private Integer province;//省
	private Integer city;//市
	private Integer positions;//职位
	private Integer professions;//行业
	private Integer education;//学历
	/**
	 * An Integer code rather than a boolean, so a value can also be left null.
	 */
	private Integer isMarry;//是否已婚
	private Integer childCount;//子女数
	private Integer houseCount;//房产数
	private Integer carCount;//汽车数
	private Integer petType;//宠物类型
	private Integer petCount;//宠物数
	/**
	 * Boxed and null until set; no time is filled in automatically.
	 */
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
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

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

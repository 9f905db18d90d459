/*
 * Holds a user's profile details keyed by the user ID: mobile number, annual income, region codes,
 * birth date split into year, month and day, a self-introduction, and codes for industry, marital
 * status and profession. All are independent boxed or String fields with plain accessors, so a
 * partial profile leaves the rest null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户详细信息)
 *
 */
public class CuserDetail implements Serializable {

	private static final long serialVersionUID = 7819751610558938745L;

	private Long id;//ID(用户ID)
	/**
	 * Stored as a String, so leading zeros and a plus sign survive, and nothing here checks the
	 * format.
	 */
	private String mobile;//手机
	private Integer income;//年收入
	private Integer country;//国家
	private Integer province;//省
	private Integer city;//市
	/**
	 * The bean property is brithYear (getBrithYear and setBrithYear), so name-based mappers and
	 * JSON keys must use that spelling, unlike birthMonth and birthDay.
	 */
	private Integer brithYear;//出生年
	private Integer birthMonth;//出生月
	/**
	 * The three birth parts are separate and unvalidated, so a day out of range for the month is
	 * accepted.
	 */
	private Integer birthDay;//出生日
	private String introduction;//个人简介
	private Integer industry;//行业
	private Integer married;//婚否
	private Integer profession;//职业

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getIncome() {
		return income;
	}

	public void setIncome(Integer income) {
		this.income = income;
	}

	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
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

	public Integer getBrithYear() {
		return brithYear;
	}

	public void setBrithYear(Integer brithYear) {
		this.brithYear = brithYear;
	}

	public Integer getBirthMonth() {
		return birthMonth;
	}

	public void setBirthMonth(Integer birthMonth) {
		this.birthMonth = birthMonth;
	}

	public Integer getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(Integer birthDay) {
		this.birthDay = birthDay;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public Integer getIndustry() {
		return industry;
	}

	public void setIndustry(Integer industry) {
		this.industry = industry;
	}

	public Integer getMarried() {
		return married;
	}

	public void setMarried(Integer married) {
		this.married = married;
	}

	public Integer getProfession() {
		return profession;
	}

	public void setProfession(Integer profession) {
		this.profession = profession;
	}
}

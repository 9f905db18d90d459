/*
 * Carries a user selection for mail pushes as a flat bean: region, industry, gender, marital,
 * income and profession codes, plus thresholds on follow, fan, login, coupon and birth-year
 * values, with id and email for each matched user. Every field is boxed or String and starts null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 邮件推送的用户筛选条件，也作查询结果（id、email）。
 */
public class CuserInfoMailVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//用户id
	private String email;//邮箱
	private Integer province;//省份
	private Integer city;//城市
	private Integer industry;//行业
	private Integer gender;//性别
	/**
	 * These count thresholds are boxed, so null and 0 stay distinct values to whatever applies
	 * them.
	 */
	private Integer ltFollowUserCount;//关注用户数小于
	private Integer ltFollowBrandCount;//关注品牌数小于
	private Integer ltFansCount;//粉丝数小于
	/**
	 * A Long while the neighbouring thresholds are Integer, so time values here and in
	 * ltLastCouponTime can go beyond the int range.
	 */
	private Long ltLastLoginTime;//最后登录时间早于
	private Long ltLastCouponTime;//最后领券时间早于
	/**
	 * Together with mtBirthYear this can bound birth year from both sides, and the bean does not
	 * check that the bounds leave any range: ltBirthYear 1980 with mtBirthYear 1990 leaves no year
	 * that is both below 1980 and above 1990.
	 */
	private Integer ltBirthYear;//出生年份小于
	private Integer mtBirthYear;//出生年份大于
	private Integer married;//婚否
	private Integer income;//收入
	private Integer profession;//职业

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public Integer getIndustry() {
		return industry;
	}

	public void setIndustry(Integer industry) {
		this.industry = industry;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public Integer getLtFollowUserCount() {
		return ltFollowUserCount;
	}

	public void setLtFollowUserCount(Integer ltFollowUserCount) {
		this.ltFollowUserCount = ltFollowUserCount;
	}

	public Integer getLtFollowBrandCount() {
		return ltFollowBrandCount;
	}

	public void setLtFollowBrandCount(Integer ltFollowBrandCount) {
		this.ltFollowBrandCount = ltFollowBrandCount;
	}

	public Integer getLtFansCount() {
		return ltFansCount;
	}

	public void setLtFansCount(Integer ltFansCount) {
		this.ltFansCount = ltFansCount;
	}

	public Long getLtLastLoginTime() {
		return ltLastLoginTime;
	}

	public void setLtLastLoginTime(Long ltLastLoginTime) {
		this.ltLastLoginTime = ltLastLoginTime;
	}

	public Long getLtLastCouponTime() {
		return ltLastCouponTime;
	}

	public void setLtLastCouponTime(Long ltLastCouponTime) {
		this.ltLastCouponTime = ltLastCouponTime;
	}

	public Integer getLtBirthYear() {
		return ltBirthYear;
	}

	public void setLtBirthYear(Integer ltBirthYear) {
		this.ltBirthYear = ltBirthYear;
	}

	public Integer getMtBirthYear() {
		return mtBirthYear;
	}

	public void setMtBirthYear(Integer mtBirthYear) {
		this.mtBirthYear = mtBirthYear;
	}

	public Integer getMarried() {
		return married;
	}

	public void setMarried(Integer married) {
		this.married = married;
	}

	public Integer getIncome() {
		return income;
	}

	public void setIncome(Integer income) {
		this.income = income;
	}

	public Integer getProfession() {
		return profession;
	}

	public void setProfession(Integer profession) {
		this.profession = profession;
	}
}

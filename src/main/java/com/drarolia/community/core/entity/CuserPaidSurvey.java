/*
 * Records one user's part in one paid survey: the direction, the response ID, start and completion
 * times, a completion flag, the channel, a set of demographic values, and optional attached User
 * and PaidSurvey objects. Every field is set separately with plain accessors. Pairs such as userID
 * and user, or surveyID and paidSurvey, agree only if the caller keeps them so.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import com.drarolia.community.core.bo.User;

/**
 * (用户有偿调查)
 *
 */
public class CuserPaidSurvey implements Serializable {

	private static final long serialVersionUID = -3414765778792488965L;

	private String id;//数据库主键
	private Long userID;//用户ID
	private String surveyID;//调查ID
	private Integer direction;//方向
	/**
	 * Boxed, so an unset flag reads null, which is distinct from both 1 and 0.
	 */
	private Integer completed;//是否完成(1完成)
	/**
	 * Stores any String or null, and nothing ties it to completed.
	 */
	private String surveyResponseID;//答卷ID
	/**
	 * Same Long type as completedTime, with no unit conversion done here.
	 */
	private Long startTime;//参与时间
	/**
	 * Separate from completed, so setting one does not set the other.
	 */
	private Long completedTime;//完成时间
	private Integer channelID;//渠道ID
	/**
	 * These demographic codes live on the record itself and are not taken from user, so they keep
	 * whatever values were set here.
	 */
	private Integer userGender;//用户性别
	private Integer userAge;//用户年龄
	private Integer userIncome;//用户年入
	private Integer userCountry;//用户国家代码
	private Integer userProvince;//用户省代码
	private Integer userCity;//用户市代码
	/**
	 * When non-null it is serialized with the record, so User and PaidSurvey must be Serializable
	 * for that to work.
	 */
	private User user;//用户
	private PaidSurvey paidSurvey;//有偿调查

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getSurveyID() {
		return surveyID;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getCompleted() {
		return completed;
	}

	public void setCompleted(Integer completed) {
		this.completed = completed;
	}

	public Integer getChannelID() {
		return channelID;
	}

	public void setChannelID(Integer channelID) {
		this.channelID = channelID;
	}

	public Integer getUserGender() {
		return userGender;
	}

	public void setUserGender(Integer userGender) {
		this.userGender = userGender;
	}

	public Integer getUserAge() {
		return userAge;
	}

	public void setUserAge(Integer userAge) {
		this.userAge = userAge;
	}

	public Integer getUserIncome() {
		return userIncome;
	}

	public void setUserIncome(Integer userIncome) {
		this.userIncome = userIncome;
	}

	public Integer getUserCountry() {
		return userCountry;
	}

	public void setUserCountry(Integer userCountry) {
		this.userCountry = userCountry;
	}

	public Integer getUserProvince() {
		return userProvince;
	}

	public void setUserProvince(Integer userProvince) {
		this.userProvince = userProvince;
	}

	public Integer getUserCity() {
		return userCity;
	}

	public void setUserCity(Integer userCity) {
		this.userCity = userCity;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public PaidSurvey getPaidSurvey() {
		return paidSurvey;
	}

	public void setPaidSurvey(PaidSurvey paidSurvey) {
		this.paidSurvey = paidSurvey;
	}

	public String getSurveyResponseID() {
		return surveyResponseID;
	}

	public void setSurveyResponseID(String surveyResponseID) {
		this.surveyResponseID = surveyResponseID;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getCompletedTime() {
		return completedTime;
	}

	public void setCompletedTime(Long completedTime) {
		this.completedTime = completedTime;
	}
}

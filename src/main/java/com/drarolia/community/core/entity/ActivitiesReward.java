/*
 * Holds one game reward: the winner and their user type, how the reward is claimed (flagType names
 * the channel, flagValue the concrete email, phone number or similar for it), and what is paid out
 * (priseType names the kind and priseInt the amount). Every field is boxed, so any of them can be
 * null when unset.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (游戏中奖信息)
 *
 */
public class ActivitiesReward implements Serializable {

	private static final long serialVersionUID = -6724625754411290495L;

	private Long id;//数据库主键
	/**
	 * Field and accessors both use the userID spelling, so the bean property is userID, not userId
	 * as in Active and ActivePrize.
	 */
	private Long userID;//用户ID
	private Integer userType;//用户类型(0普通用户 1网驿客)
	private String flagType;//领奖类型(email、mobile、ordercoupon、orderprice等)
	private String flagValue;//领奖标识值(邮箱、手机号等)
	private String priseType;//奖励类型(starrypoint、coupon等)
	/**
	 * A bare number whose meaning follows priseType, so it must always be read together with that
	 * field.
	 */
	private Integer priseInt;//奖励数值
	private Integer activeType;//活动类型
	private Integer status;//状态

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getFlagType() {
		return flagType;
	}

	public void setFlagType(String flagType) {
		this.flagType = flagType;
	}

	public String getFlagValue() {
		return flagValue;
	}

	public void setFlagValue(String flagValue) {
		this.flagValue = flagValue;
	}

	public String getPriseType() {
		return priseType;
	}

	public void setPriseType(String priseType) {
		this.priseType = priseType;
	}

	public Integer getPriseInt() {
		return priseInt;
	}

	public void setPriseInt(Integer priseInt) {
		this.priseInt = priseInt;
	}

	public Integer getActiveType() {
		return activeType;
	}

	public void setActiveType(Integer activeType) {
		this.activeType = activeType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}

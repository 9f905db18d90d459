/*
 * Pairs an ID, held in the field named longID, with a reward count in a serializable bean. Neither
 * value is checked or given a default.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class RewardVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long longID;//优惠券id
	private Integer rewardNum;//奖励数量

	public Long getLongID() {
		return longID;
	}

	public void setLongID(Long longID) {
		this.longID = longID;
	}

	public Integer getRewardNum() {
		return rewardNum;
	}

	public void setRewardNum(Integer rewardNum) {
		this.rewardNum = rewardNum;
	}
}

/*
 * Holds per-user coupon totals: how many coupons one user received and how many that user used,
 * keyed by the user's id.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CouponBrandCuserGroupByUserIDVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userID;//用户id
	private Integer receiveNum;//领取数
	/**
	 * Nothing here ties useNum to receiveNum, so a caller comparing them must handle either one
	 * being null.
	 */
	private Integer useNum;//使用数

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getReceiveNum() {
		return receiveNum;
	}

	public void setReceiveNum(Integer receiveNum) {
		this.receiveNum = receiveNum;
	}

	public Integer getUseNum() {
		return useNum;
	}

	public void setUseNum(Integer useNum) {
		this.useNum = useNum;
	}
}

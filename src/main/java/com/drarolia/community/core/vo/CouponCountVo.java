/*
 * Carries coupon counts for one creation time: a brand count and totals for coupons overall,
 * allotted, received and remaining, all stored exactly as given.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CouponCountVo implements Serializable {
	private Long createTime;
	private Integer brandNum;
	private Integer totalNum;
	private Integer allotNum;
	private Integer receivedNum;
	/**
	 * Its own field, not computed: with a total of 100 and 30 received it still holds whatever was
	 * set, or null, so callers must keep it consistent with the other counts.
	 */
	private Integer remainingNum;

	public Integer getAllotNum() {
		return allotNum;
	}

	public void setAllotNum(Integer allotNum) {
		this.allotNum = allotNum;
	}

	public Long getCreateTime() {
		return createTime;
	}






	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getBrandNum() {
		return brandNum;
	}

	public void setBrandNum(Integer brandNum) {
		this.brandNum = brandNum;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getReceivedNum() {
		return receivedNum;
	}

	public void setReceivedNum(Integer receivedNum) {
		this.receivedNum = receivedNum;
	}

	public Integer getRemainingNum() {
		return remainingNum;
	}

	public void setRemainingNum(Integer remainingNum) {
		this.remainingNum = remainingNum;
	}
}

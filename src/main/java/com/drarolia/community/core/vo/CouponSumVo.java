/*
 * Holds four aggregate coupon counts as a serializable bean with plain getters and setters and no
 * cross-field checks, so the counts are not required to agree with one another. No
 * serialVersionUID is declared, so the runtime derives one from the class shape and any change to
 * its members alters it.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 优惠券数量统计vo类
 */
public class CouponSumVo implements Serializable{

	//优惠券总数量
	private Integer totalNumSum;
	//已分配数量
	private Integer allotNumSum;
	//可分配数量（券里面的）
	private Integer exchangeNumSum;
	//可用券数量
	private Integer canUseNumSum;
	public Integer getAllotNumSum() {
		return allotNumSum;
	}
	public void setAllotNumSum(Integer allotNumSum) {
		this.allotNumSum = allotNumSum;
	}
	public Integer getCanUseNumSum() {
		return canUseNumSum;
	}
	public void setCanUseNumSum(Integer canUseNumSum) {
		this.canUseNumSum = canUseNumSum;
	}
	public Integer getExchangeNumSum() {
		return exchangeNumSum;
	}
	public void setExchangeNumSum(Integer exchangeNumSum) {
		this.exchangeNumSum = exchangeNumSum;
	}
	public Integer getTotalNumSum() {
		return totalNumSum;
	}
	public void setTotalNumSum(Integer totalNumSum) {
		this.totalNumSum = totalNumSum;
	}
	
	

}

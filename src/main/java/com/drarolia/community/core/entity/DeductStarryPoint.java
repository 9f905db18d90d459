/*
 * Passes the result of a star-point deduction between steps: which point kinds to take, how many
 * of each, whether the purchase may go ahead, and the outcome code. The class has no logic of its
 * own.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 扣减月星积分表.
 * 
 */
public class DeductStarryPoint implements Serializable {

	/**
	 * Must stay constant for serialized copies of this class to remain readable.
	 */
	private static final long serialVersionUID = 4163265401837682842L;

	// 免费星积分 0：扣 1：不扣
	private Integer freeFlag;
	// 非免费星积分 0：扣 1：不扣
	private Integer unFreeFlag;
	// 扣减的免费月星积分
	private Integer freeStarryPoint;
	// 扣减的非免费月星积分
	private Integer starryPoint;
	// 是否可以购 0：不可以 1：可以
	private Integer flag;
	// 扣减结果
	private Integer deductResult;
	
	/**
	 * All six fields are boxed Integers that start as null. Compare them with equals or intValue
	 * after a null check rather than with ==.
	 */
	public Integer getFreeFlag() {
		return freeFlag;
	}
	public void setFreeFlag(Integer freeFlag) {
		this.freeFlag = freeFlag;
	}
	public Integer getUnFreeFlag() {
		return unFreeFlag;
	}
	public void setUnFreeFlag(Integer unFreeFlag) {
		this.unFreeFlag = unFreeFlag;
	}
	public Integer getFreeStarryPoint() {
		return freeStarryPoint;
	}
	public void setFreeStarryPoint(Integer freeStarryPoint) {
		this.freeStarryPoint = freeStarryPoint;
	}
	public Integer getStarryPoint() {
		return starryPoint;
	}
	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public Integer getDeductResult() {
		return deductResult;
	}
	public void setDeductResult(Integer deductResult) {
		this.deductResult = deductResult;
	}
}

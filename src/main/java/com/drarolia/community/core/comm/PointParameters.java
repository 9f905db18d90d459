/*
 * Holds one point rule: how many points one action adds or removes, how many times per day it may
 * count and whether a deduction may take a balance below zero. Every field is set in the
 * constructor, and pointNum is the only one that can change afterwards.
 */
package com.drarolia.community.core.comm;

/**
 * 积分操作项: Constant.POINT_ITEMS中每个积分类型的分值、每日上限和是否允许扣成负数。
 */
public class PointParameters {

	// 积分类型, 即POINT_ITEMS中的键
	private int type;

	// 操作描述
	private String description;

	// 每次增减的积分, 扣分项为负数
	private int pointNum;

	// 每日上限, 0为不限
	private int limitPerDay;

	// 扣分时是否允许扣到负数
	private boolean allowNegative;

	public PointParameters(int type, String description, int pointNum, int limitPerDay, boolean allowNegative) {
		this.type = type;
		this.description = description;
		this.pointNum = pointNum;
		this.limitPerDay = limitPerDay;
		this.allowNegative = allowNegative;
	}

	public int getPointNum() {
		return pointNum;
	}

	public void setPointNum(int pointNum) {
		this.pointNum = pointNum;
	}

	public int getLimitPerDay() {
		return limitPerDay;
	}

	public boolean isAllowNegative() {
		return allowNegative;
	}

}

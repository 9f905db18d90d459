/*
 * Describes one grant of free star points to a member for a brand: the amount granted, how much
 * has been used, the validity window and how the grant was obtained. Every field is boxed and
 * starts as null, and the accessors only store and return values.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 免费月星积分表（换购月星积分表）
 */
public class FreeStarryPoint implements Serializable {

	private static final long serialVersionUID = 3512771669918474697L;

	private String id;

	/**
	 * userID and brandID are Long, so a lookup that found nothing can leave them null. Unboxing
	 * them then fails.
	 */
	private Long userID;				// 会员ID
	
	private Long brandID;				// 品牌ID
	
	private Integer getStarryPoint;		// 用户获得的免费月星积分数量
	
	private Long effectiveBegin;		// 免费月星积分有效期开始日期，会员获取时间（格式：Unix 时间戳）
	
	private Long effectiveEnd;			// 免费月星积分有效期结束日期（格式：Unix 时间戳）
	
	private String getFlag;				// 获得标记（mark 换购获得 auto 自动获得）
											// 1.标记为 mark 的是会员进行换购获得的积分，mark 的积分只能购买在积分有效期内的商品，否则作废
											// 2.标记为 auto 的是购买会员品牌商品自动赠送的免费月星积分，auto 的积分购买所有商品，不管积分失效日期 
	
	private Long getTime;				// 获得时间（格式：Unix 时间戳）
	
	/**
	 * No code here links this to getStarryPoint. The setter accepts any number, so the caller must
	 * enforce any limit.
	 */
	private Integer usedStarryPoint;	// 已使用免费月星积分数量
	
	private Long updateTime;			// 更新时间（用户使用免费月星积分，用户获得免费月星积分更新此字段）
	
	private String userRemark;			// 用户备注（保留字段）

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

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	/**
	 * Because the field itself is named getStarryPoint, the accessor pair becomes
	 * getGetStarryPoint and setGetStarryPoint. Tools that map by accessor name see a property
	 * called getStarryPoint, and getFlag and getTime follow the same pattern.
	 */
	public Integer getGetStarryPoint() {
		return getStarryPoint;
	}

	public void setGetStarryPoint(Integer getStarryPoint) {
		this.getStarryPoint = getStarryPoint;
	}

	public Long getEffectiveBegin() {
		return effectiveBegin;
	}

	public void setEffectiveBegin(Long effectiveBegin) {
		this.effectiveBegin = effectiveBegin;
	}

	public Long getEffectiveEnd() {
		return effectiveEnd;
	}

	public void setEffectiveEnd(Long effectiveEnd) {
		this.effectiveEnd = effectiveEnd;
	}

	public String getGetFlag() {
		return getFlag;
	}

	public void setGetFlag(String getFlag) {
		this.getFlag = getFlag;
	}

	public Long getGetTime() {
		return getTime;
	}

	public void setGetTime(Long getTime) {
		this.getTime = getTime;
	}

	public Integer getUsedStarryPoint() {
		return usedStarryPoint;
	}

	public void setUsedStarryPoint(Integer usedStarryPoint) {
		this.usedStarryPoint = usedStarryPoint;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}
}

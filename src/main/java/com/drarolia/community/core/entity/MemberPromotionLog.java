/*
 * Carries one promotion log row as a serializable bean whose getter and setter pairs only store
 * and return fields, with no checks or derived values. Every field is a boxed or reference type,
 * so each starts as null until set. Callers must test for null before unboxing, for example before
 * comparing direction or consumeMoney with a number.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (参社群记录)
 *
 */
public class MemberPromotionLog implements Serializable {

	/**
	 * Fixed so a serialized log stays readable after compatible edits to the class; changing the
	 * number makes earlier streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2391255910322615627L;

	private String id;//主键(UUID)
	private String unID;//两条镜像记录共用的标识
	private Long userID;//会员用户ID
	private Long brandUserID;//品牌用户ID
	private Integer direction;//方向(1品牌方 0会员方)
	private Integer tableHashID;//表散列值
	private Float consumeMoney;//消费金额
	private Long createTime;//创建时间
	/**
	 * The setter keeps the given task object itself, so later edits to that task show through this
	 * log.
	 */
	private MemberPromotionTask memberPromotionTask;//随记录保存的社群任务

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUnID() {
		return unID;
	}

	public void setUnID(String unID) {
		this.unID = unID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Float getConsumeMoney() {
		return consumeMoney;
	}

	public void setConsumeMoney(Float consumeMoney) {
		this.consumeMoney = consumeMoney;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public MemberPromotionTask getMemberPromotionTask() {
		return memberPromotionTask;
	}

	public void setMemberPromotionTask(MemberPromotionTask memberPromotionTask) {
		this.memberPromotionTask = memberPromotionTask;
	}
}

/*
 * One prize in an award's list: awardID ties it to an Award, consumeType says what kind of prize
 * it is, and the prize's own key is held in longID or stringID.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (奖品名单)
 *
 */
public class AwardList implements Serializable {

	private static final long serialVersionUID = 5650002303837182850L;

	/**
	 * String key here, while awardID is a Long like Award's own id.
	 */
	private String id;//数据库主键
	private Long awardID;//所属奖励ID
	/**
	 * 1 coupon, 2 product, -1 anything else; longID and stringID are separate fields, so the one
	 * not used for a prize stays null.
	 */
	private Integer consumeType;//奖品类型(1优惠券 2商品 -1其他)
	private Long longID;//奖品ID
	private String stringID;//奖品字符串ID
	private String name;//奖品名称
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getAwardID() {
		return awardID;
	}

	public void setAwardID(Long awardID) {
		this.awardID = awardID;
	}

	public Integer getConsumeType() {
		return consumeType;
	}

	public void setConsumeType(Integer consumeType) {
		this.consumeType = consumeType;
	}

	public Long getLongID() {
		return longID;
	}

	public void setLongID(Long longID) {
		this.longID = longID;
	}

	public String getStringID() {
		return stringID;
	}

	public void setStringID(String stringID) {
		this.stringID = stringID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

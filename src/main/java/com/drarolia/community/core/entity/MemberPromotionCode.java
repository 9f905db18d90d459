/*
 * One lottery code issued to a member for a community promotion, linked by memberPromotionID and
 * userID. The accessors only store values, and nothing here makes a code unique.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (社群地区抽奖记录信息)
 *
 */
public class MemberPromotionCode implements Serializable {

	private static final long serialVersionUID = 9077926645179537627L;

	private Long id;//主键
	private Long memberPromotionID;//社群活动ID
	private Long userID;//会员用户ID
	/**
	 * Kept as an opaque string.
	 */
	private String code;//抽奖码

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMemberPromotionID() {
		return memberPromotionID;
	}

	public void setMemberPromotionID(Long memberPromotionID) {
		this.memberPromotionID = memberPromotionID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}

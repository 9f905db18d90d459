/*
 * Holds the keys of a relationship lookup between a user and a brand user, plus a direction and a
 * split-table hash value, in a serializable bean whose boxed fields stay null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class MemberRelationshipQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userID;//用户id
	private Long brandUserID;//品牌用户id
	private Integer direction;//方向：0用户，1品牌
	/**
	 * Stored exactly as given; nothing in this class derives it from the user IDs.
	 */
	private Integer tableHashID;//分表散列值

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
}

/*
 * Stores an item-exchange record's ID, the exchanging user and a completion status in a
 * serializable bean.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (兑换商品记录)
 *
 */
public class ExchangeItemRecord implements Serializable {

	private static final long serialVersionUID = 794678527200286577L;

	private Long id;//主键
	private Long userID;//兑换用户ID
	/**
	 * An Integer with no allowed values defined here, where null means not yet set.
	 */
	private Integer completeStatus;//完成状态

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getCompleteStatus() {
		return completeStatus;
	}

	public void setCompleteStatus(Integer completeStatus) {
		this.completeStatus = completeStatus;
	}

}

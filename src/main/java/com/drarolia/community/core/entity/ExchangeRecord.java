/*
 * Links an exchange record's ID to the exchanging user and the goods, as a serializable bean of
 * three Long fields with pass-through accessors.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (兑换记录)
 *
 */
public class ExchangeRecord implements Serializable {

	private static final long serialVersionUID = -25346264198240294L;

	private Long id;//主键
	private Long userID;//兑换用户ID
	private Long goodsID;//商品ID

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

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

}

package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (商品使用地点)
 *
 */
public class GoodsUseLocation implements Serializable {

	private static final long serialVersionUID = -5012611402157094303L;

	private Long goodsID;//商品ID

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

}

package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (意向信息)
 *
 */
public class IntentionInfo implements Serializable {

	private static final long serialVersionUID = 6733131366023003391L;

	private Long goodsID;//意向商品ID
	private Goods goods;//意向商品(按goodsID查出)

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
}

package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (商品属性)
 *
 */
public class GoodsAttr implements Serializable {

	private static final long serialVersionUID = 8240133086393215135L;

	private Long id;//主键
	private Long goodsID;//商品ID

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

}

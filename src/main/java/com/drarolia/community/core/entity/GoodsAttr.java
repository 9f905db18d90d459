/*
 * One name/value attribute of a product, linked to it by goodsID and carrying a soft-delete
 * marker. The accessors only read and write fields.
 */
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
	private String attrName;//属性名称
	private String attrValue;//属性值
	/**
	 * Deleted means any value above 0, as in Goods.isDelete; null-check before unboxing.
	 */
	private Integer isDelete;//是否删除(大于0为已删除)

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

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public String getAttrValue() {
		return attrValue;
	}

	public void setAttrValue(String attrValue) {
		this.attrValue = attrValue;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

}

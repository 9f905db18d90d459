/*
 * A purchase-intention record with a product id and name, a contact name and phone, and a handling
 * status, plus an optional Goods object. The accessors only read and write fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (意向信息)
 *
 */
public class IntentionInfo implements Serializable {

	private static final long serialVersionUID = 6733131366023003391L;

	private Long id;//主键
	private Long goodsID;//意向商品ID
	private String goodsName;//意向商品名称
	private String consigneeName;//联系人名称
	private String telephone;//联系电话
	/**
	 * Status codes are neither defined nor validated here.
	 */
	private Integer status;//处理状态
	/**
	 * Null until a caller sets it. goodsID and goodsName are stored separately and are not synced
	 * with this object.
	 */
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}

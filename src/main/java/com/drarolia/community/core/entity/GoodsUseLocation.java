/*
 * One store where a product can be used, linked to the product by goodsID and giving the store's
 * name, province, city and address. Goods holds a list of these.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (商品使用地点)
 *
 */
public class GoodsUseLocation implements Serializable {

	private static final long serialVersionUID = -5012611402157094303L;

	private Long id;//主键
	private Long goodsID;//商品ID
	private Long shopID;//门店ID(品牌地点ID)
	private String name;//门店名称
	/**
	 * Province and city are Integer codes, not names; this class does not define what they map to.
	 */
	private Integer province;//省
	private Integer city;//市
	private String address;//地址

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getShopID() {
		return shopID;
	}

	public void setShopID(Long shopID) {
		this.shopID = shopID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}

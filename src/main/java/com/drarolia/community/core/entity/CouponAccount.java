package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (账户)
 *
 */
public class CouponAccount implements Serializable {

	private static final long serialVersionUID = -606061546871245222L;

	private Long id;//数据库主键
	private Long shopID;//门店ID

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
}

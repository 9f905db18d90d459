/*
 * Pairs a coupon id with the id of its brand, both as boxed Longs that default to null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CouponBrandIDVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//优惠券id
	private Long brandID;//品牌id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}
}

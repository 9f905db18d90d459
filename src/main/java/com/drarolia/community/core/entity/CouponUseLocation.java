/*
 * Links a coupon to a shop where it may be used, with a status, as a serializable bean of boxed
 * fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (券使用位置)
 *
 */
public class CouponUseLocation implements Serializable {

	private static final long serialVersionUID = 7381574073434817715L;

	private String id;//数据库主键
	/**
	 * The bean property names here are couponId and shopId, not couponID and shopID as in the
	 * other classes, so name-based mapping must match this case.
	 */
	private Long couponId;//代金券ID
	private Long shopId;//门店ID
	private Integer status;//状态

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getCouponId() {
		return couponId;
	}

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}

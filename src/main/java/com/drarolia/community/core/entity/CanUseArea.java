/*
 * Ties a coupon to one region given as integer country, province and city codes. A row holds a
 * single such triple, so a coupon with several regions needs several rows.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (可用区域)
 *
 */
public class CanUseArea implements Serializable {

	private static final long serialVersionUID = -1493478119729560025L;

	/**
	 * Numeric Long key, unlike the String keys of the brand beans.
	 */
	private Long id;//数据库主键
	private Long couponID;//代金券ID
	private Integer country;//国家
	private Integer province;//省
	private Integer city;//市

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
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
}

/*
 * A store location attached to a community promotion. It has the same store fields as
 * GoodsUseLocation, plus a locationType and two id fields whose meaning depends on that type. The
 * accessors only store values, and nothing ties the type to which id is filled.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (社群地区信息)
 *
 */
public class MemberPromotionLocation implements Serializable {

	private static final long serialVersionUID = 3889521338961411446L;

	private Long id;//主键
	private Long memberPromotionID;//社群活动ID
	private Long shopID;//门店ID
	private String name;//门店名称
	/**
	 * Province and city are Integer codes, as in GoodsUseLocation.
	 */
	private Integer province;//省
	private Integer city;//市
	private String address;//地址
	/**
	 * Which id applies follows locationType: read longID for coupon and stringID for survey.
	 * Compare the type with equals, since it is a String.
	 */
	private Long longID;//券ID(locationType为coupon时)
	private String stringID;//调研ID(locationType为survey时)
	private String locationType;//使用方(coupon或survey)

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMemberPromotionID() {
		return memberPromotionID;
	}

	public void setMemberPromotionID(Long memberPromotionID) {
		this.memberPromotionID = memberPromotionID;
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

	public Long getLongID() {
		return longID;
	}

	public void setLongID(Long longID) {
		this.longID = longID;
	}

	public String getStringID() {
		return stringID;
	}

	public void setStringID(String stringID) {
		this.stringID = stringID;
	}

	public String getLocationType() {
		return locationType;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}
}

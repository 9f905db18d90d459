package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (社群地区信息)
 *
 */
public class MemberPromotionLocation implements Serializable {

	private static final long serialVersionUID = 3889521338961411446L;

	private Long memberPromotionID;//社群活动ID
	private Long shopID;//门店ID
	private String name;//门店名称
	private Integer province;//省
	private Integer city;//市
	private String address;//地址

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
}

/*
 * Describes one address of a brand: name, street address and phone, integer codes for country,
 * province, city and business district, map coordinates, whether it is shown, its index status and
 * how many times it has been favourited. Every field is boxed, so each one is null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌地址)
 *
 */
public class BrandLocation implements Serializable {

	private static final long serialVersionUID = 6656446689746009462L;

	private Long id;//数据库主键
	private Long brandID;//品牌ID
	private Integer type;//地址类型
	private String name;//名称
	private String address;//地址
	private String phone;//电话
	/**
	 * Province, city, district and country are integer codes rather than names, so showing them as
	 * text takes a separate lookup.
	 */
	private Integer province;//省
	private Integer city;//市
	/**
	 * 0 hides and 1 shows the location; null means unset and matches neither value.
	 */
	private Integer display;//是否展示(0不展示 1展示)
	private Integer indexStatus;//索引状态
	private Integer sowntownID;//商圈
	private Integer country;//国家
	/**
	 * Longitude ranges from -180 to 180 and latitude from -90 to 90, so a value above 90 here can
	 * only be a longitude put in the wrong field.
	 */
	private Double longitude;//经度
	private Double latitude;//纬度
	/**
	 * Boxed count, so it reads null rather than 0 until set; code that increments it has to handle
	 * null first.
	 */
	private Integer favoritedNum;//被收藏数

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public Integer getDisplay() {
		return display;
	}

	public void setDisplay(Integer display) {
		this.display = display;
	}

	public Integer getIndexStatus() {
		return indexStatus;
	}

	public void setIndexStatus(Integer indexStatus) {
		this.indexStatus = indexStatus;
	}

	public Integer getSowntownID() {
		return sowntownID;
	}

	public void setSowntownID(Integer sowntownID) {
		this.sowntownID = sowntownID;
	}

	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Integer getFavoritedNum() {
		return favoritedNum;
	}

	public void setFavoritedNum(Integer favoritedNum) {
		this.favoritedNum = favoritedNum;
	}
}

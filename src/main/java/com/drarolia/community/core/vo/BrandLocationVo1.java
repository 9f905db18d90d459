/*
 * Holds one aggregate row, a province and city pair with the number of locations counted for it;
 * all three are boxed Integers, so any of them can be null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandLocationVo1 implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer province;//省
	private Integer city;//市
	private Integer locationCount;//地址数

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

	public Integer getLocationCount() {
		return locationCount;
	}

	public void setLocationCount(Integer locationCount) {
		this.locationCount = locationCount;
	}
}

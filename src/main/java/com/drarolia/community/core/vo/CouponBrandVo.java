/*
 * Pairs a CouponBrandIDVo with a Brand entity in one serializable holder. Serializing it throws
 * NotSerializableException if the class of either non-null field is not Serializable.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Brand;

import java.io.Serializable;

public class CouponBrandVo implements Serializable {
    private CouponBrandIDVo couponBrandIDVo;
    private Brand brand;

	public CouponBrandIDVo getCouponBrandIDVo() {
        return couponBrandIDVo;
    }

    public void setCouponBrandIDVo(CouponBrandIDVo couponBrandIDVo) {
        this.couponBrandIDVo = couponBrandIDVo;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }
}

/*
 * Wraps one coupon entity with a StatusObj and a list of integer share place codes so they travel
 * together. The list is kept by reference: the getter returns the very list passed to the setter,
 * so changes made through either are seen by both.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Coupon;

import java.io.Serializable;
import java.util.List;

public class DbCouponVo implements Serializable{
	
	private Coupon coupon;
	
	private StatusObj statusObj;

	/**
	 * A null list and an empty list stay distinct here, because the setter stores exactly what it
	 * is given.
	 */
	private List<Integer> sharePlace;

	public Coupon getCoupon() {
		return coupon;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}

	public StatusObj getStatusObj() {
		return statusObj;
	}

	public void setStatusObj(StatusObj statusObj) {
		this.statusObj = statusObj;
	}

	public List<Integer> getSharePlace() {
		return sharePlace;
	}

	public void setSharePlace(List<Integer> sharePlace) {
		this.sharePlace = sharePlace;
	}

	

	
	
	
}

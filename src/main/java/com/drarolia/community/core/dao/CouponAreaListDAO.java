/*
 * Declares storage for coupon area lists. Create, update and remove declare CommunityException.
 * Both finders return lists: one by couponID, and one by a province, city and district code
 * combination.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * <code>CouponAreaListDAO</code>
 * 优惠券指定区域表
 */
public interface CouponAreaListDAO {
	public CouponAreaList createCouponAreaList(CouponAreaList couponAreaList)
			throws CommunityException;
	public CouponAreaList updateCouponAreaList(CouponAreaList couponAreaList) 
			throws CommunityException;	
	public void removeCouponAreaList(Long id) throws CommunityException;

	/**
	 * Neither finder declares a checked exception, unlike the three writes above.
	 */
	public List<CouponAreaList> findCouponAreaListByCouponID(Long couponID);

	/**
	 * 优惠券指定使用区域列表
	 * @param provinceCode
	 * @param cityCode
	 * @param districtCode
	 * @return
	 */
	public List<CouponAreaList> findCouponAreaListByArea(Integer provinceCode,
			Integer cityCode, Integer districtCode);
 
}

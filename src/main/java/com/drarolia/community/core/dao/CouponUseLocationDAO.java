/*
 * Declares storage for coupon use location limits: save, update, single and batch insert, and
 * deletion by String id or by couponId. Lookups go by String id, by couponId with status, sort and
 * window, or by a String couponId argument.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponUseLocation;

import java.util.List;

/**
 * <code>CouponUseLocationDAO</code>
 * 防刷单位置限制参数
 */
public interface CouponUseLocationDAO {
	public CouponUseLocation saveCouponUseLocation(CouponUseLocation couponUseLocation);
	/**
     * 删除优惠券位置信息
	 */
	public void deleteCouponUseLocationById(String id);
	
	/**
	 * Removes by the Long couponId rather than by the row's String id, which
	 * deleteCouponUseLocationById uses.
	 */
	public void deleteCoupoonUseLocationByCouponId(Long couponId);
	
	public CouponUseLocation updateCouponUseLocation(CouponUseLocation couponUseLocation);
	/**
     * 获取优惠券位置信息
	 */
	public CouponUseLocation getCouponUseLocationById(String id);
	/**
     * 获取优惠券位置信息
	 */
	public List<CouponUseLocation> selectCouponUseLocationByCouponId(Long couponId,Integer status,String orderByField, String orderByDirection,
			Integer offset, Integer limit);
	/**
     * 获取优惠券位置信息
	 */
	public List<CouponUseLocation> selectCouponUseLocationByCouponIds(String couponId);
 
	/**
	 * 批量插入coupon_use_location
	 */
	public void insertCouponUseLocationBatch(
			List<CouponUseLocation> couponUseLocations);
}

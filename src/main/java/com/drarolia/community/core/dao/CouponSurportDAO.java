/*
 * Declares creation of coupon surport rows and two list lookups. Each lookup takes a Long
 * CouponSurportseID first, then either a brandUserID or a userID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponSurport;

import java.util.List;

/**
  * <code>CouponSurportDAO</code>
  * 优惠券宣传
  */
public interface CouponSurportDAO {
	/**
	 *  根据品牌用户id查询
	 */
	public List<CouponSurport> findCouponSurportByCouponIDBrandUserID(Long CouponSurportseID,Long brandUserID);
	public CouponSurport createCouponSurport(CouponSurport couponSurport);
	/**
	 *  根据用户id查询
	 */
	public List<CouponSurport> findCouponSurportByCouponIDUserID(Long CouponSurportseID,Long userID);
 
}

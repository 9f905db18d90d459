/*
 * Declares creation of CouponSurport records and two lookups by coupon id, one with a brand user
 * id and one with a user id.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponSurport;

import java.util.List;

public interface CouponSurportService {

	List<CouponSurport> findCouponSurportByCouponIDBrandUserID(Long couponID, Long brandUserID);

	void createCouponSurport(CouponSurport couponSurport);

	List<CouponSurport> findCouponSurportByCouponIDUserID(Long couponID, Long userID);
    
}

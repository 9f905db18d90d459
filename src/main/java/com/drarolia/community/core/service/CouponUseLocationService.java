/*
 * Declares create, update and remove of coupon use locations, lookup by a String id, and listings
 * by a single coupon id or by a String of coupon ids.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponUseLocation;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface CouponUseLocationService {
    public CouponUseLocation createCouponUseLocation(CouponUseLocation couponUseLocation) throws CommunityException;
    public void removeCouponUseLocationById(String id) throws CommunityException;
    public void removeCouponUseLocationByCouponId(Long couponId) throws CommunityException;
    public CouponUseLocation updateCouponUseLocation(CouponUseLocation couponUseLocation) throws CommunityException;
    public CouponUseLocation getCouponUseLocationById(String id);
    /**
     * Besides ordering and a window this takes a cutlo_type filter, and no count method matches
     * it.
     */
    public List<CouponUseLocation> selectCouponUseLocationByCouponId (Long couponId,Integer cutlo_type,String orderField, String orderType, Integer offset, Integer limit);
    public List<CouponUseLocation> selectCouponUseLocationByCouponIds (String couponID);
}

/*
 * Declares create, update and remove of coupon area list entries, and lookups by coupon id or by
 * province, city and area ids.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface CouponAreaListService {
    public CouponAreaList createCouponAreaList(CouponAreaList couponAreaList) throws CommunityException;

    public CouponAreaList updateCouponAreaList(CouponAreaList couponAreaList) throws CommunityException;

    /**
     * The only removal method takes a user id, not a coupon or entry id.
     */
    public void removeCouponAreaList(Long userID) throws CommunityException;

    public List<CouponAreaList> findCouponAreaListByCouponID (Long couponID);

    public List<CouponAreaList> findCouponAreaListByArea (Integer provinceID,Integer cityID,Integer areaID);
}

/*
 * Declares removal, lookup, per-coupon counts and paged listings of coupon status records, with
 * the listing returned either as entities or as StatusObj view objects.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponStatus;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusObj;

import java.util.List;

public interface CouponStatusService {
    /**
     * Removal and lookup take the type as a Long, alongside the coupon and user ids.
     */
    public void removeCouponStatusByStatusIDStatusUserIDCouponID(Long couponID, Long userID, Long type) throws CommunityException;
    public CouponStatus findCouponStatusByStatusIDStatusUserIDCouponID(Long couponID, Long userID, Long type);
    public Integer findCouponStatusCountByCouponID(Long couponID);
    List<CouponStatus> findCouponStatussByCouponIDPage(Long couponID, String orderField, String orderType, Integer offset, Integer limit);

	List<StatusObj> findCouponStatusObjsByCouponIDPage(Long couponID, String orderField, String orderType, Integer offset, Integer limit);
}

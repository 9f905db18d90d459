/*
 * Declares create, update, remove and lookup by id of coupon records, plus an unfiltered listing
 * with ordering and a window, and a total count for paging.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface CouponRecordService {
    public CouponRecord createCouponRecord(CouponRecord couponRecord) throws CommunityException;
    
    public CouponRecord updateCouponRecord(CouponRecord couponRecord)  throws CommunityException;
    
    public void removeCouponRecordByID(Long id) throws CommunityException;
    
    public CouponRecord findCouponRecordByID(Long id);
    
    /**
     * findAll takes no filters, so findAllCount is its matching total.
     */
    public List<CouponRecord> findAll(String orderField, String orderType, Integer offset, Integer limit);
    
    public Integer findAllCount();
}

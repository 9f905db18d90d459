/*
 * Declares coupon code operations: single and batch creation, update, handing out a code for a
 * coupon, removal by id or by coupon, and lookups that include a filtered paged listing with its
 * count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponCode;
import com.drarolia.community.core.exception.CommunityException;

import java.sql.SQLException;
import java.util.List;

public interface CouponCodeService {
    public CouponCode createCouponCode(CouponCode couponCode) throws CommunityException;
    /**
     * Batch creation returns an Integer and declares SQLException as well as CommunityException,
     * so callers must handle both checked exceptions.
     */
    public Integer createCouponCodeBatch(Long couponID, Long brandUserID, String batchID) throws SQLException,CommunityException;

    public CouponCode updateCouponCode(CouponCode couponCode) throws CommunityException;
    /**
     * Takes the coupon id and a disburse type and returns one CouponCode, declaring
     * CommunityException like the other writes.
     */
    public CouponCode handleGetCouponCode(Long couponID, Integer disburseType) throws CommunityException;

    public void removeCouponCodeByID(Long id) throws CommunityException;
    public void removeCouponCodeByCouponID(Long couponID) throws CommunityException;
    
    public List<CouponCode> findCouponCodeListByCouponID(Long couponID);
    public CouponCode findCouponCodeByID(Long id);
    
    public List<CouponCode> findAll(String orderField, String orderType, Integer offset, Integer limit);
    public Integer findAllCount();
    
    List<CouponCode> findCouponCodeByBrandUserIDCouponIDStatusPage(Long brandUserID, Long couponID, Integer status, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findCouponCodeByBrandUserIDCouponIDStatusCount(Long brandUserID, Long couponID, Integer status);
}

/*
 * Declares basic storage for coupon record rows. Insert and update return the entity, delete and
 * find use a Long id, and findAll pages through every row, with findAllCount giving the total.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponRecord;

import java.util.List;

/**
 * <code>CouponRecordDAO</code>
 * 优惠券发放记录表
 */
public interface CouponRecordDAO {
	public CouponRecord insertCouponRecord(CouponRecord couponRecord);
	
	
	public CouponRecord updateCouponRecord(CouponRecord couponRecord);
	
	public void deleteCouponRecordByID(Long id);
	public CouponRecord findCouponRecordByID(Long id);
	public List<CouponRecord> findAll(String orderByField, String orderByDirection, Integer offset, Integer limit);
	        
	Integer findAllCount();

}

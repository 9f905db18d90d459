/*
 * Declares storage for coupon codes: single and batch insert, update, a status-and-version update
 * by id, deletes by id or by couponID, and lookups by id, by couponID, or by brandUserID with
 * couponID and status. Listing uses page and count pairs over the same filters, with findAll
 * paired with findAllCount.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponCode;

import java.sql.SQLException;
import java.util.List;

/**
 * <code>CouponCodeDAO</code>
 * 优惠券码表
 */
public interface CouponCodeDAO {
	public CouponCode insertCouponCode(CouponCode couponCode);

    /**
     * 批量插入优惠码
     * @param list
     * @throws SQLException 
     */
	public void insertCouponCodeBatch(List<CouponCode> list) throws SQLException;
	
	
	public CouponCode updateCouponCode(CouponCode couponCode);
	
	
	/**
	 * Returns an Integer rather than the entity, and the caller passes only the id, with no target
	 * status or version value.
	 */
	Integer updateStatusVersionByID(Long id);
	
	public void deleteCouponCodeByID(Long id);
	/**
	 * Keys on couponID rather than on the code's own id, unlike deleteCouponCodeByID.
	 */
	public void deleteCouponCodeByCouponID(Long couponID);
	public CouponCode findCouponCodeByID(Long id);
	/**
	 * Returns one CouponCode for a couponID, while findCouponCodeListByCouponID returns the full
	 * list for the same key.
	 */
	public CouponCode findCouponCodeByCouponIDLimit1(Long couponID);
	
	
	public List<CouponCode> findCouponCodeListByCouponID(Long couponID);
	
	public List<CouponCode> findAll(String orderByField, String orderByDirection, Integer offset, Integer limit);
	        
	Integer findAllCount();
	
	/***
	 * 通过couponID和status查询总数
	 * @param couponID
	 * @param status
	 * @return
	 */
	 Integer findCouponCodeByCouponIDStatusCount(Long couponID,Integer status);
	 
	 
	 /**
	  * Takes three filters plus a sort field, direction and window; the count method below takes
	  * the same three filters alone.
	  */
	 public List<CouponCode> findCouponCodeByBrandUserIDCouponIDStatusPage(Long brandUserID,Long couponID,Integer status, String orderByField, String orderByDirection, Integer offset, Integer limit);
	 
	 
	 Integer findCouponCodeByBrandUserIDCouponIDStatusCount(Long brandUserID,Long couponID,Integer status);
}

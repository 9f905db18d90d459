/*
 * Declares how coupon and e-ticket use records are stored and read back per shop. For coupons and
 * for e-tickets alike, there is a count query returning a list of String-to-Integer maps and a
 * detail query returning records, each filtered by shop, item id and a status string.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;
import java.util.Map;

public interface CuserCouponUseRecordService {
	
	public void createCuserCouponUseRecord(CuserCouponUseRecord record) throws CommunityException;
	
	/**
	 * Count methods take one long timer, while detail methods take a startTime and a limit, so the
	 * two kinds need different arguments.
	 */
	public List<Map<String,Integer>> findCouponUseCountByCouponIDAndShopID(Long shopID, Long couponID, String status, long timer);
	public List<CuserCouponUseRecord> findCouponUseDetailByCouponIDAndShopID(Long shopID, Long couponID, String status, long startTime, long limit);
	public List<Map<String,Integer>> findETicketUseCountByGoodsIDAndShopID(Long shopID, Long goodsID, String status, long timer);
	public List<CuserCouponUseRecord> findETicketUseDetailByGoodsIDAndShopID(Long shopID, Long goodsID, String status, long startTime, long limit);
}

/*
 * Writes and reports shop-level redemption records through CuserCouponUseRecordDAO. Coupons and
 * e-tickets share the same DAO queries and are told apart by a case-type string: C for coupon
 * uses, which CuserCouponCodeServiceImp writes on redemption, and T for e-tickets, where the goods
 * ID is passed in the coupon-ID position. No method catches exceptions, so DAO errors reach
 * callers unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserCouponUseRecordDAO;
import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserCouponUseRecordService;

import java.util.List;
import java.util.Map;

public class CuserCouponUseRecordServiceImp implements
		CuserCouponUseRecordService {

	private CuserCouponUseRecordDAO cuserCouponUseRecordDAO;

	@Override
	public void createCuserCouponUseRecord(CuserCouponUseRecord entity)
			throws CommunityException {
		// The record is written as given, so the caller must already have set its case type; the
		// report queries below select rows by that value.
		getCuserCouponUseRecordDAO().createCuserCouponUseRecord(entity);
	}

	public CuserCouponUseRecordDAO getCuserCouponUseRecordDAO() {
		return cuserCouponUseRecordDAO;
	}

	public void setCuserCouponUseRecordDAO(
			CuserCouponUseRecordDAO cuserCouponUseRecordDAO) {
		this.cuserCouponUseRecordDAO = cuserCouponUseRecordDAO;
	}

	@Override
	public List<Map<String, Integer>> findCouponUseCountByCouponIDAndShopID(
			Long couponID, Long brandUserID, String shopID, long startTime) {
		return getCuserCouponUseRecordDAO().findCouponUseCountByCouponIDAndShopID(
				couponID, brandUserID, shopID, startTime,
				"C");
	}

	@Override
	public List<CuserCouponUseRecord> findCouponUseDetailByCouponIDAndShopID(Long couponID,
			Long brandUserID, String shopID, long startTime, long endTime) {
		return getCuserCouponUseRecordDAO().findCouponUseDetailByCouponIDAndShopID(
				couponID, brandUserID, shopID, startTime, endTime,"C");
	}

	@Override
	public List<Map<String, Integer>> findETicketUseCountByGoodsIDAndShopID(Long goodsID,
			Long brandUserID, String shopID, long startTime) {
		// Reuses the coupon count query with the goods ID in the coupon-ID slot; only the T case
		// type keeps e-ticket rows apart from coupon rows.
		return getCuserCouponUseRecordDAO().findCouponUseCountByCouponIDAndShopID(
				goodsID, brandUserID, shopID, startTime,
				"T");
	}

	@Override
	public List<CuserCouponUseRecord> findETicketUseDetailByGoodsIDAndShopID(Long goodsID,
			Long brandUserID, String shopID, long startTime, long endTime) {
		return getCuserCouponUseRecordDAO().findCouponUseDetailByCouponIDAndShopID(
				goodsID, brandUserID, shopID, startTime, endTime,"T");
	}

}

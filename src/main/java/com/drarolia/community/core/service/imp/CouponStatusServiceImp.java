/*
 * Reads and deletes coupon status entries that the DAO addresses with a hash number derived from
 * the coupon ID. Each method first turns the coupon ID into that number with Util.getHashNum and
 * the modulus from StatusComponent. It then passes the number, with the other keys, to the
 * CouponStatusDAO that the same component exposes. The paged object lookup goes further and
 * resolves each CouponStatus into a StatusObj through StatusComponent. StatusComponent must be
 * injected before any call.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.CouponStatus;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CouponStatusService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.StatusObj;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CouponStatus service interface implement
 * 
 */
public class CouponStatusServiceImp implements CouponStatusService {
	private static final Log logger = LogFactory.getLog(CouponStatusServiceImp.class);
	/**
	 * Supplies the hash modulus, the CouponStatusDAO and the status-object lookup. Nothing here
	 * caches them, so each call reads them afresh from the component.
	 */
	private StatusComponent statusComponent;

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	/**
	 * @see com.drarolia.community.core.service.CouponStatusService#removeCouponStatusByStatusIDStatusUserIDCouponID(java.lang.Long,java.lang.Long
	 *      , java.lang.Long)
	 */
	@Override
	public void removeCouponStatusByStatusIDStatusUserIDCouponID(Long statusID, Long statusUserID, Long couponID)
			throws CommunityException {
		// Computed before the try block, so a failure in the hash step or a missing component is
		// not wrapped in CommunityException.
		Integer hashNum = Util.getHashNum(couponID, getStatusComponent().getCouponStatusMod());
		try {
			getStatusComponent().getCouponStatusDAO()
					.deleteCouponStatusByStatusIDStatusUserIDCouponID(hashNum, statusID, statusUserID, couponID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}

	}

	/**
	 * @see com.drarolia.community.core.service.CouponStatusService#findCouponStatusByStatusIDStatusUserIDCouponID(java.lang.Long,
	 *      java.lang.Long, java.lang.Long)
	 */
	@Override
	public CouponStatus findCouponStatusByStatusIDStatusUserIDCouponID(Long statusID, Long statusUserID, Long couponID) {
		Integer hashNum = Util.getHashNum(couponID, getStatusComponent().getCouponStatusMod());
		// Reads catch nothing, so DAO failures reach the caller unchanged. The hash number is
		// derived from couponID exactly as in removal, so both address the same entries for a
		// given coupon.
		return getStatusComponent().getCouponStatusDAO().findCouponStatusByStatusIDStatusUserIDCouponID(hashNum,
				statusID, statusUserID, couponID);
	}

	/**
	 * @param couponID
	 * @see com.drarolia.community.core.service.CouponStatusService#findCouponStatusCountByCouponID(java.lang.Long)
	 */
	@Override
	public Integer findCouponStatusCountByCouponID(Long couponID) {
		Integer hashNum = Util.getHashNum(couponID, getStatusComponent().getCouponStatusMod());
		return getStatusComponent().getCouponStatusDAO().findCouponStatusCountByCouponID(hashNum, couponID);
	}

	/**
	 * @param couponID
	 * @param columnName
	 * @param columnOrder
	 * @param offset
	 * @param max
	 * @see com.drarolia.community.core.service.CouponStatusService#findCouponStatussByCouponIDPage(java.lang.Long,
	 *      java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<CouponStatus> findCouponStatussByCouponIDPage(Long couponID, String columnName, String columnOrder,
			Integer offset, Integer max) {
		Integer hashNum = Util.getHashNum(couponID, getStatusComponent().getCouponStatusMod());
		return getStatusComponent().getCouponStatusDAO().findCouponStatussByCouponIDPage(hashNum, couponID, columnName,
				columnOrder, offset, max);
	}

	/**
	 * @param couponID
	 * @param columnName
	 * @param columnOrder
	 * @param offset
	 * @param max
	 * @see com.drarolia.community.core.service.CouponStatusService#findCouponStatusObjsByCouponIDPage(java.lang.Long,
	 *      java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<StatusObj> findCouponStatusObjsByCouponIDPage(Long couponID, String columnName, String columnOrder,
			Integer offset, Integer max) {

		Integer hashNum = Util.getHashNum(couponID, getStatusComponent().getCouponStatusMod());
		// Fetches the page of raw entries first. The result list keeps their order, with one
		// StatusObj per entry.
		List<CouponStatus> couponStatuses = getStatusComponent().getCouponStatusDAO()
				.findCouponStatussByCouponIDPage(hashNum, couponID, columnName, columnOrder, offset, max);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		// An empty page yields an empty list, and a null page from the DAO would throw
		// NullPointerException here.
		for (CouponStatus couponStatus : couponStatuses) {
			// Makes one extra lookup per entry, so a page of max entries costs up to max further
			// calls. The third argument is passed as null and the fourth as true. A null returned
			// by the lookup is added to the list as it is.
			StatusObj statusObj = getStatusComponent().findStatusObjByIDUserID(couponStatus.getStatusID(),
					couponStatus.getStatusUserID(), null, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;

	}

}

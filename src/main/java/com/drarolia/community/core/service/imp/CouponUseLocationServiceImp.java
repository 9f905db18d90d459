/*
 * Manages coupon use locations through an injected CouponUseLocationDAO. Writes and deletions log
 * any exception and rethrow it as CommunityException, while lookups return DAO results directly.
 * The multi-coupon lookup turns an empty ID string into an empty list without touching the DAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponUseLocationDAO;
import com.drarolia.community.core.entity.CouponUseLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CouponUseLocationService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CouponUseLocationServiceImp implements CouponUseLocationService {

	private static final Log logger = LogFactory.getLog(CouponUseLocationServiceImp.class);

	private CouponUseLocationDAO couponUseLocationDAO;

	public CouponUseLocationDAO getCouponUseLocationDAO() {
		return couponUseLocationDAO;
	}

	public void setCouponUseLocationDAO(CouponUseLocationDAO couponUseLocationDAO) {
		this.couponUseLocationDAO = couponUseLocationDAO;
	}

	@Override
	public CouponUseLocation createCouponUseLocation(CouponUseLocation couponUseLocation) throws CommunityException {
		try {
			// The service's create maps to the DAO's saveCouponUseLocation and returns what the
			// DAO returns.
			return this.getCouponUseLocationDAO().saveCouponUseLocation(couponUseLocation);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCouponUseLocationById(String id) throws CommunityException {
		try {
			this.getCouponUseLocationDAO().deleteCouponUseLocationById(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCouponUseLocationByCouponId(Long couponId) throws CommunityException {
		try {
			// Location IDs are Strings while coupon IDs are Longs, and this method keys on the
			// coupon.
			this.getCouponUseLocationDAO().deleteCoupoonUseLocationByCouponId(couponId);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CouponUseLocation updateCouponUseLocation(CouponUseLocation couponUseLocation) throws CommunityException {
		try {
			return this.getCouponUseLocationDAO().updateCouponUseLocation(couponUseLocation);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CouponUseLocation getCouponUseLocationById(String id) {
		return this.getCouponUseLocationDAO().getCouponUseLocationById(id);
	}

	@Override
	public List<CouponUseLocation> selectCouponUseLocationByCouponId(Long couponId, Integer order, String sortColumn,
			String sortOrder, Integer offset, Integer max) {
		// Order is forwarded alongside sortColumn and sortOrder, and the service gives none of
		// them any meaning of its own.
		return this.getCouponUseLocationDAO().selectCouponUseLocationByCouponId(couponId, order, sortColumn, sortOrder,
				offset, max);
	}

	@Override
	public List<CouponUseLocation> selectCouponUseLocationByCouponIds(String couponIds) {
		// Only the exact empty string is short-circuited, so null and whitespace-only strings
		// still go to the DAO. The empty list returned is a new mutable ArrayList.
		if ("".equals(couponIds)) {
			return new ArrayList<CouponUseLocation>();
		}
		// CouponIds is a single String carrying all the IDs, in whatever format the DAO expects.
		return this.getCouponUseLocationDAO().selectCouponUseLocationByCouponIds(couponIds);
	}
}

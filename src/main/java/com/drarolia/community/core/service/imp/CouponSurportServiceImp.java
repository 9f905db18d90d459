/*
 * Stores and looks up coupon support entries through an injected CouponSurportDAO. Creation writes
 * two rows per call. The two finders look rows up by coupon together with either the brand user or
 * the user.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponSurportDAO;
import com.drarolia.community.core.entity.CouponSurport;
import com.drarolia.community.core.service.CouponSurportService;

import java.util.List;
import java.util.UUID;

public class CouponSurportServiceImp implements CouponSurportService {

	private CouponSurportDAO couponSurportDAO;
	
	public CouponSurportDAO getCouponSurportDAO() {
		return couponSurportDAO;
	}
	public void setCouponSurportDAO(CouponSurportDAO couponSurportDAO) {
		this.couponSurportDAO = couponSurportDAO;
	}

	@Override
	public List<CouponSurport> findCouponSurportByCouponIDBrandUserID(
			Long couponID,Long brandUserID) {
		return getCouponSurportDAO().findCouponSurportByCouponIDBrandUserID(couponID,brandUserID);
	}

	@Override
	public void createCouponSurport(CouponSurport couponSurport) {
		// one row hashed by the brand user, one row hashed by the user
		couponSurport.setId(UUID.randomUUID().toString());
		// Direction 0 goes with the brand-user row and 1 with the user row. The hash modulus 20 is
		// fixed in both calls.
		couponSurport.setDirection(0);
		couponSurport.setTableHashID(Util.getHashNum(couponSurport
				.getBrandUserID(), 20));
		getCouponSurportDAO().createCouponSurport(couponSurport);

		// The same object is changed and inserted a second time, so a fresh UUID keeps the second
		// row from reusing the first row's ID. On return, the caller's object holds the second
		// row's ID, direction and hash.
		couponSurport.setId(UUID.randomUUID().toString());
		couponSurport.setDirection(1);
		couponSurport.setTableHashID(Util.getHashNum(couponSurport
				.getUserID(), 20));
		getCouponSurportDAO().createCouponSurport(couponSurport);
	}

	@Override
	public List<CouponSurport> findCouponSurportByCouponIDUserID(
			Long couponID, Long userID) {
		return getCouponSurportDAO().findCouponSurportByCouponIDUserID(couponID,userID);
	}

}

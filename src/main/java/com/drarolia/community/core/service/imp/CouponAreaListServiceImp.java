/*
 * Passes coupon area list create, update, remove and lookup calls straight to an injected
 * CouponAreaListDAO, which each method reaches through its getter. None of its methods catch
 * exceptions. The write methods declare CommunityException, but a DAO failure surfaces in whatever
 * form the DAO throws it.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponAreaListDAO;
import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CouponAreaListService;

import java.util.List;

/**
 * CouponAreaList Service Implement
 * 
 */
public class CouponAreaListServiceImp implements CouponAreaListService {

	/**
	 * Set by setCouponAreaListDAO. Every method reads it through getCouponAreaListDAO, so a
	 * subclass that overrides the getter changes the DAO used.
	 */
	private CouponAreaListDAO couponAreaListDAO;

	public CouponAreaListDAO getCouponAreaListDAO() {
		return couponAreaListDAO;
	}

	public void setCouponAreaListDAO(CouponAreaListDAO couponAreaListDAO) {
		this.couponAreaListDAO = couponAreaListDAO;
	}

	/**
	 * @see com.drarolia.community.core.service.CouponAreaListService#createCouponAreaList(com.drarolia.community.core.entity.CouponAreaList)
	 */
	public CouponAreaList createCouponAreaList(CouponAreaList couponAreaList) throws CommunityException {
		return getCouponAreaListDAO().createCouponAreaList(couponAreaList);
	}

	/**
	 * @see com.drarolia.community.core.service.CouponAreaListService#updateCouponAreaList(com.drarolia.community.core.entity.CouponAreaList)
	 */
	public CouponAreaList updateCouponAreaList(CouponAreaList couponAreaList) throws CommunityException {
		return getCouponAreaListDAO().updateCouponAreaList(couponAreaList);
	}

	/**
	 * @see com.drarolia.community.core.service.CouponAreaListService#removeCouponAreaList(java.lang.Long)
	 */
	public void removeCouponAreaList(Long couponAreaListID) throws CommunityException {
		// The ID is forwarded without any check, and nothing is returned.
		getCouponAreaListDAO().removeCouponAreaList(couponAreaListID);
	}

	/**
	 * @see com.drarolia.community.core.service.CouponAreaListService#findCouponAreaListByCouponID(java.lang.Long)
	 */
	public List<CouponAreaList> findCouponAreaListByCouponID(Long id) {
		return getCouponAreaListDAO().findCouponAreaListByCouponID(id);
	}

	/**
	 * @see com.drarolia.community.core.service.CouponAreaListService#findCouponAreaListByArea(java.lang.Integer,
	 *      java.lang.Integer, java.lang.Integer)
	 */
	public List<CouponAreaList> findCouponAreaListByArea(Integer province,
			Integer city, Integer district) {
		// All three area levels are forwarded as given, nulls included, so how a missing level is
		// matched is decided by the DAO.
		return getCouponAreaListDAO().findCouponAreaListByArea(province, city, district);
	}
}

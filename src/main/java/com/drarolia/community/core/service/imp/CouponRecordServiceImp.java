/*
 * Wraps an injected CouponRecordDAO for coupon record insertion, update, deletion and lookups.
 * Write methods log any exception and rethrow it as CommunityException, while the finders return
 * DAO results and let exceptions pass unchanged. The DAO must be set through setCouponRecordDAO
 * before use.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponRecordDAO;
import com.drarolia.community.core.entity.CouponRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CouponRecordService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CouponRecord Service Implement
 * 
 */
public class CouponRecordServiceImp implements CouponRecordService {

	/**
	 * Written to only on the three write paths.
	 */
	private static final Log logger = LogFactory.getLog(CouponRecordServiceImp.class);

	private CouponRecordDAO couponRecordDAO;

	public CouponRecordDAO getCouponRecordDAO() {
		return couponRecordDAO;
	}

	public void setCouponRecordDAO(CouponRecordDAO couponRecordDAO) {
		this.couponRecordDAO = couponRecordDAO;
	}

	/**
	 * @see com.drarolia.community.core.service.CouponRecordService#createCouponRecord(com.drarolia.community.core.entity.CouponRecord)
	 */
	public CouponRecord createCouponRecord(CouponRecord couponRecord) throws CommunityException {
		try {
			// The service's create maps onto the DAO's insertCouponRecord, and the returned record
			// is whatever the DAO gives back.
			return couponRecordDAO.insertCouponRecord(couponRecord);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core.service.CouponRecordService#updateCouponRecord(com.drarolia.community.core.entity.CouponRecord)
	 */
	public CouponRecord updateCouponRecord(CouponRecord couponRecord) throws CommunityException {
		try {
			return couponRecordDAO.updateCouponRecord(couponRecord);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCouponRecordByID(Long couponRecordID) throws CommunityException {
		try {
			// Delete by ID wraps failures the same way as the other writes, so callers handle one
			// exception type for all three.
			couponRecordDAO.deleteCouponRecordByID(couponRecordID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}

	}

	/**
	 * @see com.drarolia.community.core.service.CouponRecordService#findCouponRecordByID(java.lang.Long)
	 */
	@Override
	public CouponRecord findCouponRecordByID(Long id) {

		return couponRecordDAO.findCouponRecordByID(id);
	}

	@Override
	public List<CouponRecord> findAll(String columnName, String columnOrder, Integer offset, Integer max) {
		// Sort and paging arguments are forwarded unchanged to the DAO without validation.
		return couponRecordDAO.findAll(columnName, columnOrder, offset, max);
	}

	@Override
	public Integer findAllCount() {
		return couponRecordDAO.findAllCount();
	}

}

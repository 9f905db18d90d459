/*
 * Handles coupon codes by combining three injected collaborators: CouponCodeDAO for single-record
 * create, update, delete and queries, CouponCodeComponent for batch creation, and
 * CuserCouponCodeComponent for generating one code for a coupon. Each must be set through its
 * setter before the methods that use it run. Write and generation methods log any exception and
 * rethrow it as CommunityException. Batch creation keeps SQLException separate, and the read-only
 * finders pass DAO results and exceptions straight through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponCodeDAO;
import com.drarolia.community.core.entity.CouponCode;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CouponCodeService;
import com.drarolia.community.core.service.components.CouponCodeComponent;
import com.drarolia.community.core.service.components.CuserCouponCodeComponent;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CouponCode Service Implement
 * 
 */
public class CouponCodeServiceImp implements CouponCodeService {

	private static final Log logger = LogFactory.getLog(CouponCodeServiceImp.class);

	private CouponCodeDAO couponCodeDAO;
	/**
	 * Used only by createCouponCodeBatch.
	 */
	private CouponCodeComponent couponCodeComponent;
	/**
	 * Used only by handleGetCouponCode.
	 */
	private CuserCouponCodeComponent cuserCouponCodeComponent;

	public CouponCodeDAO getCouponCodeDAO() {
		return couponCodeDAO;
	}

	public void setCouponCodeDAO(CouponCodeDAO couponCodeDAO) {
		this.couponCodeDAO = couponCodeDAO;
	}

	public CouponCodeComponent getCouponCodeComponent() {
		return couponCodeComponent;
	}

	public void setCouponCodeComponent(CouponCodeComponent couponCodeComponent) {
		this.couponCodeComponent = couponCodeComponent;
	}

	public CuserCouponCodeComponent getCuserCouponCodeComponent() {
		return cuserCouponCodeComponent;
	}

	public void setCuserCouponCodeComponent(CuserCouponCodeComponent cuserCouponCodeComponent) {
		this.cuserCouponCodeComponent = cuserCouponCodeComponent;
	}

	/**
	 * @see com.drarolia.community.core.service.CouponCodeService#createCouponCode(com.drarolia.community.core.entity.CouponCode)
	 */
	public CouponCode createCouponCode(CouponCode couponCode) throws CommunityException {
		try {
			// The service's create maps onto the DAO's insertCouponCode, and the object it returns
			// is handed back as the created code.
			return couponCodeDAO.insertCouponCode(couponCode);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core.service.CouponCodeService#createCouponCodeBatch(java.lang.Long,
	 *      java.lang.Long, java.lang.String)
	 */
	public Integer createCouponCodeBatch(Long couponID, Long brandUserID, String areaCode) throws SQLException,
			CommunityException {
		try {
			// The argument order is swapped here: the service takes couponID then brandUserID, but
			// the component receives brandUserID first.
			return couponCodeComponent.createCouponCodeBatchProcess(brandUserID, couponID, areaCode);
		} catch (SQLException e) {
			logger.error(e);
			// A SQLException is rewrapped in a new SQLException with the original as its cause, so
			// callers can still catch it by type. This clause has to stay before the general
			// Exception clause, because Java rejects a subclass catch placed after its superclass.
			throw new SQLException(e);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core.service.CouponCodeService#updateCouponCode(com.drarolia.community.core.entity.CouponCode)
	 */
	public CouponCode updateCouponCode(CouponCode couponCode) throws CommunityException {
		try {
			return couponCodeDAO.updateCouponCode(couponCode);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CouponCode handleGetCouponCode(Long couponID, Integer type) throws CommunityException {
		try {
			// Stays null when type is neither 1 nor 2, so such calls return null rather than
			// failing.
			CouponCode codeObj = null;
			// 1,币 优惠券码，2，口令优惠券码
			if (type == 1) {
				codeObj = cuserCouponCodeComponent.generateCurrencyCouponCode(couponID);
			} else if (type == 2) {
				codeObj = cuserCouponCodeComponent.generateCouponCode(couponID);
			}
			return codeObj;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCouponCodeByID(Long couponCodeID) throws CommunityException {
		try {
			couponCodeDAO.deleteCouponCodeByID(couponCodeID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeCouponCodeByCouponID(Long couponID) throws CommunityException {
		try {
			// Deletes by the parent coupon ID rather than by code ID.
			couponCodeDAO.deleteCouponCodeByCouponID(couponID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core.service.CouponCodeService#findCouponCodeListByCouponID(java.lang.Long)
	 */
	public List<CouponCode> findCouponCodeListByCouponID(Long couponID) {
		return couponCodeDAO.findCouponCodeListByCouponID(couponID);
	}

	@Override
	public CouponCode findCouponCodeByID(Long couponCodeID) {
		return couponCodeDAO.findCouponCodeByID(couponCodeID);
	}

	@Override
	public List<CouponCode> findAll(String columnName, String columnOrder, Integer offset, Integer max) {
		// Sort column, sort direction, offset and max are forwarded without validation here.
		return couponCodeDAO.findAll(columnName, columnOrder, offset, max);
	}

	@Override
	public Integer findAllCount() {
		return couponCodeDAO.findAllCount();
	}

	@Override
	public List<CouponCode> findCouponCodeByBrandUserIDCouponIDStatusPage(Long brandUserID, Long couponID,
			Integer usedFlag, String columnName, String columnOrder, Integer offset, Integer max) {

		// UsedFlag filters codes together with brandUserID and couponID. The matching count method
		// takes the same three filters, so pass it equal filter values to page consistently.
		return couponCodeDAO.findCouponCodeByBrandUserIDCouponIDStatusPage(brandUserID, couponID, usedFlag, columnName,
				columnOrder, offset, max);
	}

	@Override
	public Integer findCouponCodeByBrandUserIDCouponIDStatusCount(Long brandUserID, Long couponID, Integer usedFlag) {
		return couponCodeDAO.findCouponCodeByBrandUserIDCouponIDStatusCount(brandUserID, couponID, usedFlag);
	}

}

/*
 * Forwards coupon account lookups, login checks, creation, update and deletion to an injected
 * CouponAccountDAO and adds no logic of its own. The DAO must be set through setCouponAccountDAO
 * before any method is called, since every method dereferences it. Only create and update catch
 * exceptions: they log the cause and rethrow it wrapped in CommunityException, while the other
 * methods let DAO exceptions propagate unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponAccountDAO;
import com.drarolia.community.core.entity.CouponAccount;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CouponAccountService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CouponAccount service interface implement
 * 
 */
public class CouponAccountServiceImp implements CouponAccountService {

	/**
	 * Shared by all instances and written to only by the create and update error paths.
	 */
	private static final Log logger = LogFactory.getLog(CouponAccountServiceImp.class);

	private CouponAccountDAO couponAccountDAO;	

	public CouponAccountDAO getCouponAccountDAO() {		
		return couponAccountDAO;
	}

	public void setCouponAccountDAO(CouponAccountDAO couponAccountDAO) {
		this.couponAccountDAO = couponAccountDAO;
	}

	@Override
	public List<CouponAccount> findByBrandUserID(Long brandUserID) {
		return couponAccountDAO.findByBrandUserID(brandUserID);
	}
	
	/**
	 * @see com.drarolia.community.core.service.CouponAccountService#createCouponAccount(com.drarolia.community.core.
	 *      entity.CouponAccount)
	 */
	public CouponAccount createCouponAccount(CouponAccount couponAccount) throws CommunityException {
		// Any Exception, checked or runtime, is logged and rewrapped, so callers have only
		// CommunityException to handle from this method.
		try {
			return couponAccountDAO.createCouponAccount(couponAccount);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * @see com.drarolia.community.core.service.CouponAccountService#selectByName(java.lang.String)
	 */
	public Integer selectByName(String name) {
		return couponAccountDAO.selectByName(name);
	}
	/**
	 * @see com.drarolia.community.core.service.CouponAccountService#login(java.lang.String,
	 *      java.lang.String)
	 */
	public Integer login(String name, String password) {
		// Name and password go straight to the DAO, the Integer it returns is passed back
		// untouched, and nothing is caught here.
		return couponAccountDAO.login(name, password);
	}
	
	/**
	 * @see com.drarolia.community.core.service.CouponAccountService#loginUser(java.lang.String,
	 *      java.lang.String)
	 */
	public CouponAccount loginUser(String name, String password) {
		return couponAccountDAO.loginUser(name, password);
	}
	
	/**
	 * @see com.drarolia.community.core.service.CouponAccountService#updateCouponAccount(com.drarolia.community.core.
	 *      entity.CouponAccount)
	 */
	public CouponAccount updateCouponAccount(CouponAccount couponAccount) throws CommunityException {
		try {
			return couponAccountDAO.updateCouponAccount(couponAccount);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Integer selectCouponAccountCountByIdAndName(Long id,
			String name) {
		// The service method name differs from the DAO's selectCountByIdAndName, but the arguments
		// are passed in the same order.
		return couponAccountDAO.selectCountByIdAndName(id, name);
	}

	@Override
	public void deleteCouponAccountByID(Long id) {
		getCouponAccountDAO().deleteCouponAccountByID(id);
	}	
}

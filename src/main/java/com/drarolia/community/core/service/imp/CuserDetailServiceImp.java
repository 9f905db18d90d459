/*
 * Exposes create, update, delete and lookup of a user's detail record, handing each call to the
 * injected CuserDetailDAO through its getter. The three write methods log any exception and
 * rethrow it wrapped in CommunityException. The lookup has no try block, so DAO exceptions reach
 * the caller unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserDetailService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description 用户详情 CuserDetail是主表CuserInfo的详情
 */

public class CuserDetailServiceImp implements CuserDetailService {
	
	private static final Log logger = LogFactory
			.getLog(CuserDetailServiceImp.class);
	
	/**
	 * Set only through setCuserDetailDAO and read through the getter by every method, so it must
	 * be set before the first call.
	 */
	private CuserDetailDAO cuserDetailDAO;
	
	public CuserDetailDAO getCuserDetailDAO() {
		return cuserDetailDAO;
	}

	public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
		this.cuserDetailDAO = cuserDetailDAO;
	}

	/* 
	 * 创建用户详情信息
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.CuserDetailService#createCuserDetail(com.drarolia.community.core.entity.CuserDetail)
	 */
	@Override
	public CuserDetail createCuserDetail(CuserDetail cuserDetail)
			throws CommunityException {
		// Any exception from the DAO, checked or unchecked, is logged and rethrown wrapped, so
		// callers of the write methods only see CommunityException.
		try {
			return getCuserDetailDAO().insertCuserDetail(cuserDetail);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/* 
	 * 更新用户详情信息
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.CuserDetailService#updateCuserDetail(com.drarolia.community.core.entity.CuserDetail)
	 */
	@Override
	public CuserDetail updateCuserDetail(CuserDetail cuserDetail)
			throws CommunityException {
		try {
			return getCuserDetailDAO().updateCuserDetail(cuserDetail);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/* 
	 * 根据ID，删除用户详情信息
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.CuserDetailService#removeCuserDetailByID(java.lang.Long)
	 */
	@Override
	public void removeCuserDetailByID(Long userID) throws CommunityException {
		try {
			getCuserDetailDAO().deleteCuserDetailByID(userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/* 
	 * 根据ID，获取用户详情信息
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.CuserDetailService#findCuserDetailByID(java.lang.Long)
	 */
	@Override
	public CuserDetail findCuserDetailByID(Long userID) {
		// Whatever the DAO returns for an unknown ID is passed back unchanged.
		return getCuserDetailDAO().findCuserDetailByID(userID);
	}
}

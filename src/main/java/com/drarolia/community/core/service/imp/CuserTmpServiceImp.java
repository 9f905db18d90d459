/*
 * Stores and looks up CuserTmp rows by user ID through CuserTmpDAO. Create, update and remove log
 * any exception and rethrow it as CommunityException, while the lookup passes the DAO result
 * through. The DAO field is used directly, so setCuserTmpDAO must run first.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserTmpDAO;
import com.drarolia.community.core.entity.CuserTmp;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserTmpService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserTmpServiceImp implements CuserTmpService {
	private static final Log logger = LogFactory.getLog(CuserTmpServiceImp.class);
	private CuserTmpDAO cuserTmpDAO;
	public CuserTmpDAO getCuserTmpDAO() {
		return cuserTmpDAO;
	}

	public void setCuserTmpDAO(CuserTmpDAO cuserTmpDAO) {
		this.cuserTmpDAO = cuserTmpDAO;
	}

	/**
	 * Returns the argument itself after the insert, not an object from the DAO.
	 */
	@Override
	public CuserTmp createCuserTmp(CuserTmp cuserTmp)
			throws CommunityException {
		try {
			cuserTmpDAO.insertCuserTmp(cuserTmp);
		} catch(Exception ex){
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return cuserTmp;
	}

	@Override
	public CuserTmp updateCuserTmp(CuserTmp cuserTmp)
			throws CommunityException {
		try {
			cuserTmpDAO.updateCuserTmp(cuserTmp);
		} catch(Exception ex){
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return cuserTmp;
	}

	@Override
	public void removeCuserTmpByUserID(Long userID) throws CommunityException {
		try{
			cuserTmpDAO.deleteCuserTmpByUserID(userID);
		}catch(Exception ex){
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	/**
	 * No exception wrapping here, unlike the write methods.
	 */
	@Override
	public CuserTmp findCuserTmpByUserID(Long userID) {
		
		return cuserTmpDAO.findCuserTmpByUserID(userID);
	}

}

/*
 * Delegates user address create, update, delete and lookups to an injected CuserAddressDAO. Create
 * and update ignore what the DAO returns and hand back the same object that was passed in. Any
 * generated ID is therefore visible only if the DAO sets it on that object. All writes log
 * failures and rethrow them as CommunityException, and the finders do not catch.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserAddressDAO;
import com.drarolia.community.core.entity.CuserAddress;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserAddressService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CuserAddress Service Implement
 * 
 */
public class CuserAddressServiceImp implements CuserAddressService {

	private static final Log logger = LogFactory.getLog(CuserAddressServiceImp.class);

	private CuserAddressDAO cuserAddressDAO;

	public CuserAddressDAO getCuserAddressDAO() {
		return cuserAddressDAO;
	}
	public void setCuserAddressDAO(CuserAddressDAO cuserAddressDAO) {
		this.cuserAddressDAO = cuserAddressDAO;
	}

	/**
	 * @see com.drarolia.community.core
	 *      .service.CuserAddressService#createCuserAddress(com.drarolia
	 *      .community.core.entity.CuserAddress)
	 */
	public CuserAddress createCuserAddress(CuserAddress cuserAddress) throws CommunityException {
		try {
			 // Any result of the DAO call is discarded. Returning the argument keeps the service
			 // signature without depending on that result.
			 cuserAddressDAO.insertCuserAddress(cuserAddress);
			 return cuserAddress;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core
	 *      .service.CuserAddressService#updateCuserAddress(com.drarolia
	 *      .community.core.entity.CuserAddress)
	 */
	public CuserAddress updateCuserAddress(CuserAddress cuserAddress) throws CommunityException {
		try {
			 // Same pattern as create: the argument comes back, showing only the changes the DAO
			 // made to it.
			 cuserAddressDAO.updateCuserAddress(cuserAddress);
			 return cuserAddress;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core
	 *      .service.CuserAddressService#removeCuserAddressByID(java.lang.Long)
	 */
	public void removeCuserAddressByID(Long cuserAddressID) throws CommunityException {
		try {
			// There is no existence check, and the ID goes straight to the DAO.
			cuserAddressDAO.deleteCuserAddressByID(cuserAddressID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @see com.drarolia.community.core
	 *      .service.CuserAddressService#findCuserAddressByID(java.lang.Long)
	 */
	public CuserAddress findCuserAddressByID(Long cuserAddressID) {
		return cuserAddressDAO.findCuserAddressByID(cuserAddressID);
	}

	/**
	 * @see com.drarolia.community.core
	 *      .service.CuserAddressService#findCuserAddressByUserIDPage(java.lang
	 *      .Long, java.lang.String, java.lang.String, java.lang.Integer,
	 *      java.lang.Integer)
	 */
	public List<CuserAddress> findCuserAddressByUserIDPage(Long userID, String columnName, String columnOrder,
			Integer offset, Integer max) {
		// Sort and paging arguments are forwarded unchanged. Pair this with
		// findCuserAddressByUserIDCount, which takes the same userID, to page through one user's
		// addresses.
		return cuserAddressDAO.findCuserAddressByUserIDPage(userID, columnName, columnOrder, offset, max);
	}
	/**
	 * @see com.drarolia.community.core.service.CuserAddressService#findCuserAddressByUserIDCount(java.lang.Long)
	 */
	public Integer findCuserAddressByUserIDCount(Long userID) {
		return cuserAddressDAO.findCuserAddressByUserIDCount(userID);
	}

}

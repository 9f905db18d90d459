/*
 * Declares storage for consumer addresses. Insert, update, delete and find work by Long id, plus a
 * page query by UserID with a count over the same UserID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserAddress;

import java.util.List;

/**
 * <code>CuserAddressDAO</code>
 * 消费者地址表
 */
public interface CuserAddressDAO {
	public CuserAddress insertCuserAddress(CuserAddress cuserAddress);
	
	
	public CuserAddress updateCuserAddress(CuserAddress cuserAddress);
	
	
	public void deleteCuserAddressByID(Long id);
	
	public CuserAddress findCuserAddressByID(Long id);
	
	/**
	 * Takes a sort field, direction, offset and limit; findCuserAddressByUserIDCount gives the
	 * total for the same UserID.
	 */
	public List<CuserAddress> findCuserAddressByUserIDPage(Long UserID, String orderByField, String orderByDirection, Integer offset, Integer limit);
	Integer findCuserAddressByUserIDCount(Long UserID);

}

/*
 * Declares create, update, remove and find by Long id for CuserDetail records; create and update
 * return the entity, and the three writes may throw CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.exception.CommunityException;

public interface CuserDetailService {

	public CuserDetail createCuserDetail(CuserDetail cuserDetail) throws CommunityException;
	
	public CuserDetail updateCuserDetail(CuserDetail cuserDetail) throws CommunityException;

	public void removeCuserDetailByID(Long id) throws CommunityException;

	public CuserDetail findCuserDetailByID(Long id) ;
}

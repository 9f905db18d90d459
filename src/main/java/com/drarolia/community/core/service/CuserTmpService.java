/*
 * Declares create, update, remove and find for CuserTmp records, with remove and find keyed by
 * user id rather than a record id; the writes may throw CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserTmp;
import com.drarolia.community.core.exception.CommunityException;

public interface CuserTmpService {

	public CuserTmp createCuserTmp(CuserTmp cuserTmp) throws CommunityException;
	
	public CuserTmp updateCuserTmp(CuserTmp cuserTmp) throws CommunityException;

	public void removeCuserTmpByUserID(Long userID) throws CommunityException;

	public CuserTmp findCuserTmpByUserID(Long userID);
	
	
}

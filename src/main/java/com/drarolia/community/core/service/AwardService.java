/*
 * Declares Award operations keyed by a Long id; create, update and remove declare
 * CommunityException, while findAwardByID and testArrayToJava, which takes an Object array and
 * returns nothing, declare none.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Award;
import com.drarolia.community.core.exception.CommunityException;

public interface AwardService {

	public Award createAward(Award award)throws CommunityException;
	
	public Award updateAward(Award award)throws CommunityException;
	
	public void removeAwardByID(Long id)throws CommunityException;
	
	public Award findAwardByID(Long id);
	
	public void testArrayToJava(Object[] s);
	
}

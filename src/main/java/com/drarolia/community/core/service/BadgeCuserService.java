/*
 * Declares BadgeCuser operations. One record is found by a String id with a Long userId, or by an
 * Integer type, brandID and userId. The paged listing filters by userId with a time window, its
 * count takes userID alone, and writes declare CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BadgeCuser;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BadgeCuserService {

	public BadgeCuser createBadgeCuser(BadgeCuser badgeCuser)throws CommunityException;
	
	public BadgeCuser updateBadgeCuser(BadgeCuser badgeCuser)throws CommunityException;
	
	public void removeBadgeCuserByIDUserID(String id,Long userId)throws CommunityException;
	
	public BadgeCuser findBadgeCuserByIDUserID(String id,Long userId);
	
	public BadgeCuser findBadgeCuserByTypeIDBrandIDUserID(Integer type,Long brandID,Long userId);
	
	public List<BadgeCuser> findBadgeCuserByUserIDPage(Long userId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBadgeCuserByUserIDCount(Long userID);
	
}

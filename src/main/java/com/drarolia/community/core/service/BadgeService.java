/*
 * Declares Badge operations keyed by a Long id. Writes, including updateRelationship, which
 * returns an Integer, declare CommunityException. Listings filter by brandId, or by an Integer
 * flag with brandId, each with a time window and paging and a count without them.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Badge;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BadgeService {

	public Badge createBadge(Badge badge)throws CommunityException;
	
	public Badge updateBadge(Badge badge)throws CommunityException;
	
	public Integer updateRelationship(Badge badge)throws CommunityException;
	
	public void removeBadgeByID(Long id)throws CommunityException;
	
	public Badge findBadgeByID(Long id);
	
	public List<Badge> findBadgeByBrandID(Long brandId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBadgeByBrandIDCount(Long brandId);
	
	public List<Badge> findBadgeByBadgeTypeBrandIDPage(Integer flag,Long brandId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBadgeByBadgeTypeBrandIDCount(Integer flag,Long brandId);
	
	public Badge findBadgeByBadgeTypeBrandID(Integer flag,Long brandId);
	
	/**
	 * Takes flag and offset as Integers and returns an Integer.
	 */
	public Integer getBadgeRank(Integer flag,Integer offset);
}

/*
 * Service contract for PartActivity records: create and update return the entity, removal and
 * lookup go by a Long ID, and findAll returns one page while findAllCount gives the total.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.PartActivity;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PartActivityService {
	
	public PartActivity createPartActivity(PartActivity partActivity) throws CommunityException ;
	
	public PartActivity updatePartActivity(PartActivity partActivity) throws CommunityException ;
	/*
	 * 根据ID删除partActivity
	 */
	public void removePartActivityByID(Long activityID) throws CommunityException ;
	
	public PartActivity findPartActivityByID(Long activityID) ;
	
	/**
	 * The column name comes before the sort direction in this signature.
	 */
	public List<PartActivity> findAll(String orderBy, String orderType,
			Integer pageIndex,Integer pageSize) ;
	
	public Integer findAllCount() ;

}

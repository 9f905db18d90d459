/*
 * Declares Activity operations keyed by a String id: create, update and remove declare
 * CommunityException, while findAll takes a time window and paging and findAllCount takes no
 * filter.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Activity;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ActivityService {

	public Activity createActivity(Activity activity)throws CommunityException;
	
	public Activity updateActivity(Activity activity)throws CommunityException;
	
	public void removeActivityByID(String id)throws CommunityException;
	
	public Activity findActivityByID(String id);
	
	public List<Activity> findAll(String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findAllCount();
	
}

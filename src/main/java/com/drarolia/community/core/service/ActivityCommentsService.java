/*
 * Declares ActivityComments operations in which a single comment is addressed by a String id
 * together with a String activityID. Writes declare CommunityException. The paged listing takes an
 * id plus a time window and paging, and its count takes only the id.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ActivityComments;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ActivityCommentsService {
	
	 public ActivityComments createActivityComments(ActivityComments activityComments)throws CommunityException;
	 
	 public ActivityComments updateActivityComments(ActivityComments activityComments)throws CommunityException;
	 
	 public void removeActivityCommentsByIDActivityID(String id,String activityID)throws CommunityException;
	 
	 public ActivityComments findActivityCommentsByIDActivityID(String id,String activityID);
	 
	 public List<ActivityComments> findActivityCommentsByActivityIDPage(String id,String startTime,String endTime, Integer page, Integer pageSize);
	 
	 public Integer findActivityCommentsByActivityIDCount(String id);

	 
}

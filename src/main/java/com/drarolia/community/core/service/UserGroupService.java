/*
 * Declares operations on user groups, which are addressed by a String group ID together with a
 * Long owner user ID: create, update, batch update, removal, lookups and paged listings, each
 * listing paired with an Integer count method. The write operations may throw CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserGroup;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface UserGroupService
{
	public UserGroup createUserGroup( UserGroup obj ) throws CommunityException;

	public UserGroup updateUserGroup( UserGroup obj ) throws CommunityException;

	/**
	 * Returns an Integer for the whole list of UserGroup objects instead of the updated groups.
	 */
	public Integer updateUserGroupBatch( List< UserGroup > list ) throws CommunityException;

	public void removeUserGroup( String userGroupID, Long userID ) throws CommunityException;

	public Integer findMaxOrderByUserID( Long userID );

	public UserGroup findUserGroupByIDUserID( String userGroupID, Long userID );

	public List< UserGroup > findUserGroupByUserIDPage( Long UserID, String sortColumn, String sortOrder, Integer pageIndex, Integer pageSize );

	public Integer findUserGroupByUserIDCount( Long userID );

	public List< UserGroup > findUserGroupVoByUserIDAttentionUserIDPage( Long userID,
	        Long attentionUserID,
	        String sortColumn,
	        String sortOrder,
	        Integer pageIndex,
	        Integer pageSize );

	public Integer findUserGroupByUserIDAttentionUserIDCount( Long UserID, Long attentionUserID );
}

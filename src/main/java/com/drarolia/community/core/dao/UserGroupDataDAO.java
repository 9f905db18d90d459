/*
 * Declares storage for group data rows that link an owner user ID, an attention user ID and a user
 * group ID. Group IDs are passed as Strings while row IDs are Integers, and nearly every method
 * also takes a status. Alongside insert and update it offers deletes scoped by row ID, by user
 * pair, or by user pair plus group; single and list lookups; paged entity and Vo listings with
 * separate count methods; and queries that return only attention user IDs as a List<Long>.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.vo.UserGroupDataVo;

import java.util.List;

public interface UserGroupDataDAO {
	
	UserGroupData insertUserGroupData(UserGroupData userGroupData);
	
	UserGroupData updateUserGroupData(UserGroupData userGroupData);
	
	/**
	 * Status is a String here and in findUserGroupDataByIDUserID, unlike the Integer status used
	 * by the other methods.
	 */
	void deleteUserGroupDataByIDUserID(Integer id, String status,
			Long userID);
	
	void deleteUserGroupDataByUserIDAttentionUserID(Integer status, Long userID,
			Long attentionUserID);
	
	/**
	 * Takes the group ID on top of the user pair accepted by the delete above.
	 */
	void deleteUserGroupDataByUserIDAttentionUserIDUserGroupID(Integer status, Long userID,
			Long attentionUserID, String userGroupID);
	
	UserGroupData findUserGroupDataByUserGroupIDUserIDAttentionUserID(Integer status, String userGroupID, 
			Long userID, Long attentionUserID);
	
	List<UserGroupData> findUserGroupDataByUserGroupIDUserID(Integer status, String userGroupID,
			Long userID);

	UserGroupData findUserGroupDataByIDUserID(Integer id, String status,
			Long userID);
	
	List<UserGroupData> findUserGroupDataByUserIDAttentionUserID(Integer status, Long userID,
			Long attentionUserID);
	
	/**
	 * Paged entity listing; its total comes from findUserGroupDataByUserIDUserGroupIDCount, which
	 * takes the same status, owner and group ID.
	 */
	List<UserGroupData> findUserGroupDataByUserIDUserGroupIDPage(Integer status, Long userID,
			String userGroupID, String sortField,
			String sortOrder, Integer pageStart, 
			Integer pageSize);
	
	/**
	 * Same parameters as the entity page query above, but returns UserGroupDataVo rows instead of
	 * UserGroupData.
	 */
	List<UserGroupDataVo> findUserGroupDataVoByUserIDUserGroupIDPage(Integer status, Long userID,
			String userGroupID, String sortField,
			String sortOrder, Integer pageStart, 
			Integer pageSize);
	
	Integer findUserGroupDataByUserIDCount(Integer status, Long userID);
	
	Integer findUserGroupDataByUserIDUserGroupIDCount(Integer status, Long userID,
			String userGroupID);
	
	Integer findUserGroupDataByUserIDAttentionUserIDCount(Integer status, Long userID,
			Long attentionUserID);
	
	/**
	 * Accepts a list of candidate attention user IDs together with one group and owner, so several
	 * users can be checked against a group in a single call; the result is a List<Long> of
	 * attention user IDs.
	 */
	List<Long> findAttentionUserIDByUserGroupIDUserIDAttentionUserIDs(Integer status, 
			String userGroupID, Long userID, 
			List<Long> attentionUserIDs);
	
	/**
	 * The group ID parameter is named groupID here rather than userGroupID, but it is passed as a
	 * String in the same way.
	 */
	List<Long> findAttentionUserIDsByUserGroupIDUserID(Integer status, String groupID,
			Long userID);
}

/*
 * Declares storage for user groups keyed by an Integer group ID and a Long owner user ID. Insert
 * and update return the entity; delete and single lookup match on ID, status and owner. Listings
 * come as page/count pairs filtered by status and owner, optionally narrowed by an attention user
 * ID, and take a sort field, sort order, page start and page size.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserGroup;

import java.util.List;

public interface UserGroupDAO {
	
	UserGroup insertUserGroup(UserGroup userGroup);
	
	UserGroup updateUserGroup(UserGroup userGroup);
	
	/**
	 * Status is passed as a String here and in the single lookup below, while the listing and
	 * count methods take an Integer status.
	 */
	void deleteUserGroup(Integer id, String status,
			Long userID);
	
	UserGroup findUserGroupByIDUserID(Integer id, String status,
			Long userID);
	
	Integer findMaxOrderByUserID(Integer status, Long userID);
	
	List<UserGroup> findUserGroupByUserIDPage(Integer status, Long userID,
			String sortField, String sortOrder,
			Integer pageStart, Integer pageSize);
	
	Integer findUserGroupByUserIDCount(Integer status, Long userID);
	
	/**
	 * Unpaged variant taking the same filters as the page query below.
	 */
	List<UserGroup> findUserGroupVoByUserIDAttentionUserID(Integer status, Long userID, 
			Long attentionUserID);
	
	List<UserGroup> findUserGroupVoByUserIDAttentionUserIDPage(Integer status, Long userID,
			Long attentionUserID, String sortField,
			String sortOrder, Integer pageStart, 
			Integer pageSize);
	
	/**
	 * Count partner of the page query above; it takes the same filters without sort and paging
	 * arguments.
	 */
	Integer findUserGroupByUserIDAttentionUserIDCount(Integer status, Long userID,
			Long attentionUserID);

}

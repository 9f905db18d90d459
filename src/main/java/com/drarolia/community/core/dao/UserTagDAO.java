/*
 * Declares storage for user tags, linking a user ID to a tag identified either by a String record
 * ID or by a Long tag ID plus a type. Most methods take an Integer status, and listings filter by
 * isShow and type. Queries run from the user side or from the tag side, with unpaged lists,
 * page/count pairs, and Vo projections for user-side pages and tag-name searches.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserTag;
import com.drarolia.community.core.vo.UserTagVo;
import com.drarolia.community.core.vo.UserTagVo1;

import java.util.List;

public interface UserTagDAO {
	
	UserTag insertUserTag(UserTag userTag);
	
	UserTag updateUserTag(UserTag userTag);
	
	/**
	 * The record ID is a String here and in findUserTagByID, while tag IDs elsewhere are Long.
	 */
	void deleteUserTagByID(Integer status, String id);
	
	/**
	 * Deletes by tag name instead of tag ID; the tag ID variant below also requires a type.
	 */
	void deleteUserTagByUserIDTagName(Integer status, Long userID,
			String tagName);
	
	UserTag findUserTagByID(Integer status, String id);
	
	List<UserTag> findUserTagsByUserIDIsShowPage(Integer status, Long userID,
			Integer isShow, String sortField,
			String sortOrder, Integer pageStart, 
			Integer pageSize);
	
	Integer findUserTagsByUserIDIsShowCount(Integer status, Long userID,
			Integer isShow);
	
	/**
	 * Unpaged listing sorted by field and order; its count partner findUserTagsCountByUserID takes
	 * the same filters without sorting.
	 */
	List<UserTag> findUserTagsByUserID(Integer status, Long userID,
			Integer isShow, Integer type,
			String sortField, String sortOrder);
	
	Integer findUserTagsCountByUserID(Integer status, Long userID,
			Integer isShow, Integer type);
	
	List<UserTag> findUserTagsByTagID(Integer status, Long tagID,
			Integer isShow, Integer type, String sortField, 
			String sortOrder);
	
	List<UserTag> findUserTagsByTagIDPage(Integer status, Long tagID,
			Integer isShow, Integer type, String sortField, 
			String sortOrder, Integer pageStart, 
			Integer pageSize);
	
	/**
	 * The second parameter is named userID, in the position where the ByTagID listings above take
	 * tagID.
	 */
	Integer findUserTagsCountByTagID(Integer status, Long userID,
			Integer isShow, Integer type);
	
	UserTag findUserTagByUserIDTagID(Integer status, Long userID,
			Long tagID, Integer type);
	
	void deleteUserTagByUserIDTagID(Integer status, Long userID,
			Long tagID, Integer type);
	
	/**
	 * Returns UserTagVo projections with paging.
	 */
	List<UserTagVo> findUserTagsVoByUserID(Integer status, Long userID,
			String sortField, String sortOrder,
			Integer pageStart, Integer pageSize);
	
	/**
	 * Filters by tag ID and tag name; findUserTagVo1ByTagIDTagNameCount takes the same filters for
	 * the total.
	 */
	List<UserTagVo1> findUserTagVo1ByTagIDTagNamePage(Integer status, Long tagID,
			String tagName, String sortField,
			String sortOrder, Integer pageStart,
			Integer pageSize);
	
	Integer findUserTagVo1ByTagIDTagNameCount(Integer status, Long tagID,
			String tagName);
	
}

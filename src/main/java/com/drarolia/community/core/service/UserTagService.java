package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Tag;
import com.drarolia.community.core.entity.UserTag;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.UserTagVo;
import com.drarolia.community.core.vo.UserTagVo1;

import java.util.List;

/**
 * User IDs are Long except in findUserTagByIDUserID, which takes a String. removeUserTagByIDUserID
 * takes its IDs, and createUserTagsBatchByString its tag names, as one String each.
 * createUserTagByTagName returns the Tag, not a UserTag. removeUserTagByTagID returns a CuserInfo.
 * findUserTagsVoByUserID takes createTime and pageSize but no pageIndex. The other Page methods
 * each have a Count counterpart with the same tag or user and isShow arguments, without sorting or
 * paging. Every write declares CommunityException.
 */
public interface UserTagService
{
	/**
	 * 创建 用户标签表-根据字典中标签 
	 * @param obj
	 * @throws CommunityException
	 */
	public UserTag createUserTag( final UserTag obj ) throws CommunityException;

	/**
	 * 创建 用户标签表集合 
	 * @param userID
	 * @param tagNames
	 * @throws CommunityException
	 */
	public void createUserTagsBatchByString( final Long userID, final String tagNames ) throws CommunityException;

	/**
	 * 更新
	 * @param obj
	 * @throws CommunityException
	 */
	public UserTag updateUserTag( final UserTag obj ) throws CommunityException;

	/**
	 * 根据ID、用户ID删除
	 * @param userID
	 * @param ids
	 * @throws CommunityException
	 */
	public void removeUserTagByIDUserID( final Long userID, final String ids ) throws CommunityException;

	/**
	 * 根据用户ID tagName 删除
	 * @param userID
	 * @param tagName
	 */
	public void removeUserTagByUserIDTagName( Long userID, String tagName ) throws CommunityException;

	/**
	 * 根据ID、用户ID查找
	 * @param id
	 * @param userID
	 * @return
	 */
	public UserTag findUserTagByIDUserID( final Long id, final String userID );

	/**
	 * 根据用户ID、是否展示分页查找
	 * @param userID
	 * @param isShow
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserTag > findUserTagsByUserIDIsShowPage( final Long userID,
	        final Integer isShow,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 根据用户ID、是否展示 总量
	 * @param userID
	 * @param isShow
	 * @return
	 */
	public Integer findUserTagsByUserIDIsShowCount( final Long userID, final Integer isShow );

	/**
	 * 根据用户ID，查找标签列表
	 * @return
	 */
	public List< UserTag > findUserTagsByUserID( final Long userID, final Integer isShow, final String sortColumn, final String sortOrder );

	/**
	 * 根据用户ID，查找标签总量
	 * @return
	 */
	public Integer findUserTagsCountByUserID( final Long userID, final Integer isShow );

	/**
	 * 根据标签ID，查找用户标签列表
	 * @return
	 */
	public List< UserTag > findUserTagsByTagID( final Long tagID, final Integer isShow, final String sortColumn, final String sortOrder );

	/**
	 * 根据标签ID，查找用户标签列表(分页)
	 * @return
	 */
	public List< UserTag > findUserTagsByTagIDPage( final Long tagID,
	        final Integer isShow,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 根据标签ID，查找用户标签总量
	 * @return
	 */
	public Integer findUserTagsCountByTagID( final Long tagID, final Integer isShow );

	/**
	 * 用户标签表-根据tagName创建
	 * @param userID
	 * @param tagName
	 * @throws CommunityException
	 */
	public Tag createUserTagByTagName( final Long userID, final String tagName ) throws CommunityException;

	/**
	 * 移除用户tag
	 * @param userID
	 * @param tagID
	 * @return
	 * @throws CommunityException
	 */
	public CuserInfo removeUserTagByTagID( final Long userID, final Long tagID ) throws CommunityException;

	/**
	 * 从CUUserTag表中寻找用户标签tag
	 * @param userID
	 * @param tagID
	 * @return
	 */
	public UserTag findUserTagFromUserByUserIDTagID( final Long userID, final Long tagID );

	/**
	 * 查找所有得标签用VO
	 * @param UserID
	 * @param createTime
	 * @param sortOrder
	 * @param type
	 * @param pageSize
	 * @return
	 */
	public List< UserTagVo > findUserTagsVoByUserID( final Long UserID, final String createTime, final String sortOrder, final Integer type, final Integer pageSize );

	/**
	 * 查找所有得标签用VO
	 * @param tagID
	 * @param tagName
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserTagVo1 > findUserTagVo1ByTagIDTagNamePage( final Long tagID,
	        final String tagName,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 查找所有得标签用VO数量
	 * @param tagID
	 * @param tagName
	 * @return
	 */
	public Integer findUserTagVo1ByTagIDTagNameCount( final Long tagID, final String tagName );
}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.UserGroupDataVo;

import java.util.List;

/**
 * Group IDs and record IDs are Strings here, while user IDs are Long. The batch create takes
 * attention user IDs and groups as Strings and returns an Integer. Every write declares
 * CommunityException. Each paged lookup by user and group has a Count method that takes the same
 * user and group arguments without sorting or paging, so callers should pass the same values to
 * both. findAttentionUserIDByUserGroupIDUserIDAttentionUserIDs takes a List of attention user IDs
 * and returns a List of Longs. The two VO and entity page methods take identical arguments and
 * differ only in element type.
 */
public interface UserGroupDataService
{
	/**
	 * 添加到分组
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserGroupData createUserGroupData( UserGroupData obj ) throws CommunityException;

	/**
	 * 批量添加到分组
	 * @param userID
	 * @param attentionUserIDs
	 * @param groups
	 * @throws CommunityException
	 */
	public Integer createUserGroupDataBatch( Long userID, String attentionUserIDs, String groups ) throws CommunityException;

	/**
	 * 更新
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserGroupData updateUserGroupData( UserGroupData obj ) throws CommunityException;

	/**
	 * 从分组删除
	 * @param userGroupData
	 * @param userID
	 * @throws CommunityException
	 */
	public void removeUserGroupDataByIDUserID( String userGroupData, Long userID ) throws CommunityException;

	/**
	 * 删除用户关注信息
	 * @param UserID
	 * @param attentionUserID
	 */
	public void removeUserGroupDataByUserIDAttentionUserID( Long UserID, Long attentionUserID ) throws CommunityException;

	/**
	 * 从分组删除
	 * @param userID
	 * @param attentionUserID
	 * @param userGroupData
	 * @throws CommunityException
	 */
	public void removeUserGroupDataByUserIDAttentionUserIDUserGroupID( Long userID, Long attentionUserID, String userGroupData ) throws CommunityException;

	/**
	 * 根据分组ID、用户ID、关注用户ID查找
	 * @param userGroupID
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public UserGroupData findUserGroupDataByUserGroupIDUserIDAttentionUserID( String userGroupID, Long userID, Long attentionUserID );

	/**
	 * 根据ID、用户ID查找
	 * @param id
	 * @param userID
	 * @return
	 */
	public UserGroupData findUserGroupDataByIDUserID( String id, Long userID );

	/**
	 * 根据分组查找(不分页)
	 * @param guid
	 * @param userID
	 * @return
	 */
	public List< UserGroupData > findUserGroupDataByUserGroupIDUserID( String guid, Long userID );

	/**
	 * 根据用户ID、关注用户ID查找
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public List< UserGroupData > findUserGroupDataByUserIDAttentionUserID( Long userID, Long attentionUserID );

	/**
	 * 根据用户ID、群组ID查找
	 * @param userID
	 * @param userGroupID
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserGroupData > findUserGroupDataByUserIDUserGroupIDPage( Long userID,
	        String userGroupID,
	        String sortColumn,
	        String sortOrder,
	        Integer pageIndex,
	        Integer pageSize );

	/**
	 * 查找VO
	 * @param userID
	 * @param userGroupID
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserGroupDataVo > findUserGroupDataVoByUserIDUserGroupIDPage( final Long userID,
	        String userGroupID,
	        String sortColumn,
	        String sortOrder,
	        Integer pageIndex,
	        Integer pageSize );

	/**
	 * 根据用户ID查找群组关注关系的总量
	 * @param userID
	 * @return
	 */
	public Integer findUserGroupDataByUserIDCount( Long userID );

	/**
	 * 根据用户ID、群组ID查找群组联系人总量
	 * @param userID
	 * @param groupID
	 * @return
	 */
	public Integer findUserGroupDataByUserIDUserGroupIDCount( Long userID, String groupID );

	/**
	 * 根据用户id关注用户id 查找关注分组总量
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public Integer findUserGroupDataByUserIDAttentionUserIDCount( Long userID, Long attentionUserID );

	/**
	 * 根据用户ID、分组ID、关注用户IDs查找存在于指定分组的用户
	 * @param groupID
	 * @param UserID
	 * @param attentionUserIDs
	 * @return
	 */
	public List< Long > findAttentionUserIDByUserGroupIDUserIDAttentionUserIDs( String groupID, Long UserID, List< Long > attentionUserIDs );
}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo1;

import java.util.List;

/**
 * Links between friends and friend groups, scoped by the owning user. Group and link ids are
 * Strings and user ids are Long. The page lookups take a time range and paging, but their count
 * methods do not.
 */
public interface FriendGroupRefFriendLinkService {
	
	/**
	 * 创建好友与好友分组间的关系
	 * @param friendGroupRefFriendLink
	 * @return
	 * @throws CommunityException
	 */
	public FriendGroupRefFriendLink createFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink)throws CommunityException;
	
	/**
	 * Adds every id in friendUserIds to one group in a single call. There is no return value, so a
	 * failure is reported only by exception.
	 */
	public void createFriendGroupRefFriendLinkBatch(Long userId,List<Long> friendUserIds,String friendGroupId)throws CommunityException;
	
	/**
	 * friendGroupIds is a raw List. Its element type is not fixed by the signature and is not
	 * checked at compile time. The same is true of the remove method that takes friendGroupIds.
	 */
	public void handleUserGroupBatch(Long userId, Long friendUserId, List friendGroupIds) throws CommunityException;
	
	/**
	 * 更新好友与好友分组间的关系
	 * @param friendGroupRefFriendLink
	 * @return 
	 * @throws CommunityException
	 */
	public FriendGroupRefFriendLink updateFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink)throws CommunityException;
	
	/**
	 * 根据ID删除好友分组
	 * @param friendGroupRefFriendLinkId
	 * @param userId
	 * @throws CommunityException
	 */
	public void removeFriendGroupRefFriendLinkByIDUserID(String friendGroupRefFriendLinkId,Long userId)throws CommunityException;
	
	/**
	 * 根据好友分组ID和用户ID删除好友分组
	 * @param friendGroupId
	 * @param userId
	 * @throws CommunityException
	 */
	public void removeFriendGroupRefFriendLinkByFriendGroupIDUserID(String friendGroupId,Long userId)throws CommunityException;
	
	/**
	 * 删除好友分组
	 * @param userId
	 * @param friendUserId
	 * @param friendGroupIds
	 * @throws CommunityException
	 */
	public void removeFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupIds(Long userId,Long friendUserId,List friendGroupIds)throws CommunityException;
	
	/**
	 * 根据ID和用户ID查找好友分组
	 * @param friendGroupRefFriendLinkId
	 * @param userId
	 * @return
	 */
	public FriendGroupRefFriendLink findFriendGroupRefFriendLinkByIDUserID(String friendGroupRefFriendLinkId,Long userId);
	
	/**
	 * 根据用户ID和好友ID查找好友分组
	 * @param userId
	 * @param friendUserId
	 * @return
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserID(Long userId
			, Long friendUserId);
	
	/**
	 * 根据好友分组ID和用户id获取好友分页记录
	 * @param friendGroupRefFriendLinkID
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendGroupRefFriendLinkVo> findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(String friendGroupRefFriendLinkID,
			Long userId,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据好友分组ID和用户id获取好友记录总数
	 * @param friendGroupID
	 * @param userId
	 * @return
	 */
	public Integer findFriendGroupRefFriendLinkByFriendGroupIDUserIDCount(String friendGroupID,Long userId);
	
	/**
	 * 根据用户id获取该用户的好友详细分页列表
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinksByUserIDPage(Long userId,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据用户ID查找总数
	 * @param userId
	 * @return
	 */
	public Integer findFriendGroupRefFriendLinkByUserIDCount(Long userId);
	
	/**
	 * 根据好友分组ID,好友ID,用户ID查询
	 * @param friendGroupId
	 * @param friendLinkID
	 * @param userID
	 * @return
	 */
	public Integer findFriendGroupRefFriendLinkByFriendGroupIDFriendLinkIDUserIDCount(String friendGroupId,String friendLinkID,Long userID);
	
	/**
	 * Takes the same three arguments as createFriendGroupRefFriendLinkBatch. This lets a caller
	 * look up existing links using exactly the input of a batch create.
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDs(Long userId,
			List<Long> friendUserIds, String friendGroupId);
	
	/**
	 * Returns the Vo1 view rather than the entity for one user and friend pair.
	 */
	public List<FriendGroupRefFriendLinkVo1> findFriendGroupRefFriendLinkVo1ByUserIDFriendUserID(
			Long userId,Long friendUserId);
	
	/**
	 * Narrows the user and friend lookup to the single group given by firstFriendGroupId.
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupID(
			Long userId,Long friendUserId,String firstFriendGroupId);
	
}

package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.FriendLinkWrapper;
import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.FriendLinkVo;

import java.util.List;

/**
 * Friend links between users. Each page method takes startTime, endTime, pageNo and pageSize, but
 * its count counterpart takes only the filter values. So totals are not narrowed by the time
 * range.
 */
public interface FriendLinkService {

	/**
	 * 创建好友
	 * @param friendLink
	 * @return
	 * @throws CommunityException
	 */
	public FriendLink createFriendLink(FriendLink friendLink)throws CommunityException;
	
	/**
	 * Creates many links from the wrappers in one call and returns nothing. The outcome is
	 * reported only through CommunityException.
	 */
	public void createFriendLinks(List<FriendLinkWrapper> wrappers)throws CommunityException;
	
	/**
	 * Takes the link and a SysMessage together so both are handled in one call.
	 * handleFriendRequest also takes a SysMessage.
	 */
	public FriendLink createFriendLinkBindSysMessage(FriendLink friendLink,SysMessage sysMessage)throws CommunityException;
	
	/**
	 * 更新好友信息
	 * @param friendLink
	 * @return
	 * @throws CommunityException
	 */
	public FriendLink updateFriendLink(FriendLink friendLink)throws CommunityException;
	
	/**
	 * Returns boolean, unlike the single update, which returns the entity. It applies to every id
	 * in friendUserIds for one user.
	 */
	public boolean updateLinkStatusBatch(Long userId,List<Long> friendUserIds)throws CommunityException;
	
	/**
	 * 根据好友Id删除好友
	 * @param userId
	 * @param friendLinkID
	 * @throws CommunityException
	 */
	public void removeFriendLinkByID(Long userId,String friendLinkID)throws CommunityException;
	
	/**
	 * 自动处理删除好友时的备注，级别  
	 * 若  users.do_delete_friend 中 存在此好友 userId_friendUserId  则不删除 级别备注数据
	 * @param userId
	 * @param friendUserId
	 * @throws CommunityException
	 */
	public void removeFriendLinkByUserIDFriendUserIDAutoClearData(Long userId,Long friendUserId)throws CommunityException;
	
	/**
	 * 处理好友添加信息
	 * @param friendLinkId //关系Id
	 * @param agreedFlag // 是否同意
	 * @throws CommunityException
	 */
	public void handleFriendRequest(String friendLinkId, Long userId, Long friendUserId, Integer agreedFlag,SysMessage sysMessage) throws CommunityException;
	
	/**
	 * 根据好友Id获取好友信息
	 * @param userId
	 * @param friendLinkID
	 * @return
	 */
	public FriendLink findFriendLinkByID(Long userId,String friendLinkID);
	
	/**
	 * 根据用户Id和好友Id获取好友信息
	 * @param userId
	 * @param friendUserId
	 * @return
	 */
	public List<FriendLink> findFriendLinksByUserIDFriendUserID(Long userId,Long friendUserId);
	
	/**
	 * 根据用户ID获取该用户的好友详细分页记录
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendLink> findFriendLinkByUserIDPage(Long userId,String startTime,String endTime,Integer pageNo, Integer pageSize);
	
	/**
	 * 获取某用户的好友总数
	 * @param userId
	 * @return
	 */
	public Integer findFriendLinkByUserIDCount(Long userId);
	
	/**
	 * 根据用户Id，好友关系，来源，被删除方式获取好友的分页列表
	 * @param userID
	 * @param linkRelationship
	 * @param linkStatus
	 * @param delByFriend
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendLink> findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendPage(Long userID,
			Integer linkRelationship,Integer linkStatus,Integer delByFriend,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据用户Id，好友关系，来源，被删除方式获取好友的总数
	 * @param userID
	 * @param linkRelationship
	 * @param linkStatus
	 * @param delByFriend
	 * @return
	 */
	public Integer findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendCount(Long userID,
			Integer linkRelationship,Integer linkStatus,Integer delByFriend);
	
	/**
	 * 根据条件获取好友列表分页Vo
	 * @param userID
	 * @param linkRelationship
	 * @param linkStatus
	 * @param delByFriend
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendLinkVo> findFriendLinkVoByUidLrLsDbfPage(Long userID,
			Integer linkRelationship,Integer linkStatus,Integer delByFriend,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取好友记录总数
	 * @param userID
	 * @param linkRelationship
	 * @param linkStatus
	 * @param delByFriend
	 * @return
	 */
	public Integer findFriendLinkVoByUidLrLsDbfCount(Long userID,
			Integer linkRelationship,Integer linkStatus,Integer delByFriend);
	
	/**
	 * 根据用户Id获取好友分页
	 * @param userID
	 * @param groupNo
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendLinkVo> findFriendLinkVoByUidGnPage(Long userID,Integer groupNo,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取好友记录总数
	 * @param userID
	 * @param groupNo
	 * @return
	 */
	public Integer findFriendLinkByUidGnCount(Long userID,Integer groupNo);
	
	/**
	 * find fuids
	 * @param userId
	 * @param friendUserIds
	 * @return
	 */
	public List<Long> findFuidsByUserIDFriendUserIds(Long userId,List<Long> friendUserIds);

}

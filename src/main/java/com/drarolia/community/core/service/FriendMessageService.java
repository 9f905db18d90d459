package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.FriendMessageCollect;
import com.drarolia.community.core.vo.FriendMessageSimpleStatisticsVo;
import com.drarolia.community.core.vo.FriendMessageVo;

import java.util.List;

/**
 * Messages between friends. User ids are Long, while message ids are Long in one place and String
 * in others. The page methods take a time range and paging, but the count methods take only user
 * and filter values.
 */
public interface FriendMessageService {
	/**
	 * 创建好友消息
	 * @param friendMessage
	 * @return
	 * @throws CommunityException 
	 */
	public FriendMessage createFriendMessage(FriendMessage friendMessage) throws CommunityException;
	
	/**
	 * Saves the whole list in one call and returns nothing. Failures come only as
	 * CommunityException.
	 */
	public void createFriendMessageBatch(List<FriendMessage> friendMessages) throws CommunityException;
	
	/**
	 * 修改好友消息
	 * @param friendMessage
	 * @return
	 * @throws CommunityException 
	 */
	public FriendMessage updateFriendMessage(FriendMessage friendMessage) throws CommunityException;
	
	/**
	 * 将好友消息标记为已读
	 * @param userId
	 * @param friendUserId
	 * @param messageId
	 * @throws CommunityException 
	 */
	public void updateFriendMessageIsRead(Long userId,Long friendUserId,Long messageId) throws CommunityException;
	
	/**
	 * Message ids are Strings here, while updateFriendMessageIsRead takes a Long messageId.
	 * Argument order is also different: userId, messageIds, then friendUserId.
	 */
	public boolean updateFriendMessageIsReadBatch(Long userId,List<String> messageIds,Long friendUserId) throws CommunityException;
	
	/**
	 * Returns an Integer rather than the entity and takes only the user id.
	 */
	public Integer updateCuserDataNewFriendMsgNumClear(Long userId) throws CommunityException;
	
	/**
	 * 删除好友消息
	 * @param messageId
	 * @param userId
	 * @throws CommunityException 
	 */
	public void removeFriendMessageByIDSelfUserID(String messageId,Long userId) throws CommunityException;
	
	/**
	 * Removes messages across many friends for one user in one call.
	 */
	public void removeFriendMessageBySelfUserIDFriendUserIDsBatch(Long userId,List<Long> friendUserIds) throws CommunityException;
	
	/**
	 * Takes the ids first, then the owning user and the friend, which is a different order from
	 * the batch removal above.
	 */
	public void removeFriendMessageByIDsSelfUserIDFriendUserIDBatch(List<String> ids,Long selfUserId,Long friendUserId) throws CommunityException;
	
	/**
	 * 查找好友消息
	 * @param userId
	 * @param friendUserId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendMessageVo> findFriendMessageVoByUserIDFriendUserIDPage(Long userId,Long friendUserId,String startTime,String endTime,Integer pageNo, Integer pageSize);
	
	/**
	 * 根据条件查找好友消息总数
	 * @param userId
	 * @param friendUserId
	 * @return
	 */
	public Integer findFriendMessageVoByUserIDFriendUserIDCount(Long userId,Long friendUserId);
	
	/**
	 * 根据登陆用户获取好友消息统计列表，非好友排除
	 * @param userId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoPage(Long userId,String startTime,String endTime,Integer pageNo, Integer pageSize);
	
	/**
	 * 根据登陆用户获取好友消息统计总数
	 * @param userId
	 * @return
	 */
	public Integer findFriendMessageSimpleStatisticsVoCount(Long userId);
	
	/**
	 * 根据类型获取好友消息列表
	 * @param userId
	 * @param linkStatus
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoByLinkStatusPage(Long userId,Integer linkStatus,String startTime,String endTime,Integer pageNo, Integer pageSize);
	
	/**
	 * Count counterpart of the linkStatus page. It takes no time range or paging.
	 */
	public Integer findFriendMessageSimpleStatisticsVoByLinkStatusCount(Long userId,Integer linkStatus);
	
	/**
	 * 根据条件获取消息列表
	 * @param userId
	 * @param friendUserId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendMessage> findFriendMessageByDataFlagPage(Long userId,Long friendUserId,String startTime,String endTime,Integer pageNo, Integer pageSize);
	
	
	/**
	 * Count counterpart of findFriendMessageByDataFlagPage. It takes no startTime or endTime.
	 */
	public Integer findFriendMessageByDataFlagCount(Long userId,Long friendUserId);
	
	/**
	 * <b>功能：</b>查找收到的消息,系统消息，品牌消息汇总列表
	 * @param userId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendMessageCollect> findFriendMessageCollectAllPage(Long userId, Integer pageNo, Integer pageSize);
	
	/**
	 * <b>功能：</b>查找收到的消息总数
	 * @param userId
	 * @return
	 */
	public Integer findFriendMessageCollectAllCount(Long userId);
	
	/**
	 * <b>功能：</b>查找收到的用户消息，系统消息，品牌消息汇总列表
	 * @param userId
	 * @param type
	 * @param pageNo
	 * @param pageSize
	 * @param haveRead
	 * 				是否已经阅读(1:已阅读，2:未阅读)
	 * @return
	 */
	public List<FriendMessageCollect> findFriendMessageCollectUserOrBrandPage(Long userId, Integer type, 
			Integer pageNo, Integer pageSize, Integer haveRead);
	
	/**
	 * <b>功能：</b>查找收到的用户消息，系统消息，品牌消息总数 
	 * @param userId
	 * @param type
	 * @param haveRead
	 * @return
	 */
	public Integer findFriendMessageCollectUserOrBrandCount(Long userId, Integer type, Integer haveRead);
	
	/**
	 * find messages of one Friend
	 * @param selfUserId
	 * @param otherUserIds
	 * @return
	 */
	public List<FriendMessage> findFriendMessageBySelfUIDOtherUIDs(Long selfUserId,String otherUserIds);
	/**
	 * 根据关键字获取好友消息分页列表
	 * @param userId
	 * @param keywords
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<FriendMessage> findFriendMessageByKeywordsPage(Long userId,String keywords,String startTime,String endTime,Integer pageNo, Integer pageSize);
	
	/**
	 * Count counterpart of the keyword page. It takes no time range, so it counts all matches for
	 * the keywords.
	 */
	public Integer findFriendMessageByKeywordsCount(Long userId,String keywords);
}

/*
 * Declares persistence for FriendMessage entities: insert and update, read-flag updates for one
 * message or a batch, deletes scoped by the owning user, and several paged queries. The queries
 * return plain messages, FriendMessageVo views, FriendMessageSimpleStatisticsVo summaries or
 * FriendMessageCollect groupings. Each list query is paired with a count query that takes the same
 * filters without sort or paging.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.vo.FriendMessageCollect;
import com.drarolia.community.core.vo.FriendMessageSimpleStatisticsVo;
import com.drarolia.community.core.vo.FriendMessageVo;

import java.util.List;

public interface FriendMessageDAO {

	FriendMessage insertFriendMessage(FriendMessage friendMessage);

	FriendMessage updateFriendMessage(FriendMessage friendMessage);

	/**
	 * Marks one message, identified by a Long iD, within a user and friend pair; the batch form
	 * below takes String ids and a separate current user id.
	 */
	void updateFriendMessageIsRead(Integer dataFlag,Long userID,Long friendUserID,Long iD);

	void updateFriendMessageIsReadBatch(Integer dataFlag, Long friendUserId, List<String> ids,Long currentUserId);

	void deleteFriendMessageByIDSelfUserID(Integer dataFlag, String id, Long userId);

	void deleteFriendMessageBySelfUserIDDataFlagBatch(Integer ids1,Long userId, List<String> ids);

	/**
	 * Message ids are Strings here, and userId2 is a String while userId is a Long;
	 * updateFriendMessageIsRead takes its message id as a Long.
	 */
	void deleteFriendMessageByIDsSelfUserIDFriendUserIDBatch(Integer ids1,
			List<String> ids, Long userId, String userId2);

	/**
	 * The user is passed as a String loginId, not as the Long userId that most other methods here
	 * take.
	 */
	List<FriendMessageVo> findFriendMessageVoByDataFlagPage(Integer dataFlag,
			String loginId,
			 String sortField, String sort,
			Integer pageIndex, Integer pageSize);

	Integer findFriendMessageVoByDataFlagCount(Integer dataFlag, String userId);

	List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoPage(
			Integer dataFlag, Long userId,
			 String sortField, String sort, Integer pageIndex,
			Integer pageSize);

	Integer findFriendMessageSimpleStatisticsVoCount(Integer dataFlag,
			Long userId);

	List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoByLinkStatusPage(
			Integer dataFlag, Long userId, Integer linkStatus,
			 String sortField, String sort, Integer pageIndex,
			Integer pageSize);

	Integer findFriendMessageSimpleStatisticsVoByLinkStatusCount(
			Integer dataFlag, Long userId, Integer linkStatus);

	List<FriendMessage> findFriendMessageByDataFlagPage(Integer dataFlag,
			String loginId,
			String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findFriendMessageByDataFlagCount(Integer dataFlag, String userId);

	/**
	 * Takes no sort field or direction, unlike the other paged queries, so ordering is decided by
	 * the implementation; the user-or-brand variant below is the same.
	 */
	List<FriendMessageCollect> findFriendMessageCollectAllPage(
			Integer dataFlag, Long userId, 
			Integer pageIndex, Integer pageSize);

	Integer findFriendMessageCollectAllCount(Integer dataFlag, Long userId);

	List<FriendMessageCollect> findFriendMessageCollectUserOrBrandPage(
			Integer dataFlag, Long userId, Integer linkType, Integer linkStatus,
			Integer pageIndex, Integer pageSize);

	Integer findFriendMessageCollectUserOrBrandCount(Integer dataFlag,
			Long userId, Integer linkType, Integer linkStatus);

	FriendMessage findFriendMessageOneByDataFlag(Integer dataFlag, String id);

	/**
	 * Pages with currentPage rather than the pageIndex name used elsewhere; its count takes the
	 * same flag, user and keywords.
	 */
	List<FriendMessage> findFriendMessageByKeywordsPage(Integer dataFlag,
			Long userId, String keywords, String sortField, String sort,
			Integer currentPage, Integer pageSize);

	Integer findFriendMessageByKeywordsCount(Integer dataFlag, Long userId,
			String keywords);

}

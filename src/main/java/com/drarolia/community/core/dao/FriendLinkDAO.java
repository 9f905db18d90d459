/*
 * Declares persistence for FriendLink entities owned by a user: insert, update, delete and fetch
 * by Integer id, and a link-status update for one user and friend pair. Paged listings filter by
 * user, by relationship, status and del flag, or by group number, and each has a count query. Some
 * listings return FriendLinkVo views instead of entities.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.vo.FriendLinkVo;

import java.util.List;

public interface FriendLinkDAO {

	FriendLink insertFriendLink(FriendLink friendLink);

	FriendLink updateFriendLink(FriendLink friendLink);

	/**
	 * No status value is passed, so the value written for the given user and friend pair is fixed
	 * inside the implementation.
	 */
	void updateLinkStatusByUserIDFriendUserID(Integer dataFlag, Long userId, Long friendUserId);

	void deleteFriendLinkByID(Integer id, String dataFlag);

	FriendLink findFriendLinkByID(Integer id, String dataFlag);

	List<FriendLink> findFriendLinksByUserIDFriendUserID(Integer dataFlag,Integer linkStatus,Long userId, Long friendUserId);

	List<FriendLink> findFriendLinkByUserIDPage(Integer dataFlag, Long userId,
			 String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findFriendLinkByUserIDCount(Integer dataFlag, Long userId);

	List<FriendLink> findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendPage(
			Integer dataFlag, Long userId, Integer linkRelationship,
			Integer linkStatus, Integer del,
			 String sortField, String sort,
			Integer pageIndex, Integer pageSize);

	Integer findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendCount(
			Integer dataFlag, Long userId, Integer linkRelationship,
			Integer linkStatus, Integer del);

	List<FriendLinkVo> findFriendLinkVoByUidLrLsDbfPage(Integer dataFlag, Long userId,
			Integer linkRelationship, Integer linkStatus, Integer del,
			 String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findFriendLinkVoByUidLrLsDbfCount(Integer dataFlag, Long userId,
			Integer linkRelationship, Integer linkStatus, Integer del);

	/**
	 * Its count partner is findFriendLinkByUidGnCount, which takes the same flag, user and groupNo
	 * but no sort or paging inputs.
	 */
	List<FriendLinkVo> findFriendLinkVoByUidGnPage(Integer dataFlag, Long userId,
			Integer groupNo,
			 String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findFriendLinkByUidGnCount(Integer dataFlag, Long userId,
			Integer groupNo);

	/**
	 * Returns only Long ids rather than FriendLink rows, for one user and a batch of user ids
	 * passed as a list.
	 */
	List<Long> findFuidsByUserIDFriendUserIds(Integer dataFlag, Long userId, List<Long> userIDs);

}

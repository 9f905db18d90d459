/*
 * Declares persistence for FriendGroupRefFriendLink entities, whose rows are counted by a friend
 * group id and a friend link id. Every operation is scoped by a dataFlag and an owning user id.
 * Rows can be removed singly or for a whole friend group. They can be queried by group, by friend
 * user, by several friends at once, or by friend and group, and some results come back as
 * FriendGroupRefFriendLinkVo or Vo1 views instead of entities.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo1;

import java.util.List;

public interface FriendGroupRefFriendLinkDAO {

	FriendGroupRefFriendLink insertFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink);

	FriendGroupRefFriendLink updateFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink);

	void deleteFriendGroupRefFriendLinkByIDUserID(Integer id, String dataFlag,Long userId);

	/**
	 * Removes by friendGroupId rather than by row id, taking the same String dataFlag and owning
	 * user as the single-row delete.
	 */
	void deleteFriendGroupRefFriendLinkByFriendGroupIDUserID(Integer friendGroupId, String dataFlag, Long userid);

	
	FriendGroupRefFriendLink findFriendGroupRefFriendLinkByIDUserID(Integer id, String dataFlag, Long userId);

	List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserID(
			Integer dataFlag, Long userId, Long friendUserId);
	
	/**
	 * Returns FriendGroupRefFriendLinkVo views rather than entities; its count partner takes the
	 * same group, flag and user without sort or paging.
	 */
	List<FriendGroupRefFriendLinkVo> findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(Integer friendGroupId,
			String dataFlag, Long userId,String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findFriendGroupRefFriendLinkByFriendGroupIDUserIDCount(Integer friendGroupId, String dataFlag,
			Long userId);

	List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinksByUserIDPage(Integer dataFlag, Long userId,
			String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findFriendGroupRefFriendLinkByUserIDCount(Integer dataFlag, Long userId);

	/**
	 * Counts rows for one friendGroupId and friendLinkId pair; friendLinkId and dataFlag are
	 * Strings here, while several other queries take an Integer dataFlag.
	 */
	Integer findFriendGroupRefFriendLinkByFriendGroupIDFriendLinkIDUserIDCount(Integer friendGroupId,
			String friendLinkId, String dataFlag, Long userId);

	/**
	 * frientIds is a list of friend user ids matched in one call, and friendGroupId is passed as a
	 * String although other methods take it as an Integer.
	 */
	List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDs(Integer dataFlag, Long userId,
			List<Long> frientIds, String friendGroupId);

	List<FriendGroupRefFriendLinkVo1> findFriendGroupRefFriendLinkVo1ByUserIDFriendUserID(Integer dataFlag, Long userId,
			Long friendUserId);

	List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupID(Integer dataFlag,
			Long userId, Long friendUserId, String friendGroupId);

}

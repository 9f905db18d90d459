/*
 * Declares persistence for FriendGroup entities, with each operation scoped by an owning user id
 * and a dataFlag, and Integer group ids.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.FriendGroup;

import java.util.List;

public interface FriendGroupDAO {

	FriendGroup insertFriendGroup(FriendGroup friendGroup);

	FriendGroup updateFriendGroup(FriendGroup friendGroup);

	/**
	 * dataFlag is a String here and in the single lookup, but an Integer in the list and count
	 * queries.
	 */
	void deleteFriendGroupByIDUserID(Integer id, String dataFlag,Long userid);

	FriendGroup findFriendGroupByIDUserID(Integer id, String dataFlag,Long userId);

	List<FriendGroup> findFriendGroupsByUserID(Integer dataFlag, Long userId);

	Integer findFriendGroupByUserIDCount(Integer dataFlag, Long userId);

}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.FriendGroup;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Friend groups are removed and found by their String id together with the owning Long userId, so
 * one id alone never selects a group.
 */
public interface FriendGroupService {
	
	/**
	 * 创建好友分组
	 * @param friendGroup
	 * @return
	 * @throws CommunityException
	 */
	public FriendGroup createFriendGroup(FriendGroup friendGroup)throws CommunityException;
	
	/**
	 * 更新好友分组
	 * @param friendGroup
	 * @return
	 * @throws CommunityException
	 */
	public FriendGroup updateFriendGroup(FriendGroup friendGroup)throws CommunityException;
	
	/**
	 * 删除好友分组
	 * @param friendGroupID
	 * @param userId
	 * @throws CommunityException
	 */
	public void removeFriendGroup(String friendGroupID,Long userId)throws CommunityException;
	
	/**
	 * Takes the same arguments as removeFriendGroup. The caller decides which of the two removals
	 * applies.
	 */
	public void removeFriendGroupAutoClearData(String friendGroupID,Long userId)throws CommunityException;
	
	/**
	 * 根据ID和用户ID查找好友分组
	 * @param Id
	 * @param userId
	 * @return
	 */
	public FriendGroup findFriendGroupByIDUserID(String Id,Long userId);
	
	/**
	 * 根据用户id获取特殊好友分组
	 * @param userId
	 * @return
	 */
	public List<FriendGroup> findFriendGroupsByUserIDSpecial(Long userId)throws CommunityException;
	
	/**
	 * 查找用户的好友分组数
	 * @param userId
	 * @return
	 */
	public Integer findFriendGroupByUserIDCount(Long userId);
	
}

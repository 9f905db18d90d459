package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;
import java.util.Map;

/***
 * 用户行为记录接口
 * 
 *
 */
public interface UserBehaviourRecordService
{
	/***
	 * 创建用户行为记录
	 * @param paramUserBehaviourRecord
	 * @return
	 * @throws CommunityException
	 */
	public UserBehaviourRecord createUserBehaviourRecord( UserBehaviourRecord paramUserBehaviourRecord ) throws CommunityException;

	/***
	 * 检查美好瞬间某条状态下是否用户有没有点赞
	 * 
	 * @param statusType
	 * @param statusID
	 * @param operationStates
	 * @param userID
	 * @param count
	 * @return
	 * @throws CommunityException
	 */
	public Integer checkStatusUserRecord( Integer statusType, Integer statusID, Integer operationStates, Integer userID, Integer count )
	        throws CommunityException;

	/**
	 * 根据状态类型、状态ID查询用户行为
	 * @param statusType
	 * @param statusID
	 * @return
	 */
	public List< Map< String, Integer >> findUserBehaviourByStatusID( Integer statusType, Long statusID );

}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberPointsLog;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Point logs are keyed by user ID and brand user ID.
 */
public interface MemberPointsLogService {

	/**
	 * 创建积分日志
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberPointsLog createMemberPointsLog(MemberPointsLog entity)throws CommunityException;
	/**
	* remove MemberPointsLog by userID and brandUserID.
	* 
	* @param userID
	* @param brandUserID
	* @throws CommunityException 
	*/
	public void removeMemberPointsLogByUserIDBrandUserID(Long userID,
	      Long brandUserID) throws CommunityException;
	
	/**
	 * The brand user ID comes first, then the user ID. This is the reverse of the method name and
	 * of the remove method above.
	 */
	public MemberPointsLog findMemberPointsLogByUserIDDirection(Long brandUserID,
	      Long userID,Integer direction);
	
	/**
	 * 编辑积分日志
	 * @param log
	 * @return
	 * @throws CommunityException 
	 */
	public MemberPointsLog updateMemberPointsLog(MemberPointsLog log) throws CommunityException;
}

package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberPointsLog;

/**
 * Points log rows. The lookup uses longID with userID, tableByID and direction. Deletion uses
 * longID with a second String argument that serves as the tableHashID key.
 */
public interface MemberPointsLogDAO{

	/**
	 * 创建MemberPointsLog对象
	 * 
	 * @param memberPointsLog MemberPointsLog
	 * @return MemberPointsLog
	 */
	public MemberPointsLog insertMemberPointsLog(MemberPointsLog memberPointsLog);

	/**
	 * 更新MemberPointsLog对象
	 * 
	 * @param memberPointsLog MemberPointsLog
	 * @return MemberPointsLog
	 */
	public MemberPointsLog updateMemberPointsLog(MemberPointsLog memberPointsLog);

	/**
	 * 根据用户和方向取得MemberPointsLog对象
	 * @param longID
	 * @param userID
	 * @param tableByID
	 * @param direction
	 * @return
	 */
	public MemberPointsLog findMemberPointsLogByUserIDDirection(Integer longID, Long userID, Long tableByID, Integer direction);

	/**
	 * 根据longId、tableHashId删除记录
	 * @param longID
	 * @param memberPointsLog
	 */
	public void deleteMemberPointsLogByIDTableHashID(Integer longID, String memberPointsLog);
	
}

package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberPromotionLog;

/**
 * Promotion log rows. The lookup keys on longID, userID, tableByID and direction. Deletion takes
 * longID and a String tableHashID, the same pattern as MemberPointsLogDAO.
 */
public interface MemberPromotionLogDAO{

	/**
	 * 创建MemberPromotionLog对象
	 * 
	 * @param memberPromotionLog MemberPromotionLog
	 * @return MemberPromotionLog
	 */
	public MemberPromotionLog insertMemberPromotionLog(MemberPromotionLog memberPromotionLog);

	/**
	 * 更新MemberPromotionLog对象
	 * 
	 * @param memberPromotionLog MemberPromotionLog
	 * @return MemberPromotionLog
	 */
	public MemberPromotionLog updateMemberPromotionLog(MemberPromotionLog memberPromotionLog);

	/**
	 * 根据用户和方向取得MemberPromotionLog对象
	 * @param longID
	 * @param userID
	 * @param tableByID
	 * @param direction
	 * @return
	 */
	public MemberPromotionLog findMemberPromotionLogByUserIDDirection(Integer longID, Long userID, Long tableByID, Integer direction);

	/**
	 * 根据longId、tableHashId删除记录
	 * @param longID
	 * @param memberPromotionLog
	 */
	public void deleteMemberPromotionLogByIDTableHashID(Integer longID, String memberPromotionLog);
	
}

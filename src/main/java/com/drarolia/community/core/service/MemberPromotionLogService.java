package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberPromotionLog;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Here the lookup takes the user ID first, then the brand user ID, then direction.
 * MemberPointsLogService puts the brand user ID first in its matching lookup.
 */
public interface MemberPromotionLogService {
	
/**
 * 创建参社群记录
 * @param entity
 * @return
 * @throws CommunityException
 */
	public MemberPromotionLog createMemberPromotionLog(MemberPromotionLog entity)throws CommunityException;
	
/**
 * 编辑参社群记录
 * @param entity
 * @return
 * @throws CommunityException
 */
public MemberPromotionLog updateMemberPromotionLog(MemberPromotionLog entity)throws CommunityException;
/**
 * 查找参社群记录
 * @param userID
 * @param brandUserID
 * @param direction
 * @return
 */
public MemberPromotionLog findMemberPromotionLogByUserIDDirection(Long userID,
      Long brandUserID, Integer direction);
/**
 * 
 *描述：根据userId和brandUserId删除参与社群日志
 *参数：@param userID
 *参数：@param brandUserID
 *参数：@throws CommunityException
 *返回： void
 */
public void removeMemberPromotionLogByUserIDBrandUserID(Long userID,
      Long brandUserID) throws CommunityException;
}

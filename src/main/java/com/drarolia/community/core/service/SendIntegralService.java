/*
 * Service contract for SendIntegral records behind a contribution leaderboard: paged listing with
 * a count, lookup by user ID, filtering by user and task status, and deletion by a single ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SendIntegral;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface SendIntegralService {
	
	public SendIntegral createSendIntegral(SendIntegral sendIntegral) throws CommunityException ;

	
	/**
	 * Returns the updated entity; findByUserId yields a single SendIntegral, so an existing record
	 * can be found and passed in here.
	 */
	public SendIntegral updateSendIntegral(SendIntegral sendIntegral) throws CommunityException ;

	/*
	 * 获取所有的贡献排行榜数据（分页-1：升序排列）
	 * 排行标准total/completedTasks升序/降序
	 */
	public List<SendIntegral> findAllSendIntegral(String orderBy,String orderType, Integer pageIndex, Integer pageSize) ;
	/*
	 * 获取所有的贡献排行榜数据的总数
	 */
	public Integer findSendIntegralCount() ;
	/*
	 * 删除单条记录（globalViewFinallyTask等于result）
	 */
	public void deleteSendIntegral(Long id_globalViewFinallyTask) ;
	/**
	 * 根据用户ID查询赠送积分，用于在自己赠送同一个人时更新积分（因为积分表中的收到积分与赠送积分的这个人是一一对应的，同一个人可能有很多条Global）
	 * 
	 * @param userId
	 * @return
	 */
	public SendIntegral findByUserId(Long userId);
	/**
	 * 根据用户ID和任务状态查询赠送积分
	 * 
	 * @param userId,taskStatus
	 * @return
	 */
	public List<SendIntegral>  findSendIntegralByUserIdAndStatus( Long userId,
			Integer taskStatus) ;

	
	
}

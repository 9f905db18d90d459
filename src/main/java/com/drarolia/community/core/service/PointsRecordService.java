/*
 * Service contract for a user's PointsRecord history. A record is removed or fetched by its String
 * ID together with the owning user's ID. Each paged query has a count method that takes the same
 * filters; the narrower pair restricts by a type flag and a startTime-to-deadline window. The
 * remaining methods return Integer sums, either for one user or across the platform, keyed by
 * situation type or fixed to send or consume.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.PointsRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PointsRecordService {

	/**
	 * Create and update hand back the entity and signal failure through CommunityException.
	 */
	public PointsRecord createPointsRecord(PointsRecord pointsRecord) throws CommunityException ;
	
	public PointsRecord updatePointsRecord(PointsRecord pointsRecord) throws CommunityException ;
	/*
	 * 根据ID、userID删除PointsRecord
	 */
	public void removePointsRecordByIDUserID(String pointID,Long userID) throws CommunityException;
	/**
	 * 根据ID和USERID获取
	 * @param id
	 * @param userId
	 * @return
	 */
	public PointsRecord findPointsRecordByIDUserID(String id,Long userId);
	/*
	 * 查询积分明细PointsRecord（分页查询）userID: 用户ID
	 */
	public List<PointsRecord> findPointsRecordByUserIDPage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 查询积分明细PointsRecord的总数
	 */
	public Integer findPointsRecordByUserIDCount(Long userID) ;
	/*
	 * 按照type：1/2：充值或消费状态、时间区间startTime【MILLION】至deadline查询用户积分记录（分页）
	 * userID： 用户ID；
	 */
	public List<PointsRecord> findPointsRecordByPayInPayOutStartTimeDeadlinePage(Long userID,Integer type,Long startTime,Long deadline,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 按照type：1/2：充值或消费状态、时间区间startTime【MILLION】至deadline查询用户积分记录的总数
	 */
	public Integer findPointsRecordByPayInPayOutStartTimeDeadlineCount(Long userID,Integer type,Long startTime,Long deadline) ;
	/*
	 * 查询某用户的体验值总数
	 */
	public Integer findChangeNumByUserIDSituationTypeSum(Long userID,Integer situationType) ;
	/*
	 * 查询平台所有用户积分\消费值总和
	 */
	public Integer findChangeNumBySituationTypeSum(Integer situationType) ;
	/*
	 * type类型为发送
	 */
	public Integer findChangeNumBySendSum() ;
	/*
	 * type类型为消费
	 */
	public Integer findChangeNumByConsumeSum() ;

}

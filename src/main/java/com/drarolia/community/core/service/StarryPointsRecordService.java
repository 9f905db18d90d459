/*
 * Service contract for starry-point records. Records are addressed by a String ID together with
 * the owning userID. Every paged query has a count method with the same filters: by user alone, by
 * a direction type and a start-to-deadline time window, and, in the fuller variant, also by
 * situation type and payment status. updateStarryPoint applies a change for one situation type and
 * reports the outcome as a DeductStarryPoint. The platform-wide methods return the number of
 * recharging users and the recharge total.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface StarryPointsRecordService {
	 /**
	  * Create and update both return the entity and signal failure with CommunityException.
	  */
	 public StarryPointsRecord createStarryPointsRecord(StarryPointsRecord starryPointsRecord)throws CommunityException;
	 
	 /**
	  * Updates a whole record; updateStarryPoint below instead takes a situation type, a point
	  * amount and a user ID and returns a DeductStarryPoint.
	  */
	 public StarryPointsRecord updateStarryPointsRecord(StarryPointsRecord starryPointsRecord)throws CommunityException;
	/*
	 * 根据ID、userID删除StarryPointsRecord
	 */
	public void removeStarryPointsRecord(String starryPointsRecordID,Long userID)throws CommunityException ;
	/*
	 * 根据ID、userID获取StarryPointsRecord
	 */
	public StarryPointsRecord findStarryPointsRecordByIDUserID(String id,Long userID) ;
	/*
	 * 查询星点明细StarryPointsRecord（分页查询）
	 * userID: 用户ID
	 */
	public List<StarryPointsRecord> findStarryPointsRecordByUserIDPage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 查询星点明细StarryPointsRecord的总数
	 */
	public Integer findStarryPointsRecordByUserIDCount(Long userID) ;
	/*
	 * 按照type：1/2：充值或消费状态、时间区间startTime【MILLION】至deadline查询用户星点记录（分页）
	 * userID： 用户ID；

	 */
	public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlinePage(Long userID,Integer type,Long startTime,Long deadline,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 按照type：1/2：充值或消费状态、时间区间startTime【MILLION】至deadline查询用户星点记录的总数
	 */
	public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(Long userID,Integer type,Long startTime,Long deadline) ;
	/*
	 * 按照type：1/2：充值或消费状态、时间区间startTime【MILLION】至deadline查询用户星点记录（分页）
	 * userID： 用户ID；
	 * situationType: 充值、赠送调研酬劳、消费购买、提现等情况
	 * status： 付款状态：0：代付或待支付，1：支付中，2：异常中止or失败，3：成功）
	 */
	public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusPage(Long userID,Integer type,Long startTime,Long deadline,Integer situationType,Integer status,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	
	/*
	 * 按照type：1/2：充值或消费状态、时间区间startTime【MILLION】至deadline查询用户星点记录的总数
	 */
	public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(Long userID,Integer type,Long startTime,Long deadline,Integer situationType,Integer status) ;
	/*
	 * 查询平台所有充值用户个数
	 */
	public Integer findAllRechargeUserCount() ;
	/*
	 * 查询平台所有充值总额
	 */
	public Integer	findAllRechargeAmountSum() ;
	
	/**
	 * 更新或保存用户的火花值
	 * @param situationType
	 * @param starryPoints 火花值
	 * @param userId 用户ID
	 */
	DeductStarryPoint updateStarryPoint(Integer situationType,Integer starryPoints,Long userId)throws CommunityException ;
}

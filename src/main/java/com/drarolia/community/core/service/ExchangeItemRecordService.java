package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ExchangeItemRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Gift exchange records. findAll takes a time range and paging, but findAllCount takes no
 * arguments at all, so that total is not narrowed by startTime or endTime. Likewise, the per-user
 * count takes only userID and completeStatus, not the time range its page method accepts.
 */
public interface ExchangeItemRecordService {

	/**
	 * 创建兑换礼品记录
	 * @param record
	 * @return
	 * @throws CommunityException
	 */
	public ExchangeItemRecord createExchangeItemRecord(ExchangeItemRecord record)throws CommunityException;
	
	/**
	 * 修改兑换礼品记录
	 * @param record
	 * @return
	 * @throws CommunityException
	 */
	public ExchangeItemRecord updateExchangeItemRecord(ExchangeItemRecord record)throws CommunityException;
	
	/**
	 * 删除兑换礼品记录
	 * @param id
	 * @throws CommunityException
	 */
	public void removeExchangeItemRecordByID(Long id)throws CommunityException;
	
	/**
	 * 根据兑换礼品记录Id获取兑换礼品记录
	 * @param id
	 * @return
	 */
	public ExchangeItemRecord findExchangeItemRecordByID(Long id);
	
	/**
	 * find所有的积分商品兑换记录
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<ExchangeItemRecord> findAll(String startTime,String endTime, 
	    //过滤条件
		Integer pageNo, Integer pageSize);
	
	/**
	 * find All count
	 * @return
	 */
	public Integer findAllCount();
	
	/**
	 * 获取某用户某字段下的商品兑换分页记录
	 * @param userID
	 * @param completeStatus
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<ExchangeItemRecord> findExchangeItemRecordByUserIDCompleteStatusPage(Long userID,Integer completeStatus,
			String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取某用户某字段下的商品兑换记录总数
	 * @param userID
	 * @param completeStatus
	 * @return
	 */
	public Integer findExchangeItemRecordByUserIDCompleteStatusCount(Long userID,Integer completeStatus);
}

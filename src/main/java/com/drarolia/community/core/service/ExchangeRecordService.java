package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ExchangeRecord;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Both count methods take only user and goods ids. The one-week window their documentation names
 * is not a parameter, so callers cannot change it.
 */
public interface ExchangeRecordService {

	/**
	 * 创建兑换商品礼品兑换表
	 * @param record
	 * @return
	 * @throws CommunityException
	 */
	public ExchangeRecord createExchangeRecord(ExchangeRecord record)throws CommunityException;
	
	/**
	 * 修改兑换商品礼品兑换表
	 * @param record
	 * @return
	 * @throws CommunityException
	 */
	public ExchangeRecord updateExchangeRecord(ExchangeRecord record)throws CommunityException;
	
	/**
	 * 删除兑换商品礼品兑换表
	 * @param id
	 * @throws CommunityException
	 */
	public void removeExchangeRecordByID(Long id)throws CommunityException;
	
	/**
	 * 根据Id查询兑换商品礼品兑换表
	 * @param id
	 * @return
	 */
	public ExchangeRecord findExchangeRecordByID(Long id);
	
	/**
	 * 根据用户Id查询一周内兑换商品的个数
	 * @param userID
	 * @return
	 */
	public Integer findExchangeRecordByUserIDCount(Long userID);
	
	/**
	 * 根据用户Id和商品Id查询一周内兑换商品的个数
	 * @param userID
	 * @param supplyGoodsID
	 * @return
	 */
	public Integer findExchangeRecordByUserIDGoodsIDCount(Long userID, Long supplyGoodsID);
	
}

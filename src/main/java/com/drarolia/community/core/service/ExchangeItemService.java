package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ExchangeItem;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Exchangeable gift items. The page queries take startTime, endTime and paging, but the matching
 * counts take only the filter values. findAllCount takes nothing, so the totals ignore the time
 * range that the pages apply.
 */
public interface ExchangeItemService {

	/**
	 * 创建可兑换礼品
	 * @param item
	 * @return
	 * @throws CommunityException
	 */
	public ExchangeItem createExchangeItem(ExchangeItem item)throws CommunityException;
	
	/**
	 * 修改可兑换礼品
	 * @param item
	 * @return
	 * @throws CommunityException
	 */
	public ExchangeItem updateExchangeItem(ExchangeItem item)throws CommunityException;
	
	/**
	 * 删除可兑换礼品
	 * @param id
	 * @throws CommunityException
	 */
	public void removeExchangeItemByID(Long id)throws CommunityException;
	
	/**
	 * 根据可兑换礼品Id查询可兑换礼品
	 * @param id
	 * @return
	 */
	public ExchangeItem findExchangeItemByID(Long id);
	
	/**
	 * find所有的积分商品
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<ExchangeItem> findAll(String startTime,String endTime,
		//过滤条件
		Integer pageNo, Integer pageSize);
	
	/**
	 * 查总数
	 * @return
	 */
	public Integer findAllCount();
	
	/**
	 * 根据条件获取商品兑换分页列表
	 * @param itemType1
	 * @param itemType2
	 * @param status
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<ExchangeItem> findExchangeItemByItemType1ItemType2StatusPage(Integer itemType1,Integer itemType2,Integer status,
			String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据条件获取商品兑换总数
	 * @param itemType1
	 * @param itemType2
	 * @param status
	 * @return
	 */
	public Integer findExchangeItemByItemType1ItemType2StatusCount(Integer itemType1,Integer itemType2,Integer status);
}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.IntentionInfo;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Paging uses offset and pageSize on the list call. The count takes the same cls1, cls2, status
 * and area filters but no beginTime, so with beginTime set the two calls filter on different
 * terms. status is a list of Integer codes.
 */
public interface IntentionInfoService {
	
	
	/**
	 *描述：添加新意向EntityService
	 *参数：@param intentionInfo
	 *参数：@return
	 *参数：@throws CommunityException
	 *返回： IntentionInfo
	 */
	public IntentionInfo createIntentionInfo(IntentionInfo intentionInfo)throws CommunityException;
	
	/**
	 * 
	 *描述：更新新意向EntityService
	 *参数：@param intentionInfo
	 *参数：@return
	 *参数：@throws CommunityException
	 *返回： IntentionInfo
	 */
	public IntentionInfo updateIntentionInfo(IntentionInfo intentionInfo) throws CommunityException;
	
	 /**
	 *描述：指定条件获取意向详细信息
	 *参数：@param id
	 *返回： IntentionInfo
	 */
	public IntentionInfo findIntentionInfoByID(Long id);
	
	/**
	 * 获取意向列表
	 * @param cls1
	 * @param cls2
	 * @param status
	 * @param area
	 * @param beginTime
	 * @param offset
	 * @param pageSize
	 * @return List<IntentionInfo>
	 */
	  public List<IntentionInfo> findIntentionInfoPageByCondition(
	      String cls1, String cls2, List<Integer> status, String area,
	      String beginTime, Integer offset, Integer pageSize);
	
	   /**
	   *描述：根据条件获取意向信息数量
	   *参数：@param cls1
	   *参数：@param cls2
	   *参数：@param status
	   *参数：@param area
	   *参数：@return
	   *返回： Integer
	   */
	  public Integer findIntentionInfoCountByCondition(String cls1, String cls2,
	      List<Integer> status, String area);
	
}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.FilterParams;
import com.drarolia.community.core.exception.CommunityException;

/**
 * 筛选条件Service类
 */
public interface FilterParamsService {

	/**
	 * 创建或更新一条筛选信息
	 * 
	 * @param filterParams 更新不能为空
	 * @return FilterParams 更新的时候不能为空
	 * @throws CommunityException
	 */
	public FilterParams createOrUpdateFilterParams(FilterParams filterParams) throws CommunityException;

	/**
	 * 更新一条筛选信息
	 * 
	 * @param filterParams 更新不能为空
	 * @return FilterParams 更新的时候不能为空
	 * @throws CommunityException
	 */
	public FilterParams updateFilterParams(FilterParams filterParams) throws CommunityException;

	/**
	 * 由CUserID获取筛选参数信息
	 * 
	 * @param userId 用户ID
	 * @return FilterParams 没找到返回Null
	 */
	public FilterParams selectFilterParamsByCuserId(String userId);
}

/*
 * Declares order reward queries: a raw List of results and an Integer count sharing one
 * BaseQueryVo.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

public interface OrderRewardService {

	List findOrderRewardByConditions(BaseQueryVo queryVo);
	
	Integer findOrderRewardCountByConditions(BaseQueryVo queryVo);

}

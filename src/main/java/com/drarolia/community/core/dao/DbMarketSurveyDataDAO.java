/*
 * Stores survey marketing data, reusing the coupon query object DbMarketCouponQueryVo as the
 * filter for listing and counting, and inserting either an entity or a key-value map.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;
import java.util.Map;

public interface DbMarketSurveyDataDAO {
	/**
	 * 保存调查营销数据
	 * 
	 * @param dbMarketSurveyData
	 */
	DbMarketSurveyData insertDbMarketSurveyData(DbMarketSurveyData dbMarketSurveyData);
	
	/**
	 * 分页查询数据
	 * 
	 * @param dbMarketCouponQueryVo
	 * @return
	 */
	List<DbMarketSurveyData> findDbMarketSurveyDataByDate(DbMarketCouponQueryVo dbMarketCouponQueryVo);
	
	/**
	 * Counts with the same filter as findDbMarketSurveyDataByDate.
	 */
	Integer findDbMarketSurveyDataByDateCount(DbMarketCouponQueryVo dbMarketCouponQueryVo);
	
	/**
     * 新增DbMarketSurveyData
     * @param map
     */
    void insertDbMarketSurveyData_new(Map<String, Object> map);

}

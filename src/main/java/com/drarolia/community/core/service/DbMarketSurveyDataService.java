/*
 * Declares a market survey data lookup by date and its count; both take DbMarketCouponQueryVo, the
 * coupon query type.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

public interface DbMarketSurveyDataService {

	public List<DbMarketSurveyData> findDbMarketSurveyDataByDate(DbMarketCouponQueryVo queryVo);

	public Integer findDbMarketSurveyDataByDateCount(DbMarketCouponQueryVo queryVo);

}

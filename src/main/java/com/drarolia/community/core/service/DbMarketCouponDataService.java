/*
 * Declares a market coupon data lookup by date and its count, both driven by one
 * DbMarketCouponQueryVo.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DbMarketCouponData;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

public interface DbMarketCouponDataService {
	
	public List<DbMarketCouponData> findDbMarketCouponDataByDate(DbMarketCouponQueryVo queryVo);
	
	public Integer findDbMarketCouponDataByDateCount(DbMarketCouponQueryVo queryVo);

}

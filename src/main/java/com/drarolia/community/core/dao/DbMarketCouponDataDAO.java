/*
 * Stores coupon marketing data: single inserts, queries filtered by a DbMarketCouponQueryVo with a
 * matching count, and an insert built from one coupon of one brand.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbMarketCouponData;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

public interface DbMarketCouponDataDAO {
	/**
	 * 保存优惠券营销数据
	 * 
	 * @param dbMarketCouponData
	 */
	DbMarketCouponData insertDbMarketCouponData(DbMarketCouponData dbMarketCouponData);
	
	/**
	 * 分页查询数据
	 * 
	 * @param dbMarketCouponQueryVo
	 * @return
	 */
	List<DbMarketCouponData> findDbMarketCouponDataByDate(DbMarketCouponQueryVo dbMarketCouponQueryVo);
	
	Integer findDbMarketCouponDataByDateCount(DbMarketCouponQueryVo dbMarketCouponQueryVo);
	
	/**
	 * Takes a target year and month, a start year and month, and a data type, and returns nothing.
	 */
	void insertDbMarketCouponDataFromCoupon(Long brandId, Long couponId, Integer year, Integer month, Integer startYear, Integer startMonth, Integer dataType);
	
}

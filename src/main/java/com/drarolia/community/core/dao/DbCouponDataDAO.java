/*
 * Stores coupon dashboard data as DbCouponData rows, inserted one at a time or in a batch, plus a
 * separate DbCouponData4Status record keyed by coupon id, and filtered queries driven by a
 * DbCouponDataSe.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbCouponData;
import com.drarolia.community.core.entity.DbCouponData4Status;
import com.drarolia.community.core.vo.DbCouponDataSe;

import java.util.List;

public interface DbCouponDataDAO {

	/**
	 * 添加 DbCouponData
	 * 
	 * @param dbCouponData
	 */
	DbCouponData insertDbCouponData(DbCouponData dbCouponData);

	/**
	 * 保存 DbCouponData
	 * 
	 * @param dbCouponDataList
	 */
	public void insertDbCouponDataBatch(List<DbCouponData> dbCouponDataList);
	
	/**
	 * 更新DbCouponData
	 * 
	 * @param dbCouponData
	 */
	DbCouponData updateDbCouponData(DbCouponData dbCouponData);

	/**
	 * The status record is inserted and read back by coupon id; its update returns void, unlike
	 * updateDbCouponData.
	 */
	DbCouponData4Status insertDbCouponData4Status(DbCouponData4Status dbCouponData4Status);
	
	void updateDbCouponData4Status(DbCouponData4Status dbCouponData4Status);
	
	DbCouponData4Status findDbcouponData4StatusByCouponId(Long couponId);
	
	
	/**
	 * 查询 DbCouponData
	 * 
	 * @param dbCouponDataSe
	 * @return
	 */
	List findByDbCouponDataSe(DbCouponDataSe dbCouponDataSe);

	/**
	 * Takes the same filter object as findByDbCouponDataSe, so a page and its total can come from
	 * one filter.
	 */
	Integer findByDbCouponDataSeCount(DbCouponDataSe dbCouponDataSe);
	
	//找出优惠券最大时间
	long findMaxTime(Long brandId);
}

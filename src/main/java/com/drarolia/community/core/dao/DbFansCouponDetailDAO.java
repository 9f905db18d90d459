/*
 * Stores per-fan coupon detail rows: insert, update, a wipe of all rows, a summary query returning
 * DbFansCouponSum rows, and a single-row lookup.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansCouponDetail;
import com.drarolia.community.core.entity.DbFansCouponSum;

import java.util.List;

public interface DbFansCouponDetailDAO {
	/**
	 * 添加 dbFansCouponDetail
	 * 
	 * @param dbFansCouponDetail
	 */
	DbFansCouponDetail insertDbFansCouponDetail(DbFansCouponDetail dbFansCouponDetail);

	/**
	 * 更新DbFansCouponDetail
	 * 
	 * @param dbFansCouponDetail
	 */
	DbFansCouponDetail updateDbFansCouponDetail(DbFansCouponDetail dbFansCouponDetail);
	
	
	/**
	 * 删除所有数据 field 【粉丝优惠券优惠券获取详情】
	 */
	void deleteAll();


	List<DbFansCouponSum> findDbCouponSum();
	
	
	/**
	 * Both ids are primitive longs, so null cannot be passed.
	 */
	DbFansCouponDetail findByBrandUserIDUserID(long brandId,long userId);
	

}

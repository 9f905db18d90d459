package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansCouponSum;

/**
 * Fan coupon summary rows. deleteAll removes every row.
 */
public interface DbFansCouponSumDAO {
	/**
	 * 添加 DbFansCouponSum
	 * 
	 * @param dbFansCouponSum
	 */
	DbFansCouponSum insertDbFansCouponSum(DbFansCouponSum dbFansCouponSum);

	/**
	 * 更新 DbFansCouponSum
	 * 
	 * @param dbFansCouponSum
	 */
	DbFansCouponSum updateDbFansCouponSum(DbFansCouponSum dbFansCouponSum);
	
	
	/**
	 * 删除所有数据 field 【粉丝优惠券优惠券获取详情】
	 */
	void deleteAll();
	

}

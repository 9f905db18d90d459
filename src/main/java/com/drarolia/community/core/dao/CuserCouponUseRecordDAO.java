package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserCouponUseRecord;

import java.util.List;
import java.util.Map;

/**
  * <code>CuserCouponUseRecordDAO</code>
 * 使用记录表分表
 */
public interface CuserCouponUseRecordDAO {

	/**
	 * 创建优惠券使用记录
	 * @param cuserCouponUseRecord
	 */
	void createCuserCouponUseRecord(CuserCouponUseRecord cuserCouponUseRecord);
	
	/**
	 * 分商户统计所有优惠券使用情况
	 * 包括由哪个优惠券卡密产生  产生时间  使用时间  地点
	 * @param couponID
	 * @param startTime 开始时间
	 * @param shopID
	 * @return
	 */
	List<Map<String, Integer>> findCouponUseCountByCouponIDAndShopID(Long couponID, Long shopID, String containsTime, long limit, String startTime);
	
	/**
	 * Takes dateTimestamp as a long, while the count query takes startTime as a String.
	 */
	List<CuserCouponUseRecord> findCouponUseDetailByCouponIDAndShopID(Long couponID, Long shopID, String containsTime, long dateTimestamp, long limitCount, String detailName);
	
}

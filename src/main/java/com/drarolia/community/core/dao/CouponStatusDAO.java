/*
 * Declares storage for coupon status rows. Insert, delete and single lookup use the full key of
 * tableHashID, statusID, statusUserID and couponID. The count and page queries take only
 * tableHashID and statusUserID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponStatus;

import java.util.List;

/**
  * <code>CouponStatusDAO</code>
  * 优惠券批次使用状态
  */
public interface CouponStatusDAO {
	/**
  * 添加优惠券状态表
  * @param couponStatus 
  */
	public CouponStatus insertCouponStatus(CouponStatus couponStatus);
/**
  * 删除优惠券状态
  */
	public void deleteCouponStatusByStatusIDStatusUserIDCouponID(Integer tableHashID,Long statusID,Long statusUserID,Long couponID);
/**
  * 获取优惠券状态
  */
	public CouponStatus findCouponStatusByStatusIDStatusUserIDCouponID(Integer tableHashID,Long statusID,Long statusUserID,Long couponID);
  //查看优惠券状态的数量
	public Integer findCouponStatusCountByCouponID(Integer tableHashID,Long statusUserID);
	/**
	 * Despite the CouponID in its name, it filters by statusUserID, the same argument the count
	 * method above takes, so the two form a page and total pair.
	 */
	public List<CouponStatus> findCouponStatussByCouponIDPage(Integer tableHashID,Long statusUserID, String orderByField,
			String orderByDirection, Integer offset, Integer limit) ;
 
}

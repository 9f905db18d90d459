/*
 * Service contract for publishing coupons against a user's starry points: creation returns a
 * DeductStarryPoint result, findStarryPoint queries by fromType, settlement status and user, and
 * updateBackStarrypoint takes an amount linked to a relateID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.exception.CommunityException;

public interface PublishCouponService {
	
	public DeductStarryPoint createPublishCoupon(Long userId,Integer couponType,Integer number,Integer restrictions,Long projectID,Long brandId,Integer fromType)throws CommunityException;
	/**
     * 根据users_id、fromType与settlement_status查找星点
     * @param fromType
     * @param status
     * @param userId
     * @return
     */
    public Integer findStarryPoint(Integer fromType,Integer status,Long userId);
	
	 public Integer updateBackStarrypoint(Long userId,Integer amount,Long relateID)throws CommunityException;

}

/*
 * Declares creation of coupon applications, and a listing of all of them with a total count for
 * paging.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponApply;

import java.util.List;

public interface CouponApplyService {

	List<CouponApply> findCouponApplyAllPage(Integer start, Integer pageno);

	Integer findCouponApplyAllCount();

	CouponApply createCouponApply(CouponApply couponApply);

}

package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponApply;

import java.util.List;

/**
 * <code>CouponApplyDAO</code>
 * 投放 申请
 */
public interface CouponApplyDAO {
   /**
    * 查询投放申请 无条件
    * @param offset
    * @param limit
    * @return
    */
	public List<CouponApply> findCouponApplyAllPage(Integer offset,Integer limit);

	
	/**
	  * 查询投放申请总数
	  *     
	  * @return Integer
	  */	
	Integer findCouponApplyAllCount();


	/**
	 * 生成必优惠券投放申请
	 * @param couponApply
	 */
	public CouponApply createCouponApply(CouponApply couponApply);
}

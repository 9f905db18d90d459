/*
 * Carries a coupon list and an electronic ticket list together as one serializable value. Each
 * setter stores the list reference it is given, and each getter returns that same reference, or
 * null until it is set.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.vo.CuserCouponCodeVo;

import java.io.Serializable;
import java.util.List;

/** 代金券 和 电子票 组装类
 * @Description: CouponAndEticketWrap
 *
*/
public class CouponAndEticketWrap implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<CuserCouponCodeVo> couponList;//代金券列表
	private List<EticketDetail> eticketList;//电子票列表
	public List<CuserCouponCodeVo> getCouponList() {
		return couponList;
	}
	public void setCouponList(List<CuserCouponCodeVo> couponList) {
		this.couponList = couponList;
	}
	public List<EticketDetail> getEticketList() {
		return eticketList;
	}
	public void setEticketList(List<EticketDetail> eticketList) {
		this.eticketList = eticketList;
	}
}

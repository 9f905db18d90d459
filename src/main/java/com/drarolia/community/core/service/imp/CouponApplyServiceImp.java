/*
 * Delegates paging, counting and creation of coupon applications to an injected CouponApplyDAO,
 * which must be set through setCouponApplyDAO before use. Nothing is caught or translated, so DAO
 * exceptions reach the caller unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponApplyDAO;
import com.drarolia.community.core.entity.CouponApply;
import com.drarolia.community.core.service.CouponApplyService;

import java.util.List;

public class CouponApplyServiceImp implements CouponApplyService {

	private CouponApplyDAO couponApplyDAO;
	public CouponApplyDAO getCouponApplyDAO() {
		return couponApplyDAO;
	}
	public void setCouponApplyDAO(CouponApplyDAO couponApplyDAO) {
		this.couponApplyDAO = couponApplyDAO;
	}
	
	@Override
	public List<CouponApply> findCouponApplyAllPage(Integer page,
			Integer pageSize) {
		// Page and pageSize are forwarded as given, with no range checks here.
		return getCouponApplyDAO().findCouponApplyAllPage(page, pageSize);
	}
	@Override
	public Integer findCouponApplyAllCount() {
		return getCouponApplyDAO().findCouponApplyAllCount();
	}
	@Override
	public CouponApply createCouponApply(CouponApply apply) {
		return getCouponApplyDAO().createCouponApply(apply);
	}
	
	
}

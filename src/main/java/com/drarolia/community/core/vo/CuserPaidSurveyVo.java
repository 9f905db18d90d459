/*
 * Bundles four entity objects for one user's paid survey: the participation record, the survey,
 * the user's coupon code and the coupon. The holder only stores references and never loads,
 * matches or checks them. Any slot may be null, and keeping the four related to each other is up
 * to whoever fills them.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.PaidSurvey;

import java.io.Serializable;

/**
 * user与paidSurvey相关表映射
 */
public class CuserPaidSurveyVo implements Serializable
{

	private CuserPaidSurvey  cuserPaidSurvey;
    
    private PaidSurvey paidSurvey;
    
    private CuserCouponCode cuserCouponCode;

    private Coupon coupon;

	public CuserPaidSurvey getCuserPaidSurvey() {
		return cuserPaidSurvey;
	}

	public void setCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) {
		this.cuserPaidSurvey = cuserPaidSurvey;
	}

	public PaidSurvey getPaidSurvey() {
		return paidSurvey;
	}

	public void setPaidSurvey(PaidSurvey paidSurvey) {
		this.paidSurvey = paidSurvey;
	}

	public CuserCouponCode getCuserCouponCode() {
		return cuserCouponCode;
	}

	public void setCuserCouponCode(CuserCouponCode cuserCouponCode) {
		this.cuserCouponCode = cuserCouponCode;
	}

	public Coupon getCoupon() {
		return coupon;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}
	
	

}

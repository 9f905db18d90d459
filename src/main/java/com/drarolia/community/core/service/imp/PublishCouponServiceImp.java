/*
 * Charges a coupon's creator points through StarryPointComponent to publish a coupon, and refunds
 * part of them when the coupon is closed, with CouponDAO reading and saving the coupon. Publishing
 * writes the cost fields onto the coupon only after the deduction returns a result. Closing
 * refunds the smaller of two amounts: the unused share of the channel cost, and what was paid
 * beyond the free points.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PublishCouponService;
import com.drarolia.community.core.service.components.StarryPointComponent;

public class PublishCouponServiceImp implements PublishCouponService {

	private StarryPointComponent starryPointComponent;

	private CouponDAO couponDAO;

	/**
	 * @return the starryPointComponent
	 */
	public StarryPointComponent getStarryPointComponent() {
		return starryPointComponent;
	}

	/**
	 * @param starryPointComponent
	 *            the starryPointComponent to set
	 */
	public void setStarryPointComponent(StarryPointComponent starryPointComponent) {
		this.starryPointComponent = starryPointComponent;
	}

	/**
	 * @return the couponDAO
	 */
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	/**
	 * @param couponDAO
	 *            the couponDAO to set
	 */
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	@Override
	public DeductStarryPoint createPublishCoupon(Long couponID, Integer baseCost, Integer limitCost, Integer channelCost, Long beginTime,
			Long endTime, Integer incomeValue) throws CommunityException {
		// Computed before the try, so a null cost fails with a NullPointerException instead of a
		// CommunityException. limitCost is stored on the coupon but is not part of the charge.
		Integer value = baseCost + channelCost;
		try {
			Coupon coupon = getCouponDAO().findCouponByID(couponID);
			// The charge goes to the coupon's creator, not to a passed-in user, and the note
			// embeds the coupon name. A null result leaves the coupon unchanged and is returned as
			// is.
			DeductStarryPoint deductStarryPoint = getStarryPointComponent().deductStarryPoint(value, 0, coupon.getCreateUserID(),
					coupon.getId(), null, "发布优惠券[" + coupon.getName() + "]");
			if (deductStarryPoint != null) {
				coupon.setBaseCost(baseCost);
				coupon.setLimitCost(limitCost);
				coupon.setChannelCost(channelCost);
				coupon.setBeginTime(beginTime);
				coupon.setEndTime(endTime);
				// incomeValue is saved as the coupon's available status, and the free points
				// reported by the deduction become its freeCost.
				coupon.setAvailableStatus(incomeValue);
				coupon.setFreeCost(deductStarryPoint.getFreeStarryPoint());
				getCouponDAO().updateCoupon(coupon);
			}

			return deductStarryPoint;

		} catch (Exception e) {
			e.printStackTrace();
			throw new CommunityException(e);
		}
	}

	@Override
	public Integer findStarryPoint(Integer baseCost, Integer limitCost, Long userID) {

		return getStarryPointComponent().judgeStarryPoint(baseCost, limitCost, userID);
	}

	@Override
	public Integer updateBackStarrypoint(Long couponID, Integer availableStatus, Long userID) throws CommunityException {

		try {
			Coupon coupon = getCouponDAO().findCouponByID(couponID);
			// Integer division truncates per-coupon cost. Example: totalNum 10, allotNum 4,
			// channelCost 55 gives 55/10 = 5, then 6 * 5 = 30. A totalNum of 0 throws and the
			// method throws CommunityException.
			Integer value = (coupon.getTotalNum() - coupon.getAllotNum()) * (coupon.getChannelCost() / coupon.getTotalNum());

			// Example: baseCost 20, channelCost 55 and freeCost 40 give 35; with the 30 from the
			// line above, the smaller value, 30, is refunded.
			Integer value1 = coupon.getBaseCost() + coupon.getChannelCost() - coupon.getFreeCost();

			Integer value2 = 0;
			if (value >= value1) {
				value2 = value1;
			} else {
				value2 = value;
			}
			// When there is nothing to refund, the status still changes and 0 is returned without
			// calling the point component.
			if (value2 <= 0) {
				coupon.setAvailableStatus(availableStatus);
				getCouponDAO().updateCoupon(coupon);
				return 0;
			}
			String note = "优惠券[" + coupon.getName() + "]关闭，退回星点";

			Integer integer = getStarryPointComponent().updateReCouponandStarrypoint(0L, 0, userID, value2, note);
			// Any result other than 1 returns null and leaves the coupon's status unchanged.
			if (integer != 1) {
				return null;
			}
			coupon.setAvailableStatus(availableStatus);
			getCouponDAO().updateCoupon(coupon);

			return value2;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new CommunityException(ex);
		}

	}
}

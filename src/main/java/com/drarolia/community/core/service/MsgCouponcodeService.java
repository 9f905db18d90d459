/*
 * Declares two coupon-code message calls: a void one for an invite and grant user pair with a
 * template, and one for a single user that returns a raw Map.
 */
package com.drarolia.community.core.service;

import java.util.Map;

public interface MsgCouponcodeService {

	void createShortMsgCouponcode(Long inviteUserID, Long grantUserID,
			String template, String couponCode, String deadline, Integer type, Integer partnerID, Integer codeID);

	Map createSMSCouponcode(Long userId, String couponCode, String deadline,
			String shortUrl, Integer type,Integer partnerID,Integer smsTypeID);

}

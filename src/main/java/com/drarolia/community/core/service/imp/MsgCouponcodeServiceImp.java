/*
 * Sends coupon messages through SMSSender. createSMSCouponcode also enforces per-coupon send
 * limits and updates the coupon record through CuserCouponCodeComponent once a send succeeds. Its
 * outcome is always a map holding code "0" for success or "1" for failure, plus a display message.
 * Exceptions are turned into that failure map instead of being thrown.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.SMSSender;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.service.MsgCouponcodeService;
import com.drarolia.community.core.service.components.CuserCouponCodeComponent;

import java.util.HashMap;
import java.util.Map;

public class MsgCouponcodeServiceImp implements MsgCouponcodeService{
	
	private CuserCouponCodeComponent cuserCouponCodeComponent;
	
	private SMSSender smsSender;

	public CuserCouponCodeComponent getCuserCouponCodeComponent() {
		return cuserCouponCodeComponent;
	}

	public void setCuserCouponCodeComponent(
			CuserCouponCodeComponent cuserCouponCodeComponent) {
		this.cuserCouponCodeComponent = cuserCouponCodeComponent;
	}

	public SMSSender getSmsSender() {
		return smsSender;
	}

	public void setSmsSender(SMSSender smsSender) {
		this.smsSender = smsSender;
	}

	@Override
	public void createShortMsgCouponcode(final Long userID,final Long couponID,
			final String cuponCode, final String mobile,final String content
			,final Integer msgModel,final Integer shortMsgFlag,final Integer multimediaMsgFlag) {
		try {
			// Only sends the text; exceptions are printed and swallowed, so a failed send is not
			// visible to the caller.
			int code = getSmsSender().sendSMS(mobile, content, msgModel);
			if(code==0){
				
			}else{
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public Map createSMSCouponcode(final Long userID, final String couponID, 
			final String mobile, final String content, final Integer msgModel,
			final Integer shortMsgFlag, final Integer multimediaMsgFlag){
		Map map2 = new HashMap();
		try {
			CuserCouponCode couponCode = getCuserCouponCodeComponent()
					.findCuserCouponCodeByIDUserID(couponID, userID);
			// A coupon is found only when it matches both the coupon ID and the user ID; no match
			// returns code 1 before anything is sent.
			if(couponCode==null){
				map2.put("code", "1");
				map2.put("msg", "优惠券不存在！！");
				return map2;
			}
			// A flag of 1 checks the limit for that message kind: with 3 already sent the request
			// is refused, while a count of 2 lets this send go ahead. A null flag throws here and
			// ends in the failure map from the catch block.
			if(shortMsgFlag.equals(1)&&couponCode.getShortMsgCount()>=3){
				map2.put("code", "1");
				map2.put("msg", "短信发送次数已超过3次");
				return map2;
			}
			if(multimediaMsgFlag.equals(1)&&couponCode.getMultimediaMsgCount()>=3){
				map2.put("code", "1");
				map2.put("msg", "彩信发送次数已超过3次");
				return map2;
			}
			// The sender must return 0 before the coupon is updated with the flags, so a failed
			// send is not counted against the three allowed sends.
			int code = getSmsSender().sendSMS(mobile, content, msgModel);
			if(code==0){
				getCuserCouponCodeComponent()
						.updateCuserCouponCodeByUserIDByCouponIDByCode(couponCode,shortMsgFlag,multimediaMsgFlag);
			}else{
				map2.put("code", "1");
				map2.put("msg", "短信发送失败！请稍后再试！！");
				return map2;
			}
		} catch (Exception e) {
			e.printStackTrace();
			map2.put("code", "1");
			map2.put("msg", "短信发送失败！请稍后再试！！");
			return map2;
		}

		// Success is reported only when the send returned 0 and the coupon update ran without
		// throwing.
		map2.put("code", "0");
		map2.put("msg", "信息发送成功！");
		return map2;
	}
	
}

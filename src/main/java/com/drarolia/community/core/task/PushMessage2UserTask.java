/*
 * Triggers the coupon code component's pushMessage2User step, with a log line before and after it.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.components.CouponCodeComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PushMessage2UserTask {
	private static final Log logger = LogFactory
			.getLog(PushMessage2UserTask.class);

	private CouponCodeComponent couponCodeComponent;

	public CouponCodeComponent getCouponCodeComponent() {
		return couponCodeComponent;
	}

	public void setCouponCodeComponent(CouponCodeComponent couponCodeComponent) {
		this.couponCodeComponent = couponCodeComponent;
	}

	/**
	 * There is no exception handling here: a failure reaches the caller and the end line is not
	 * written, which marks the run as unfinished in the log.
	 */
	public void push() {
		logger.info("<<<<<<<<< PushMessage2UserTask begin >>>>>>>>>>>");
		couponCodeComponent.pushMessage2User();
		logger.info("<<<<<<<<< PushMessage2UserTask end >>>>>>>>>>>");
	}
}

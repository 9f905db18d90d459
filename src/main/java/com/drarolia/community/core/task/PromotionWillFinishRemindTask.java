/*
 * Asks the member promotion service to send its remind mail list, with debug-level log lines
 * around the call.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.MemberPromotionService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PromotionWillFinishRemindTask {
	private static final Log logger = LogFactory
			.getLog(PromotionWillFinishRemindTask.class);
	private MemberPromotionService memberPromotionService;

	public MemberPromotionService getMemberPromotionService() {
		return memberPromotionService;
	}

	public void setMemberPromotionService(
			MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

	/**
	 * The begin and end lines are at debug level, so under an info threshold only failures appear;
	 * exceptions are logged, printed and swallowed.
	 */
	public void sendRemindMail() {
		try {
			logger.debug("RemindMailTask begin...........");
			getMemberPromotionService().sendRemindMailList();
			logger.debug("RemindMailTask end...........");
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}
}

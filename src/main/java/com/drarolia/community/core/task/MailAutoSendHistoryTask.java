/*
 * Runs the service's createSendHistoryToMailSendList step once per call, with a log line before
 * and after it.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.MailAutoSendHistoryService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MailAutoSendHistoryTask {
	private static final Log logger = LogFactory.getLog(MailAutoSendHistoryTask.class);
	
	private MailAutoSendHistoryService mailAutoSendHistoryService;
	
	public MailAutoSendHistoryService getMailAutoSendHistoryService() {
		return mailAutoSendHistoryService;
	}
	public void setMailAutoSendHistoryService(
			MailAutoSendHistoryService mailAutoSendHistoryService) {
		this.mailAutoSendHistoryService = mailAutoSendHistoryService;
	}


	/**
	 * Any exception is logged and swallowed, so the caller never sees a failure; only the end line
	 * is missing from the log.
	 */
	public void doAutoSendHistoryToMailSendListTask(){
		try {
			logger.info("AutoSendHistoryToMailSendListTask begin!!");
			mailAutoSendHistoryService.createSendHistoryToMailSendList();
			logger.info("AutoSendHistoryToMailSendListTask end!!");
		} catch (Exception e) {
			logger.error(e);
		}
	}
}

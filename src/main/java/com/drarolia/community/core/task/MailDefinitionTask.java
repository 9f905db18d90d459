/*
 * Wraps a single service call, createMailDefinitionToMailAutoSend, with begin and end log lines.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.MailDefinitionService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MailDefinitionTask {
	private static final Log logger = LogFactory.getLog(MailDefinitionTask.class);
	
	private MailDefinitionService mailDefinitionService;
	
	
	public MailDefinitionService getMailDefinitionService() {
		return mailDefinitionService;
	}
	public void setMailDefinitionService(MailDefinitionService mailDefinitionService) {
		this.mailDefinitionService = mailDefinitionService;
	}

	/**
	 * Logs an exception instead of rethrowing it; if the service was never set, the resulting null
	 * call is also caught and only logged.
	 */
	public void doMailDefinitionToMailAutoSendTask(){
		try {
			logger.info("MailDefinitionToMailAutoSendTask begin!!");
			mailDefinitionService.createMailDefinitionToMailAutoSend();
			logger.info("MailDefinitionToMailAutoSendTask end!!");
		} catch (Exception e) {
			logger.error(e);
		}
	}
}

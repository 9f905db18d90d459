/*
 * Quartz job that starts the injected SendMailMessageThread on a new thread each time it fires and
 * returns at once.
 */
package com.drarolia.community.core.mail;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class SendMailQuartzJob extends QuartzJobBean{
	
	private static final Log logger = LogFactory.getLog(SendMailQuartzJob.class);
	
	private SendMailMessageThread sendMailMessageThread;
	
	
	public SendMailMessageThread getSendMailMessageThread() {
		return sendMailMessageThread;
	}

	public void setSendMailMessageThread(SendMailMessageThread sendMailMessageThread) {
		this.sendMailMessageThread = sendMailMessageThread;
	}
	

	protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
		logger.info("SendMailQuartzJob.executeInternal()");
		
		// The same Runnable instance is reused each time, so if one pass outlasts the trigger
		// interval, two passes can run at the same time.
		new Thread(getSendMailMessageThread()).start();
	}

}

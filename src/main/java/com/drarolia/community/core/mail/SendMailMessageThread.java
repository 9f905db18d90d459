/*
 * Runs one mail-sending pass. It fetches two batches of MailSendList entries, those found by
 * appointment time and those still unsent, stamps a lock time on each batch, and then sends every
 * entry through MailSenderService. All fetching and locking finish before any sending starts.
 * SendMailQuartzJob starts this Runnable on a new thread.
 */
package com.drarolia.community.core.mail;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MailSendListService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SendMailMessageThread implements Runnable {
	
	private static final Log logger = LogFactory.getLog(SendMailMessageThread.class);
	
	private MailSenderService mailSenderService;
	
	private MailSendListService mailSendListService;
	
	private MailSendListDAO mailSendListDAO;
	
	
	public MailSenderService getMailSenderService() {
		return mailSenderService;
	}


	public void setMailSenderService(MailSenderService mailSenderService) {
		this.mailSenderService = mailSenderService;
	}


	public MailSendListService getMailSendListService() {
		return mailSendListService;
	}


	public void setMailSendListService(MailSendListService mailSendListService) {
		this.mailSendListService = mailSendListService;
	}


	public MailSendListDAO getMailSendListDAO() {
		return mailSendListDAO;
	}


	public void setMailSendListDAO(MailSendListDAO mailSendListDAO) {
		this.mailSendListDAO = mailSendListDAO;
	}


	@Override
	public void run() {
		SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmm");
		// The time is captured once, so both queries and both lock updates share the same
		// timestamp.
		Long currentTime=Util.generateUTCTime();
		List<MailSendList> findMailSendListByAppointTimeEmailList =getMailSendListService().findMailSendListByAppointTimeEmail(currentTime,0,100);
		List<String> ids=new ArrayList<String>();
		for(MailSendList mailSendList : findMailSendListByAppointTimeEmailList)
		{
			ids.add(mailSendList.getId());
		}
		// This step is skipped when the batch is empty, and a lock failure is logged while the
		// batch is still sent below.
		if(ids.size()>0)
		{
			try {
				getMailSendListService().updateLockTimeByIds(ids,currentTime);
			} catch (CommunityException e) {
				logger.error(e);
			}
		}
		List<MailSendList> findMailSendListByUnsendMailList =getMailSendListService().findMailSendListByUnsendMail(currentTime,0,100);
		// A new list is needed so the second lock update covers only the unsent batch's ids.
		ids=new ArrayList<String>();
		for(MailSendList mailSendList : findMailSendListByUnsendMailList)
		{
			ids.add(mailSendList.getId());
		}
		if(ids.size()>0)
		{
			try {
				getMailSendListService().updateLockTimeByIds(ids,currentTime);
			} catch (CommunityException e) {
				logger.error(e);
			}
		}
		for(MailSendList mailSendList : findMailSendListByAppointTimeEmailList)
		{
			// Each send has its own try, so one failed entry does not stop the rest. Only
			// CommunityException is caught, and any other exception ends the pass.
			try {
				
				mailSenderService.handleSend(mailSendList);
			} catch (CommunityException e) {
				logger.error(e);
			}
		}
		for(MailSendList mailSendList : findMailSendListByUnsendMailList)
		{
			try {
				mailSenderService.handleSend(mailSendList);
			} catch (CommunityException e) {
				logger.error(e);
			}
		}
		
		
		

	}

	/**
	 * Prints ",,": the buffer holds ",,," with length 3, and deleteCharAt(2) removes the last
	 * comma.
	 */
	public static void main(String[] args) {
				StringBuffer sb=new StringBuffer();
				sb.append(",,,");
				sb.deleteCharAt((sb.length()-1));
				System.out.println(sb.toString());
	}

}

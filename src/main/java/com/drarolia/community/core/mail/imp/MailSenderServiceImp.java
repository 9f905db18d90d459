/*
 * Sends one queued MailSendList record as a UTF-8 HTML email over SMTP, using the host, port,
 * login and sender set through the setters, then updates the queue through mailSendListDAO.
 * handleSend logs an EmailException and only records the failure, so the queue step still runs
 * after a failed send. That step calls deleteMailSendListByID when the record has an id and, after
 * a failure, also calls insertMailSendErrorList; any exception there is rethrown as
 * CommunityException.
 */
package com.drarolia.community.core.mail.imp;

import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.mail.MailSenderService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class MailSenderServiceImp implements MailSenderService{
	private static final Log logger = LogFactory.getLog(MailSenderServiceImp.class);
	private String hostName;
	private String userName;
	private String password;
	private String fromEmail;
	private String fromName;
	/**
	 * Unboxed by setSmtpPort, so it must be set before handleSend; a null port throws
	 * NullPointerException, which the EmailException catch does not handle.
	 */
	private Integer port;
	private MailSendListDAO mailSendListDAO;
	
	public MailSendListDAO getMailSendListDAO() {
		return mailSendListDAO;
	}
	public void setMailSendListDAO(MailSendListDAO mailSendListDAO) {
		this.mailSendListDAO = mailSendListDAO;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getFromEmail() {
		return fromEmail;
	}
	public void setFromEmail(String fromEmail) {
		this.fromEmail = fromEmail;
	}
	public String getFromName() {
		return fromName;
	}
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	public Integer getPort() {
		return port;
	}
	public void setPort(Integer port) {
		this.port = port;
	}

	@Override
	public void handleSend(MailSendList mailSendList) throws CommunityException {
		Boolean isSendSuccess = true;
		try {
			String to = mailSendList.getEmail();
			// The real name wins unless it is null or empty: realName "" and userName "bob" give
			// "bob", and both null give "" after the next line.
			String toName = (mailSendList.getRealName()!=null&&!"".equals(mailSendList.getRealName()))?mailSendList.getRealName():mailSendList.getUserName();
			toName = (toName==null)?"":toName;
			String subject = mailSendList.getSubject();
			String msg = mailSendList.getContent();
			HtmlEmail email = new HtmlEmail();
			email.setHostName(this.getHostName());
			email.setAuthentication(this.getUserName(), this.getPassword());
			email.setFrom(this.getFromEmail(), this.getFromName());
			email.addTo(to, toName);
			email.setSmtpPort(this.getPort());
			email.setCharset("UTF-8");
			email.setSubject(subject);
			email.setHtmlMsg(msg);
			email.send();
		} catch (EmailException e) {
			logger.error(e);
			logger.error(e.getStackTrace());
			isSendSuccess = false;
		}
		try {
			// "".equals(null) is false, so a null id reaches the second test without an exception;
			// a null or empty id skips the deletion.
			if("".equals(mailSendList.getId())||mailSendList.getId()==null){
				
			}else{
				mailSendListDAO.deleteMailSendListByID(mailSendList.getId());
			}
			if(!isSendSuccess){
				mailSendListDAO.insertMailSendErrorList(mailSendList);
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

}

/*
 * Service for mail send list entries: the write methods go through MailSendListComponent or
 * MailSendListDAO, and any failure is logged, then rethrown as CommunityException, while the reads
 * return the DAO result directly. main sends one HTML test message over SMTP and has no tie to the
 * service methods.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MailSendListService;
import com.drarolia.community.core.service.components.MailSendListComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class MailSendListServiceImp implements MailSendListService {
	private static final Log logger = LogFactory.getLog(MailSendListServiceImp.class);
	
	private MailSendListDAO mailSendListDAO;
	
	private CuserInfoDAO cuserInfoDAO;
	
	private MailSendListComponent mailSendListComponent;
	
	
	

	public MailSendListDAO getMailSendListDAO() {
		return mailSendListDAO;
	}




	public void setMailSendListDAO(MailSendListDAO mailSendListDAO) {
		this.mailSendListDAO = mailSendListDAO;
	}




	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}




	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}




	public MailSendListComponent getMailSendListComponent() {
		return mailSendListComponent;
	}




	public void setMailSendListComponent(MailSendListComponent mailSendListComponent) {
		this.mailSendListComponent = mailSendListComponent;
	}




	@Override
	public MailSendList createMailSendList(MailSendList mailSendList)
			throws CommunityException {
		try{
			return this.mailSendListComponent.createMailSendList(mailSendList);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	/**
	 * The component turns the input into the entries actually stored, and its result, not the
	 * caller's list, goes to one DAO batch insert; an exception from either step ends the whole
	 * call with CommunityException.
	 */
	@Override
	public void createMailSendListBatch(List<MailSendList> mailSendLists)
			throws CommunityException {
		try{
			List<MailSendList> newMailSendList = this.getMailSendListComponent().genMailSendLists(mailSendLists);
			this.getMailSendListDAO().insertMailSendLists(newMailSendList);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}




	/**
	 * Returns the same object that was passed in, not a reloaded copy.
	 */
	@Override
	public MailSendList updateMailSendList(MailSendList mailSendList)
			throws CommunityException {
		try{
			this.mailSendListDAO.updateMailSendList(mailSendList);
			return mailSendList;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}




	@Override
	public void removeMailSendListByID(String id) throws CommunityException {
		try{
			this.mailSendListDAO.deleteMailSendListByID(id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}




	@Override
	public MailSendList findMailSendListByID(String id) {
		
		return this.mailSendListDAO.findMailSendListByID(id);
	}




	/**
	 * Returns whatever single entry the DAO query ranks first.
	 */
	@Override
	public MailSendList findMailSendListTopOne() {
		
		return this.mailSendListDAO.findMailSendListTopOne();
	}




	/**
	 * start and limit page the result; the selection by appointTime happens in the DAO query.
	 */
	@Override
	public List<MailSendList> findMailSendListByAppointTimeEmail(
			Long appointTime, Integer start, Integer limit) {
		
		return this.getMailSendListDAO().findMailSendListByAppointTimeEmail(appointTime, start, limit);
	}




	@Override
	public List<MailSendList> findMailSendListByUnsendMail(Long appointTime,
			Integer start, Integer limit) {
		
		return this.getMailSendListDAO().findMailSendListByUnsendMail(appointTime, start, limit);
	}




	/**
	 * Writes one lockTime value to all given ids in a single DAO call.
	 */
	@Override
	public void updateLockTimeByIds(List<String> ids, Long lockTime)
			throws CommunityException {
		try{
			this.getMailSendListDAO().updateLockTimeByIds(ids, lockTime);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	
	/**
	 * Standalone SMTP send using commons-email: it authenticates, sets a UTF-8 HTML body and sends
	 * on port 25. A failure only prints "exception", discarding the EmailException detail.
	 */
	public static void main(String[] args) {
		HtmlEmail email = new HtmlEmail();
		 
		try {
			email.setHostName("mail.example");
			email.setAuthentication("invite", "<password>");
			email.setFrom("invite@mail.example","星点调查");
			email.addTo("user@mail.example","testxi");
			email.setSmtpPort(25);
			email.setCharset("UTF-8");
			email.setSubject("foo");
			email.setHtmlMsg("foobar");
			email.send();
			
		} catch (EmailException e) {
			
			System.out.println("exception");
		}
		
		
	}

}

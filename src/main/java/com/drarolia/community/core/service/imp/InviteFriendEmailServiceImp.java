/*
 * Handles invitation emails and their mail send lists along two paths.
 * createAsynInviteFriendEmailBatch only hands both lists to a message producer, while
 * createInviteFriendEmailBatchFrQueue writes them through InviteFriendMailComponent,
 * MailSendListComponent and MailSendListDAO. Updates, deletes and lookups call
 * InviteFriendEmailDAO directly, with a tableHashID from Util.getHashNum(userID, 10). The write
 * methods log any exception and wrap it in CommunityException, and the lookups do not.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.InviteFriendEmailWrapper;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.InviteFriendEmailDAO;
import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.jms.InviteFriendEmailMessageProducer;
import com.drarolia.community.core.service.InviteFriendEmailService;
import com.drarolia.community.core.service.components.InviteFriendMailComponent;
import com.drarolia.community.core.service.components.MailSendListComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InviteFriendEmailServiceImp implements InviteFriendEmailService {
	private static final Log logger = LogFactory.getLog(InviteFriendEmailServiceImp.class);
	
	/**
	 * These five collaborators are all injected through setters and none is created here, so each
	 * must be set before the methods that use it are called.
	 */
	private InviteFriendEmailDAO inviteFriendEmailDAO;
	private InviteFriendMailComponent inviteFriendMailComponent;
	private MailSendListComponent mailSendListComponent;
	private InviteFriendEmailMessageProducer inviteFriendEmailMessageProducer;
	private MailSendListDAO mailSendListDAO;
	
	public MailSendListDAO getMailSendListDAO() {
		return mailSendListDAO;
	}
	public void setMailSendListDAO(MailSendListDAO mailSendListDAO) {
		this.mailSendListDAO = mailSendListDAO;
	}
	public InviteFriendEmailDAO getInviteFriendEmailDAO() {
		return inviteFriendEmailDAO;
	}
	public InviteFriendEmailMessageProducer getInviteFriendEmailMessageProducer() {
		return inviteFriendEmailMessageProducer;
	}
	public void setInviteFriendEmailMessageProducer(
			InviteFriendEmailMessageProducer inviteFriendEmailMessageProducer) {
		this.inviteFriendEmailMessageProducer = inviteFriendEmailMessageProducer;
	}
	public void setInviteFriendEmailDAO(InviteFriendEmailDAO inviteFriendEmailDAO) {
		this.inviteFriendEmailDAO = inviteFriendEmailDAO;
	}
	public InviteFriendMailComponent getInviteFriendMailComponent() {
		return inviteFriendMailComponent;
	}
	public void setInviteFriendMailComponent(
			InviteFriendMailComponent inviteFriendMailComponent) {
		this.inviteFriendMailComponent = inviteFriendMailComponent;
	}
	public MailSendListComponent getMailSendListComponent() {
		return mailSendListComponent;
	}
	public void setMailSendListComponent(MailSendListComponent mailSendListComponent) {
		this.mailSendListComponent = mailSendListComponent;
	}
	
	/**
	 * 将数据放入消息队列
	 * 
	 * @param inviteFriendEmailList
	 * @throws CommunityException
	 */
	@Override
	public void createAsynInviteFriendEmailBatch(List<InviteFriendEmail> inviteFriendEmailList,List<MailSendList> mailSendListList)
			throws CommunityException {
		try {
			// Both lists go to the producer in a single sendQueue call. Nothing is written to the
			// database on this path.
			getInviteFriendEmailMessageProducer().sendQueue(inviteFriendEmailList,mailSendListList);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		
	}
	
	/**
	 * 将数据存入数据库
	 * 
	 * @param inviteFriendEmailList
	 * @throws CommunityException
	 */
	@Override
	public void createInviteFriendEmailBatchFrQueue(List<InviteFriendEmail> inviteFriendEmailList,List<MailSendList> mailSendListList)
			throws CommunityException {
		try {
			// The invites are handed to the component first. Only after that returns is
			// genMailSendLists run on mailSendListList, and its result, not the input list, is
			// inserted. If the first step throws, no mail send lists are written.
			inviteFriendMailComponent.createInviteFriendEmailBatchFrQueue(inviteFriendEmailList);
			
			List<MailSendList> result =getMailSendListComponent().genMailSendLists(mailSendListList);
			getMailSendListDAO().insertMailSendLists(result);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		
	}

	@Override
	public InviteFriendEmail createInviteFriendEmail(InviteFriendEmail inviteFriendEmail) throws CommunityException {
		try {
			inviteFriendMailComponent.createInviteFriendEmail(inviteFriendEmail);
			// Returns the argument object that the component received, so whatever the component
			// set on it is visible to the caller. The component's return value, if any, is not
			// used.
			return inviteFriendEmail;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	@Override
	public void createInviteFriendEmailBatch(final List<InviteFriendEmail> inviteFriendEmailList) throws CommunityException {
		try {
			inviteFriendMailComponent.createInviteFriendEmailBatch(inviteFriendEmailList);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		
	}
	
	@Override
	public void createInviteFriendEmailWrapperBatch(
			List<InviteFriendEmailWrapper> inviteFriendEmailWrapperList)
			throws CommunityException {
		try {
			// These variables are reassigned for each wrapper. Each wrapper's invite is created
			// before its mail send list.
			InviteFriendEmail _inviteFriendEmail =null;
			MailSendList _mailSendList= null;
			for(InviteFriendEmailWrapper inviteFriendEmailWrapper : inviteFriendEmailWrapperList){
				_inviteFriendEmail = inviteFriendEmailWrapper.getInviteFriendEmail();
				_mailSendList = inviteFriendEmailWrapper.getMailSendList();
				// An exception on any wrapper ends the loop at that element, so later wrappers are
				// not processed, and the exception is then wrapped in CommunityException.
				inviteFriendMailComponent.createInviteFriendEmail(_inviteFriendEmail);
				mailSendListComponent.createMailSendList(_mailSendList);
			}
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	@Override
	public InviteFriendEmail updateInviteFriendEmail(InviteFriendEmail inviteFriendEmail) throws CommunityException {
		try {
			// Overwrites any tableHashID and direction the caller set, using the userID hash with
			// bound 10 and direction 0. These are the values findInviteFriendEmailByUserIDEmail
			// queries with.
			inviteFriendEmail.setTableHashID(Util.getHashNum(inviteFriendEmail.getUserID(),10));
			inviteFriendEmail.setDirection(0);
			return getInviteFriendEmailDAO().updateInviteFriendEmail(inviteFriendEmail);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeInviteFriendEmailByID(Long userID, String id)	throws CommunityException {
		try {
			// userID is used only to compute the hash. The DAO receives the hash and id, not
			// userID itself.
			getInviteFriendEmailDAO().deleteInviteFriendEmailByID(Util.getHashNum(userID,10), id);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public InviteFriendEmail findInviteFriendEmailByID(Long userID, String id) {
		return getInviteFriendEmailDAO().findInviteEmailByID(Util.getHashNum(userID,10), id);
	}

	@Override
	public InviteFriendEmail findInviteEmailByIDUserIDAuthCode(String id,
			Long userID, String authCode) {
		// userID reaches the DAO twice: once as the input to the hash, and once as a match value
		// alongside id and authCode.
		return inviteFriendEmailDAO.findInviteEmailByIDUserIDAuthCode(Util.getHashNum(userID,10), id, userID, authCode);
	}

	@Override
	public List<InviteFriendEmail> findInviteFriendEmailByUserIDEmail(
			Long userID, String email) {
		// Direction is fixed at 0, the value that updateInviteFriendEmail writes.
		int direction =0;
		return inviteFriendEmailDAO.findInviteFriendEmailByUserIDEmail(Util.getHashNum(userID,10),direction,userID, email);
	}

	@Override
	public List<InviteFriendEmail> findInviteFriendEmailByUserID(Long userID,String nickname, String status,Integer start, Integer limit) {
		// The hash is derived from userID with bound 10, the same way the writes derive it.
		// Filtering by nickname and status and the paging are done by the DAO.
		return getInviteFriendEmailDAO().findInviteFriendEmailByUserID(Util.getHashNum(userID,10),userID,nickname, status,start, limit);
	}
	@Override
	public Integer findInviteFriendEmailByUserIDCount(Long userID) {
		return getInviteFriendEmailDAO().findInviteFriendEmailByUserIDCount(Util.getHashNum(userID,10),userID);
	}
	@Override
	public Integer findAllInviteFriendEmailCount() {
		int count =0;
		// Makes ten DAO calls, for i from 0 to 9, and adds their counts. Ten matches the bound
		// passed to Util.getHashNum everywhere in this class, so counts of 4, 0 and 3 from three
		// of the calls and 0 from the rest give 7.
		for(int i=0;i<10;i++){
			count=count+getInviteFriendEmailDAO().findAllInviteFriendEmailCount(i);
		}
		return count;
	}
}

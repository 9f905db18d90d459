/*
 * Manages mail definition history records through a DAO and offers two ways to create a
 * definition's history together with its auto-send history. Create, update and delete log failures
 * and rethrow them as CommunityException; the lookup by id lets DAO exceptions through. The
 * asynchronous entry point passes the MailDefinition to the message producer's sendQueue, and the
 * FrQueue entry point does the creation directly through MailDefinitionHistoryComponent. All three
 * collaborators are injected by setter and must be set before the matching method is used.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MailDefinitionHistoryDAO;
import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailDefinitionHistory;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.jms.MailDefinitionHistoryMessageProducer;
import com.drarolia.community.core.service.MailDefinitionHistoryService;
import com.drarolia.community.core.service.components.MailDefinitionHistoryComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MailDefinitionHistoryServiceImp implements
		MailDefinitionHistoryService {

	private static final Log logger = LogFactory
			.getLog(MailDefinitionHistoryServiceImp.class);

	private MailDefinitionHistoryDAO mailDefinitionHistoryDAO;

	/**
	 * Does the actual history and auto-send history creation for the FrQueue entry point.
	 */
	private MailDefinitionHistoryComponent mailDefinitionHistoryComponent;
	
	/**
	 * Receives definitions on the asynchronous path; this class writes nothing to the DAO there.
	 */
	private MailDefinitionHistoryMessageProducer mailDefinitionHistoryMessageProducer;
	
	public MailDefinitionHistoryMessageProducer getMailDefinitionHistoryMessageProducer() {
		return mailDefinitionHistoryMessageProducer;
	}

	public void setMailDefinitionHistoryMessageProducer(
			MailDefinitionHistoryMessageProducer mailDefinitionHistoryMessageProducer) {
		this.mailDefinitionHistoryMessageProducer = mailDefinitionHistoryMessageProducer;
	}

	public MailDefinitionHistoryComponent getMailDefinitionHistoryComponent() {
		return mailDefinitionHistoryComponent;
	}

	public void setMailDefinitionHistoryComponent(
			MailDefinitionHistoryComponent mailDefinitionHistoryComponent) {
		this.mailDefinitionHistoryComponent = mailDefinitionHistoryComponent;
	}

	public MailDefinitionHistoryDAO getMailDefinitionHistoryDAO() {
		return mailDefinitionHistoryDAO;
	}

	public void setMailDefinitionHistoryDAO(
			MailDefinitionHistoryDAO mailDefinitionHistoryDAO) {
		this.mailDefinitionHistoryDAO = mailDefinitionHistoryDAO;
	}

	@Override
	public MailDefinitionHistory createMailDefinitionHistory(
			MailDefinitionHistory mailDefinitionHistory)
			throws CommunityException {
		try {
			// Returns whatever the DAO returns from the insert, not necessarily the argument.
			MailDefinitionHistory mMailDefinitionHistory = getMailDefinitionHistoryDAO()
					.insertMailDefinitionHistory(mailDefinitionHistory);
			return mMailDefinitionHistory;
		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public MailDefinitionHistory updateMailDefinitionHistory(
			MailDefinitionHistory mailDefinitionHistory)
			throws CommunityException {
		try {
			MailDefinitionHistory mMailDefinitionHistory = getMailDefinitionHistoryDAO()
					.updateMailDefinitionHistory(mailDefinitionHistory);
			return mMailDefinitionHistory;
		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public void removeMailDefinitionHistoryByID(Long id)
			throws CommunityException {
		try {
			getMailDefinitionHistoryDAO().deleteMailDefinitionHistoryByID(id);
		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public MailDefinitionHistory findMailDefinitionHistoryByID(Long id) {
		// Not wrapped: DAO exceptions reach the caller unchanged.
		return getMailDefinitionHistoryDAO().findMailDefinitionHistoryByID(id);
	}

	@Override
	public void createAsynMailDefinitionHistoryAndAutoSendHistory(
			MailDefinition mailDefinition) throws CommunityException {
		try {
			
			// The field is used directly, so an unset producer raises NullPointerException, which
			// is logged and wrapped like any other failure.
			mailDefinitionHistoryMessageProducer.sendQueue(mailDefinition);
	

		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public void createMailDefinitionHistoryAndAutoSendHistoryFrQueue(
			MailDefinition mailDefinition) throws CommunityException {
		try{
			
			// Same wrapping as the asynchronous path; a failure in the component reaches the
			// caller as CommunityException.
			mailDefinitionHistoryComponent
			.createMailDefinitionHistoryAndAutoSendHistory(mailDefinition);
			
		}catch(Exception e){
			
			logger.error(e);

			throw new CommunityException(e);
		}
		
	}
}

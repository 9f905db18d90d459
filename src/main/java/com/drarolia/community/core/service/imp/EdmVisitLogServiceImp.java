/*
 * Passes EdmVisitLog creates and updates to EdmVisitLogDAO, logging any failure and rethrowing it
 * wrapped in CommunityException. The DAO must be set through setEdmVisitLogDAO first.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.EdmVisitLogDAO;
import com.drarolia.community.core.entity.EdmVisitLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.EdmVisitLogService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EdmVisitLogServiceImp implements EdmVisitLogService{
	
	private static final Log logger = LogFactory.getLog(EdmVisitLogServiceImp.class);
	
	private EdmVisitLogDAO edmVisitLogDAO;

	public EdmVisitLogDAO getEdmVisitLogDAO() {
		return edmVisitLogDAO;
	}

	public void setEdmVisitLogDAO(EdmVisitLogDAO edmVisitLogDAO) {
		this.edmVisitLogDAO = edmVisitLogDAO;
	}

	/**
	 * Returns whatever the DAO's save returns, rather than the bean passed in.
	 */
	@Override
	public EdmVisitLog createEdmVisitLog(EdmVisitLog bean) throws CommunityException {
		EdmVisitLog result = null;
		try{
			result = getEdmVisitLogDAO().save( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	/**
	 * Same wrapping as createEdmVisitLog: the caller sees only CommunityException, with the DAO's
	 * exception as its cause.
	 */
	@Override
	public EdmVisitLog updateEdmVisitLog(EdmVisitLog bean) throws CommunityException {
		EdmVisitLog result = null;
		try{
			result = getEdmVisitLogDAO().update(bean);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

}

/*
 * Writes and reads click-log records by task through EdmPageClickLogDAO. Create and update return
 * whatever object the DAO's save or update gives back and wrap any exception in CommunityException
 * after logging it. The count update and the lookup by task pass DAO results straight through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.EdmPageClickLogDAO;
import com.drarolia.community.core.entity.EdmPageClickLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.EdmPageClickLogService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EdmPageClickLogServiceImp implements EdmPageClickLogService {
	private static final Log logger = LogFactory.getLog(EdmPageClickLogServiceImp.class);
	
	private EdmPageClickLogDAO edmPageClickLogDAO;
	public EdmPageClickLogDAO getEdmPageClickLogDAO() {
		return edmPageClickLogDAO;
	}

	public void setEdmPageClickLogDAO(EdmPageClickLogDAO edmPageClickLogDAO) {
		this.edmPageClickLogDAO = edmPageClickLogDAO;
	}

	/**
	 * The result is the DAO's return value, which need not be the argument instance.
	 */
	@Override
	public EdmPageClickLog createEdmPageClickLog(
			EdmPageClickLog edmPageClickLog) throws CommunityException {
		try {
			return getEdmPageClickLogDAO().save(edmPageClickLog);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public EdmPageClickLog updateEdmPageClickLog(
			EdmPageClickLog edmPageClickLog) throws CommunityException {
		try {
			return getEdmPageClickLogDAO().update(edmPageClickLog);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	/**
	 * All four arguments reach the DAO unchanged, and its int result is returned as is, with no
	 * exception wrapping.
	 */
	@Override
	public int updateEdmClickLogCount(int taskId, int taskPageId, String lable, int lableType) {
		return getEdmPageClickLogDAO().updateEdmClickLogCount(taskId, taskPageId, lable, lableType);
	}

	@Override
	public List<EdmPageClickLog> findEdmPageClickLogsByTaskId(int taskId) {
		return getEdmPageClickLogDAO().findEdmPageClickLogsByTaskId(taskId);
	}

}

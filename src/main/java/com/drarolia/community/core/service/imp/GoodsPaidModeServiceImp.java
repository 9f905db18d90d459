/*
 * Wraps a GoodsPaidModeDAO, injected through its setter and needed before any call, to create,
 * update, delete and look up GoodsPaidMode records. The three write methods log any exception and
 * rethrow it as CommunityException. The lookup calls the DAO with no such handling.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.GoodsPaidModeDAO;
import com.drarolia.community.core.entity.GoodsPaidMode;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.GoodsPaidModeService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GoodsPaidModeServiceImp implements GoodsPaidModeService {
	private static final Log logger = LogFactory.getLog(GoodsPaidModeServiceImp.class);

	private GoodsPaidModeDAO goodsPaidModeDAO;

	public GoodsPaidModeDAO getGoodsPaidModeDAO() {
		return goodsPaidModeDAO;
	}

	public void setGoodsPaidModeDAO(GoodsPaidModeDAO goodsPaidModeDAO) {
		this.goodsPaidModeDAO = goodsPaidModeDAO;
	}

	@Override
	public GoodsPaidMode createGoodsPaidMode(GoodsPaidMode goodsPaidMode) throws CommunityException {
		// Any Exception from the DAO, checked or runtime, is logged and then rethrown as a
		// CommunityException built from it, so callers of the write methods handle one exception
		// type.
		try {
			return getGoodsPaidModeDAO().insertGoodsPaidMode(goodsPaidMode);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public GoodsPaidMode updateGoodsPaidMode(GoodsPaidMode goodsPaidMode) throws CommunityException {
		try {
			return getGoodsPaidModeDAO().updateGoodsPaidMode(goodsPaidMode);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeGoodsPaidModeByID(Long id) throws CommunityException {
		try {
			getGoodsPaidModeDAO().deleteGoodsPaidModeByID(id);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public GoodsPaidMode findGoodsPaidModeByID(Long id) {
		return getGoodsPaidModeDAO().findGoodsPaidModeByID(id);
	}
}

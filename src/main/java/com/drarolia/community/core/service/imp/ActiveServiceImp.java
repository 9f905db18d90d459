/*
 * Thin service over ActiveDAO for activity records. Create and update log any exception and
 * rethrow it as CommunityException. Reads return the DAO result directly, including a null when
 * nothing matches.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ActiveDAO;
import com.drarolia.community.core.entity.Active;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActiveService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActiveServiceImp implements ActiveService {
	private static final Log logger = LogFactory
			.getLog(ActiveServiceImp.class);
	private ActiveDAO activeDAO;

	public ActiveDAO getActiveDAO() {
		return activeDAO;
	}

	public void setActiveDAO(ActiveDAO activeDAO) {
		this.activeDAO = activeDAO;
	}

	
	@Override
	public Active updateActive(Active active) throws CommunityException {
		try{
			// Catching Exception also covers runtime errors, so callers of update only ever see
			// CommunityException.
			return getActiveDAO().updateActive(active);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<Active> findAllActive(String orderField, String orderType,
			Integer startNum, Integer pageCount) {
		// Ordering and paging values are forwarded unchecked, so their validation rests with the
		// DAO.
		return getActiveDAO()
				.findAllActive(orderField, orderType, startNum, pageCount);
	}

	@Override
	public Integer findActiveCount() {

		return getActiveDAO().findActiveCount();
	}

	@Override
	public Active createActive(Active active) throws CommunityException {
		try{
			// Like update, this turns any failure into a logged CommunityException.
			return getActiveDAO().createActive(active);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<Active> findByStatus() {
		return getActiveDAO().findByStatus();
	}

	@Override
	public Active findActiveByUserId(Long userId) {
		return getActiveDAO().findActiveByUserId(userId);
	}

	@Override
	public Active findActiveById(Integer id) {
		return getActiveDAO().findActiveById(id);
	}

	@Override
	public Active findActiveByTelephone(String telephone) {
		return getActiveDAO().findActiveByTelephone(telephone);
	}

}

/*
 * Forwards each Supply record call to SupplyDAO. Create, update and delete by ID log failures and
 * wrap them in CommunityException. Lookup by ID, the latest-record query, and the isCooperation
 * page and count queries return DAO results as they come. The page and count methods take the same
 * isCooperation filter, so a caller can pair a page with its total.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.SupplyDAO;
import com.drarolia.community.core.entity.Supply;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SupplyService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Queries go through the injected supplyDAO, not through the SqlMapClient support inherited from
 * the superclass.
 */
public class SupplyServiceImp  extends SqlMapClientDaoSupport implements SupplyService {
	private static final Log logger = LogFactory.getLog(SupplyServiceImp.class);

	private SupplyDAO supplyDAO;

	public SupplyDAO getSupplyDAO() {
		return supplyDAO;
	}

	public void setSupplyDAO(SupplyDAO supplyDAO) {
		this.supplyDAO = supplyDAO;
	}

	@Override
	public Supply createSupply(Supply supply) throws CommunityException {
		try {
			// The created entity is whatever insertSupply returns.
			return getSupplyDAO().insertSupply(supply);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Supply updateSupply(Supply supply) throws CommunityException {
		try {
			return getSupplyDAO().updateSupply(supply);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeSupplyByID(Long id) throws CommunityException{
		try {
			getSupplyDAO().deleteSupplyByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Supply findSupplyByID(Long id) {
		return getSupplyDAO().findSupplyByID(id);
	}

	@Override
	public List<Supply> findSupplyByIsCooperationPage(Integer isCooperation, String sortField,
			String sortOrder, Integer offset, Integer limit) {
		// Sort field, sort order, offset and limit reach the DAO without checks, and the
		// isCooperation filter matches the one in findSupplyByIsCooperationCount.
		return getSupplyDAO().findSupplyByIsCooperationPage(isCooperation, sortField, sortOrder, offset, limit);
	}

	@Override
	public Integer findSupplyByIsCooperationCount(Integer isCooperation) {
		return getSupplyDAO().findSupplyByIsCooperationCount(isCooperation);
	}

	@Override
	public Supply findSupplyLastData() {
		// Returns the record the DAO treats as the latest, with no arguments and no exception
		// handling here.
		return getSupplyDAO().findSupplyLastData();
	}

}

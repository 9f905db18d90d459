/*
 * Handles part-testing records by delegating to an injected PartTestingDAO, accessed through the
 * field, so the setter must be called first. Create, update and delete by numeric id log any
 * exception and rethrow it as CommunityException. The id lookup, the sorted list and the total
 * count return DAO results unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.PartTestingDAO;
import com.drarolia.community.core.entity.PartTesting;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PartTestingService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PartTestingServiceImp implements PartTestingService {
	private static final Log logger = LogFactory.getLog(PartTestingServiceImp.class);
	private PartTestingDAO partTestingDAO;
	
	public PartTestingDAO getPartTestingDAO() {
		return partTestingDAO;
	}

	public void setPartTestingDAO(PartTestingDAO partTestingDAO) {
		this.partTestingDAO = partTestingDAO;
	}


	/**
	 * Returns the object the DAO insert hands back, which may differ from the argument.
	 */
	public PartTesting createPartTesting(PartTesting partTesting)
			throws CommunityException {
		try {
			return partTestingDAO.insertPartTesting(partTesting);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public PartTesting updatePartTesting(PartTesting partTesting)
			throws CommunityException {
		try {
			return partTestingDAO.updatePartTesting(partTesting);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Any exception from the delete, including a runtime one, is logged and wrapped.
	 */
	public void removePartTestingByID(Long id) throws CommunityException {
		try {
			partTestingDAO.deletePartTestingByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	public PartTesting findPartTestingByID(Long id) {
		return partTestingDAO.findPartTestingByID(id);
	}

	public List<PartTesting> findAll(String sortField, String sortOrder,
			Integer pageSize, Integer pageNum) {
		return partTestingDAO.findAll(sortField,sortOrder,pageNum, pageSize);
	}

	/**
	 * Gives the total row count across all part-testing records, with no filter applied.
	 */
	public Integer findAllCount() {
		return partTestingDAO.findAllCount();
	}
}

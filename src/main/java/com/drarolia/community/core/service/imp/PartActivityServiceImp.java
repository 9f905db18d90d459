/*
 * Handles part-activity records by delegating each operation to an injected PartActivityDAO. The
 * methods use the field directly, so the setter must run before any call. Writes (create, update,
 * delete by numeric id) log failures and rethrow them wrapped in CommunityException. Reads (by id,
 * a sorted page, and the total count) return DAO results unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.PartActivityDAO;
import com.drarolia.community.core.entity.PartActivity;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PartActivityService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PartActivityServiceImp implements PartActivityService {
	private static final Log logger = LogFactory.getLog(PartActivityServiceImp.class);
	private PartActivityDAO partActivityDAO;
	
	public PartActivityDAO getPartActivityDAO() {
		return partActivityDAO;
	}

	public void setPartActivityDAO(PartActivityDAO partActivityDAO) {
		this.partActivityDAO = partActivityDAO;
	}


	/**
	 * The caller receives the object the DAO insert returns, which may differ from the argument
	 * passed in.
	 */
	public PartActivity createPartActivity(PartActivity partActivity)
			throws CommunityException {
		try {
			return partActivityDAO.insertPartActivity(partActivity);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	public PartActivity updatePartActivity(PartActivity partActivity)
			throws CommunityException {
		try {
			return partActivityDAO.updatePartActivity(partActivity);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removePartActivityByID(Long id) throws CommunityException {
		try {
			partActivityDAO.deletePartActivityByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	public PartActivity findPartActivityByID(Long id) {
		return partActivityDAO.findPartActivityByID(id);
	}

	/**
	 * Sort field, order, page number and page size pass through in that order; findAllCount
	 * supplies the total to pair with a page.
	 */
	public List<PartActivity> findAll(String sortField, String sortOrder,
			Integer pageNum, Integer pageSize) {
		return partActivityDAO.findAll(sortField,sortOrder,pageNum, pageSize);
	}

	public Integer findAllCount() {
		return partActivityDAO.findAllCount();
	}

}

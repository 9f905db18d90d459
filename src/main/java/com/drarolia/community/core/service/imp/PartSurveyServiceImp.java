/*
 * Handles part-survey records by forwarding each operation to an injected PartSurveyDAO through
 * the field, so the setter has to run first. Create, update and delete by numeric id log any
 * failure and rethrow it wrapped in CommunityException. Lookups by id, the sorted page and the
 * count return what the DAO gives.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.PartSurveyDAO;
import com.drarolia.community.core.entity.PartSurvey;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PartSurveyService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PartSurveyServiceImp implements PartSurveyService {
	private static final Log logger = LogFactory.getLog(PartSurveyServiceImp.class);
	private PartSurveyDAO partSurveyDAO;

	public PartSurveyDAO getPartSurveyDAO() {
		return partSurveyDAO;
	}

	public void setPartSurveyDAO(PartSurveyDAO partSurveyDAO) {
		this.partSurveyDAO = partSurveyDAO;
	}

	/**
	 * Returns the DAO's insert result rather than the argument, so any values the DAO sets are
	 * what the caller sees.
	 */
	public PartSurvey createPartSurvey(PartSurvey partSurvey)
			throws CommunityException {
		try {
			return partSurveyDAO.insertPartSurvey(partSurvey);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public PartSurvey updatePartSurvey(PartSurvey partSurvey)
			throws CommunityException {
		try {
			return partSurveyDAO.updatePartSurvey(partSurvey);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Failures are wrapped like the other writes, so callers handle one exception type.
	 */
	public void removePartSurveyByID(Long id) throws CommunityException {
		try {
			partSurveyDAO.deletePartSurveyByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	public PartSurvey findPartSurveyByID(Long id) {
		return partSurveyDAO.findPartSurveyByID(id);
	}

	/**
	 * Paging and sort arguments go to the DAO in the order received; findAllCount is the matching
	 * total.
	 */
	public List<PartSurvey> findAll(String sortField, String sortOrder,
			Integer pageNum, Integer pageSize) {
		return partSurveyDAO.findAll(sortField,sortOrder,pageNum, pageSize);
	}

	public Integer findAllCount() {
		return partSurveyDAO.findAllCount();
	}
	

}

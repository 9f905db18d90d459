/*
 * Manages paid-survey location records as a thin layer over an injected PaidSurveyLocationDAO,
 * which the setter must provide before use. Create, update and the two deletes hand their work to
 * the DAO; update and the deletes log any failure and rethrow it wrapped in CommunityException.
 * Lookups return DAO results as they are. The one method with its own logic turns an array of
 * survey ids into a single quoted, comma-joined string for a multi-survey lookup.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.PaidSurveyLocationDAO;
import com.drarolia.community.core.entity.PaidSurveyLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PaidSurveyLocationService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PaidSurveyLocationServiceImp implements PaidSurveyLocationService {
	private static final Log logger = LogFactory.getLog(PaidSurveyLocationServiceImp.class);
	private PaidSurveyLocationDAO paidSurveyLocationDAO;
	
	public PaidSurveyLocationDAO getPaidSurveyLocationDAO() {
		return paidSurveyLocationDAO;
	}

	public void setPaidSurveyLocationDAO(PaidSurveyLocationDAO paidSurveyLocationDAO) {
		this.paidSurveyLocationDAO = paidSurveyLocationDAO;
	}

	
	/**
	 * Any runtime failure from the insert reaches the caller as thrown, without being logged or
	 * wrapped.
	 */
	public PaidSurveyLocation createPaidSurveyLocation(
			PaidSurveyLocation paidSurveyLocation) throws CommunityException {
		return getPaidSurveyLocationDAO().insertPaidSurveyLocation(paidSurveyLocation);
	}

	public void removePaidSurveyLocationByID(String id)
			throws CommunityException {
		try {
			getPaidSurveyLocationDAO().deletePaidSurveyLocationByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	/**
	 * Deletes by the owning survey id rather than by record id, so this can remove several
	 * locations in one call.
	 */
	public void removePaidSurveyLocationBySurveyID(String surveyId)
			throws CommunityException {
		try {
			getPaidSurveyLocationDAO().deletePaidSurveyLocationBySurveyID(surveyId);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	public PaidSurveyLocation updatePaidSurveyLocation(
			PaidSurveyLocation paidSurveyLocation) throws CommunityException {
		try {
			return getPaidSurveyLocationDAO().updatePaidSurveyLocation(paidSurveyLocation);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public PaidSurveyLocation findPaidSurveyLocationByID(String id) {
		return getPaidSurveyLocationDAO().findPaidSurveyLocationByID(id);
	}

	/**
	 * Example: for {"a", "b'c"} the first pass gives 'a', and the second gives 'a','b''c',
	 * followed by a comma that is dropped on that last pass. A null or empty array leaves the
	 * string empty and the DAO is still called. A null element becomes the text null inside
	 * quotes.
	 */
	public List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIDs(
			String[] surveyIds) {
		// builds a quoted, comma separated id list; embedded quotes are doubled
		String ids = "";
		for (int i = 0; surveyIds != null && i < surveyIds.length; i++) {
			ids = ids + "'" + String.valueOf(surveyIds[i]).replace("'", "''") + "',";
			// Only the final pass trims, so every earlier comma stays as a separator.
			if (i == surveyIds.length - 1){
				ids = ids.substring(0, ids.length() - 1);
			}
		}
		return getPaidSurveyLocationDAO().findPaidSurveyLocationBySurveyIDs(ids);
	}

	public List<PaidSurveyLocation> findPaidSurveyLocationAllPage(
			String sortField, String sortOrder, Integer pageNum,
			Integer pageSize) {
		return getPaidSurveyLocationDAO().findPaidSurveyLocationAllPage(sortField,sortOrder,pageNum,pageSize);
	}

	public Integer findPaidSurveyLocationCount() {
		
		return getPaidSurveyLocationDAO().findPaidSurveyLocationCount();	
	}

	
	public List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIdPage(String surveyId, String sortField, String sortOrder, Integer pageNum, Integer pageSize) {
		return getPaidSurveyLocationDAO().findPaidSurveyLocationBySurveyIdPage(surveyId,sortField,sortOrder, pageNum, pageSize);
	}

	
	/**
	 * Filters by the same survey id as the paged query above, so the two can be paired as a page
	 * and its total.
	 */
	public Integer findPaidSurveyLocationBySurveyIdCount(String surveyId) {
		return getPaidSurveyLocationDAO().findPaidSurveyLocationBySurveyIdCount(surveyId);
	}

}

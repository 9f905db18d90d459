/*
 * Reads and deletes survey status rows. Each call first turns the survey ID into a hash number,
 * using the modulus held by the shared StatusComponent, and passes that number with the query to
 * the component's DAO. Only removal wraps failures in CommunityException; the finders let DAO
 * exceptions pass through. The object-page variant expands each status row into a full status
 * object through the component.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.SurveyStatus;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SurveyStatusService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.StatusObj;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SurveyStatusServiceImp implements SurveyStatusService {
	private static final Log logger = LogFactory.getLog(SurveyStatusServiceImp.class);
	
	/**
	 * Supplies both the modulus for the hash number and the survey status DAO, so every method
	 * depends on it being injected.
	 */
	private StatusComponent statusComponent;
	
	public StatusComponent getStatusComponent() {
		return statusComponent;
	}
	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	@Override
	public void removeSurveyStatusByStatusIDStatusUserIDSurveyID(Long statusUserID, Long statusID, String surveyID) throws CommunityException {
		// Callers pass the user ID first and the status ID second, while the DAO takes the status
		// ID first; the call below reorders them.
		Integer hashNum = Util.getHashNum(surveyID, this.getStatusComponent().getSurveyStatusMod());
		try {
			this.getStatusComponent().getSurveyStatusDAO().deleteSurveyStatusByStatusIDStatusUserIDSurveyID(hashNum, statusID, statusUserID, surveyID);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public SurveyStatus findSurveyStatusByStatusIDStatusUserIDSurveyID(Long statusID, Long statusUserID, String surveyID) {
		Integer hashNum = Util.getHashNum(surveyID, this.getStatusComponent().getSurveyStatusMod());
		return this.getStatusComponent().getSurveyStatusDAO().findSurveyStatusByStatusIDStatusUserIDSurveyID(hashNum, statusID, statusUserID, surveyID);
	}

	@Override
	public Integer findSurveyStatusCountBySurveyID(String surveyID) {
		Integer hashNum = Util.getHashNum(surveyID, this.getStatusComponent().getSurveyStatusMod());
		return this.getStatusComponent().getSurveyStatusDAO().findSurveyStatusCountBySurveyID(hashNum, surveyID);
	}

	@Override
	public List<SurveyStatus> findSurveyStatussBySurveyIDPage(String surveyID, String sortField, String sortOrder, Integer start, Integer size) {
		Integer hashNum = Util.getHashNum(surveyID, this.getStatusComponent().getSurveyStatusMod());
		return this.getStatusComponent().getSurveyStatusDAO().findSurveyStatussBySurveyIDPage(hashNum, surveyID, sortField, sortOrder, start, size);
	}

	@Override
	public List<StatusObj> findSurveyStatusObjsBySurveyIDPage(String surveyID, String sortField, String sortOrder, Integer start, Integer size) {
		Integer hashNum = Util.getHashNum(surveyID, this.getStatusComponent().getSurveyStatusMod());
		// This is the same paged query as the method above, so the sort and paging rules are the
		// DAO's.
		List<SurveyStatus> surveyStatussList = this.getStatusComponent().getSurveyStatusDAO().findSurveyStatussBySurveyIDPage(hashNum, surveyID, sortField, sortOrder, start, size);
		List<StatusObj> statusObjList = new ArrayList<StatusObj>();
		// One component lookup runs per status row, in page order, so a page of 20 rows costs 20
		// lookups; whatever each lookup returns, null included, is added as is.
		for(SurveyStatus surveyStatus : surveyStatussList) {
			statusObjList.add(this.getStatusComponent().findStatusObjByIDUserID(surveyStatus.getStatusID(), surveyStatus.getStatusUserID(), null, true));
		}
		return statusObjList;
	}

	
}

/*
 * Declares paid survey location records identified by String IDs and grouped by survey ID. Create,
 * update and removal can throw CommunityException, and paged reads use a time window with page
 * numbers.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.PaidSurveyLocation;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PaidSurveyLocationService {
	
	PaidSurveyLocation createPaidSurveyLocation(PaidSurveyLocation paidSurveyLocation)
			throws CommunityException;

	void removePaidSurveyLocationByID(String id) throws CommunityException;
	
	/**
	 * Removes by survey ID rather than by a record's own ID.
	 */
	void removePaidSurveyLocationBySurveyID(String surveyID) throws CommunityException;
	
	PaidSurveyLocation updatePaidSurveyLocation(PaidSurveyLocation paidSurveyLocation)
			throws CommunityException;

	PaidSurveyLocation findPaidSurveyLocationByID(String id);
	
	/**
	 * Looks up locations for several survey IDs in one call.
	 */
	List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIDs(String[] ids);
	
	List<PaidSurveyLocation> findPaidSurveyLocationAllPage(String sTime, String eTime, Integer page, Integer pageSize);
	
	Integer findPaidSurveyLocationCount();
	
	/**
	 * Pages within one survey by time window and page number; its count companion takes only the
	 * survey ID.
	 */
	List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIdPage(String surveyID,String sTime,String eTime, Integer page, Integer pageSize);
	
	Integer findPaidSurveyLocationBySurveyIdCount(String surveyID);
}

/*
 * Declares removal, lookup and paged listing of SurveyStatus records keyed by a status ID, a user
 * ID and a String surveyID. The count and both page methods share the surveyID, sort and order
 * filter, and the two page methods differ only in returning SurveyStatus entities or StatusObj
 * rows.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SurveyStatus;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusObj;

import java.util.List;

public interface SurveyStatusService {
	/**
	 * The arguments go userID, id, surveyID, while the finder below takes statusID, statusUserID,
	 * surveyID, so the first two swap places between the calls.
	 */
	void removeSurveyStatusByStatusIDStatusUserIDSurveyID(Long userID, Long id, String surveyID) throws CommunityException;
    SurveyStatus findSurveyStatusByStatusIDStatusUserIDSurveyID(Long statusID, Long statusUserID, String surveyID);

    Integer findSurveyStatusCountBySurveyID(String surveyID);
    List<SurveyStatus> findSurveyStatussBySurveyIDPage(String surveyID, String sort, String order,Integer page, Integer pageSize);
    List<StatusObj> findSurveyStatusObjsBySurveyIDPage(String surveyID, String sort, String order,Integer page, Integer pageSize);
}

/*
 * Stores SurveyStatus links within a tableHashId, where one record is addressed by statusID,
 * statusUserID and surveyID together. Insert, delete and find use that triple, while the count and
 * the paged listing select links by surveyID alone.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SurveyStatus;

import java.util.List;

public interface SurveyStatusDAO {

    public SurveyStatus insertSurveyStatus(SurveyStatus surveyStatus);

    public void deleteSurveyStatusByStatusIDStatusUserIDSurveyID(Integer tableHashId, Long statusID, Long statusUserID, String surveyID);

    public SurveyStatus findSurveyStatusByStatusIDStatusUserIDSurveyID(Integer tableHashId, Long statusID, Long statusUserID, String surveyID);

    public Integer findSurveyStatusCountBySurveyID(Integer tableHashId, String surveyID);

    public List<SurveyStatus> findSurveyStatussBySurveyIDPage(Integer tableHashId, String surveyID, String orderBy, String sort, Integer pageStart, Integer pageSize);
}

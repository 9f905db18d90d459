/*
 * Declares create, update, remove and find-by-ID for SurveyAPI records keyed by a String id. The
 * list, count and findUserUndoneSurveyAPIByVO queries each take one SurveyAPIQueryVO, so the page
 * and its count can share one instance. The writes declare CommunityException and the reads do
 * not.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SurveyAPI;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.SurveyAPIQueryVO;

import java.util.List;

public interface SurveyAPIService {

    SurveyAPI createSurveyAPI(SurveyAPI surveyAPI) throws CommunityException;

    void removeSurveyAPIById(String id) throws CommunityException;

    SurveyAPI updateSurveyAPI(SurveyAPI surveyAPI) throws CommunityException;

    List<SurveyAPI> findSurveyAPIListByVOPage(SurveyAPIQueryVO suveyAPIQueryVO);

    Integer findSurveyAPIByVOCount(SurveyAPIQueryVO suveyAPIQueryVO);

    SurveyAPI findSurveyAPIById(String id);

    List<SurveyAPI> findUserUndoneSurveyAPIByVO(SurveyAPIQueryVO suveyAPIQueryVO);
}

/*
 * Declares create, update, remove and find-by-ID for SurveyDoneByUserAPI records keyed by a String
 * id. It also has two handlers: one consumes a DoSurveyAPISuccessVO and returns nothing, and the
 * other takes a SurveyDoneAccountCheckingVO and returns a list of the same type. Every method
 * except the lookup declares CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SurveyDoneByUserAPI;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.DoSurveyAPISuccessVO;
import com.drarolia.community.core.vo.SurveyDoneAccountCheckingVO;

import java.util.List;

public interface SurveyDoneByUserAPIService {

    SurveyDoneByUserAPI createSurveyDoneByUserAPI(SurveyDoneByUserAPI surveyDoneByUserAPI) throws CommunityException;

    void removeSurveyDoneByUserAPIByID(String id) throws CommunityException;

    SurveyDoneByUserAPI updateSurveyDoneByUserAPI(SurveyDoneByUserAPI surveyDoneByUserAPI) throws CommunityException;

    SurveyDoneByUserAPI findSurveyDoneByUserAPIById(String id);

    void handleOnSurveySuccess_ecard(DoSurveyAPISuccessVO successVO) throws CommunityException;

    /**
     * Input and output share the SurveyDoneAccountCheckingVO type: one instance carries the
     * filter, and the rows come back as a list of that type.
     */
    List<SurveyDoneAccountCheckingVO> handleExportSurveyDoneLog(SurveyDoneAccountCheckingVO checkingVO) throws CommunityException;

}

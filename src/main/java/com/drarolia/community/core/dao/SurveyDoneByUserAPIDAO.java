/*
 * Declares CRUD by String id for SurveyDoneByUserAPI records, and a filtered lookup through
 * SurveyDoneByUserAPIQueryVO.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SurveyDoneByUserAPI;
import com.drarolia.community.core.vo.SurveyDoneAccountCheckingVO;
import com.drarolia.community.core.vo.SurveyDoneByUserAPIQueryVO;

import java.util.List;

public interface SurveyDoneByUserAPIDAO {

    public SurveyDoneByUserAPI insertSurveyDoneByUserAPI(SurveyDoneByUserAPI surveyDoneByUserAPI);

    public void deleteSurveyDoneByUserAPIById(String surveyDoneByUserAPIId);

    public SurveyDoneByUserAPI updateSurveyDoneByUserAPI(SurveyDoneByUserAPI surveyDoneByUserAPI);

    public SurveyDoneByUserAPI findSurveyDoneByUserAPIById(String surveyDoneByUserAPIId);

    public List<SurveyDoneByUserAPI> findSurveyDoneByUserAPIByVO(SurveyDoneByUserAPIQueryVO queryVO);

    /**
     * Takes a SurveyDoneAccountCheckingVO as the filter and returns rows of the same VO type, so
     * the query input and the exported rows share one shape.
     */
    public List<SurveyDoneAccountCheckingVO> handleExportSurveyDoneLog(SurveyDoneAccountCheckingVO vo);
}

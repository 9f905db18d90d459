/*
 * Declares CRUD for SurveyAPI records by String id. Paged listing and its count are both driven by
 * a SurveyAPIQueryVO, and the same VO selects a user's undone surveys. A list of ids fetches
 * several records at once.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SurveyAPI;
import com.drarolia.community.core.vo.SurveyAPIQueryVO;

import java.util.List;

public interface SurveyAPIDao {

    public SurveyAPI insertSurveyAPI(SurveyAPI surveyAPI);

    public void deleteSurveyAPIById(String surveyAPIId);

    public SurveyAPI updateSurveyAPI(SurveyAPI surveyAPI);

    public List<SurveyAPI> selectSurveyAPIListByVOPage(SurveyAPIQueryVO vo);

    public Integer selectSurveyAPIByVOCount(SurveyAPIQueryVO vo);

    public SurveyAPI selectSurveyAPIById(String surveyAPIId);

    public List<SurveyAPI> selectUserUndoneSurveyAPIByVO(SurveyAPIQueryVO vo);

    public List<SurveyAPI> selectSurveyAPIListByIdList(List<String> surveyIdList);
}

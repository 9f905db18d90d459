/*
 * Inserts SurveyApply records and reads them back as an unfiltered count and as pages that take
 * only pageStart and pageSize.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SurveyApply;

import java.util.List;

public interface SurveyApplyDAO {

    public SurveyApply insertSurveyApply(SurveyApply surveyApply);

    public Integer findSurveyApplyCount();

    public List<SurveyApply> findAllSurveyApplyPage(Integer pageStart,Integer pageSize);

}

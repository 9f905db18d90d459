/*
 * Declares creating a SurveyApply and reading the records back as a paged list with a total count;
 * paging uses page and perPageNum instead of pageSize.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SurveyApply;

import java.util.List;

public interface SurveyApplyService {
	SurveyApply createSurveyApply(SurveyApply surveyApply);
	Integer findSurveyApplyCount();
	List<SurveyApply> findAllSurveyApplyPage(Integer page, Integer perPageNum);
}

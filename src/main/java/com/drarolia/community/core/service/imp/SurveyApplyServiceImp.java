/*
 * Saves survey applications and lists them page by page with a total count, all through
 * SurveyApplyDAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.SurveyApplyDAO;
import com.drarolia.community.core.entity.SurveyApply;
import com.drarolia.community.core.service.SurveyApplyService;

import java.util.List;
import java.util.UUID;

public class SurveyApplyServiceImp implements SurveyApplyService {
	
	private SurveyApplyDAO surveyApplyDAO;

	public SurveyApplyDAO getSurveyApplyDAO() {
		return surveyApplyDAO;
	}


	public void setSurveyApplyDAO(SurveyApplyDAO surveyApplyDAO) {
		this.surveyApplyDAO = surveyApplyDAO;
	}


	@Override
	public SurveyApply createSurveyApply(SurveyApply surveyApply) {
		// Any ID, deal flag or creation time the caller set is overwritten with a fresh UUID
		// string, deal 0 and the current time in epoch milliseconds.
		surveyApply.setId(UUID.randomUUID().toString());
		surveyApply.setDeal(0);
		surveyApply.setCreateTime(System.currentTimeMillis());
		return getSurveyApplyDAO().insertSurveyApply(surveyApply);
	}

	@Override
	public Integer findSurveyApplyCount() {
		return getSurveyApplyDAO().findSurveyApplyCount();
	}

	@Override
	public List<SurveyApply> findAllSurveyApplyPage(Integer offset, Integer limit) {
		// Offset and limit pass straight through and no filter is applied, so pages span all
		// applications.
		return getSurveyApplyDAO().findAllSurveyApplyPage(offset, limit);
	}

}

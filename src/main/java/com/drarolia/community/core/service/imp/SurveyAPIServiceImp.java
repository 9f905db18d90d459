/*
 * Forwards survey API records to SurveyAPIDao: insert, update and delete by ID, lookup by ID, a
 * page and a count from the same query object, and the undone surveys for the user described by
 * that object. Nothing is caught here, so although the write methods declare CommunityException,
 * DAO exceptions pass through as they were thrown.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.SurveyAPIDao;
import com.drarolia.community.core.entity.SurveyAPI;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SurveyAPIService;
import com.drarolia.community.core.vo.SurveyAPIQueryVO;

import java.util.List;

public class SurveyAPIServiceImp implements SurveyAPIService {
	
	private SurveyAPIDao surveyAPIDAO;
	
	public SurveyAPIDao getSurveyAPIDAO() {
		return surveyAPIDAO;
	}

	public void setSurveyAPIDAO(SurveyAPIDao surveyAPIDAO) {
		this.surveyAPIDAO = surveyAPIDAO;
	}

	@Override
	public SurveyAPI createSurveyAPI(SurveyAPI surveyAPI)
			throws CommunityException {
		return getSurveyAPIDAO().insertSurveyAPI(surveyAPI);
	}

	@Override
	public void removeSurveyAPIById(String id) throws CommunityException {
		getSurveyAPIDAO().deleteSurveyAPIById(id);
	}

	@Override
	public SurveyAPI updateSurveyAPI(SurveyAPI surveyAPI)
			throws CommunityException {
		return getSurveyAPIDAO().updateSurveyAPI(surveyAPI);
	}

	@Override
	public List<SurveyAPI> findSurveyAPIListByVOPage(SurveyAPIQueryVO vo) {
		return getSurveyAPIDAO().selectSurveyAPIListByVOPage(vo);
	}

	@Override
	public Integer findSurveyAPIByVOCount(SurveyAPIQueryVO vo) {
		return getSurveyAPIDAO().selectSurveyAPIByVOCount(vo);
	}

	@Override
	public SurveyAPI findSurveyAPIById(String id) {
		return getSurveyAPIDAO().selectSurveyAPIById(id);
	}

	@Override
	public List<SurveyAPI> findUserUndoneSurveyAPIByVO(SurveyAPIQueryVO vo) {
		// The DAO alone decides which surveys count as undone for the user; this layer adds
		// nothing.
		return getSurveyAPIDAO().selectUserUndoneSurveyAPIByVO(vo);
	}

}

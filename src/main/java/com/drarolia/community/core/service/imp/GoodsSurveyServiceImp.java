/*
 * Passes GoodsSurveyService calls straight to an injected GoodsSurveyDAO: create, update, and
 * lookups by id, by user survey, by a list of goods IDs or all at once. Most methods read the
 * field directly, while findGoodsSurveyAll goes through the getter, and both reach the same DAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.GoodsSurveyDAO;
import com.drarolia.community.core.entity.GoodsSurvey;
import com.drarolia.community.core.service.GoodsSurveyService;

import java.util.List;

public class GoodsSurveyServiceImp implements GoodsSurveyService{

	private GoodsSurveyDAO goodsSurveyDAO;

	public GoodsSurveyDAO getGoodsSurveyDAO() {
		return goodsSurveyDAO;
	}

	public void setGoodsSurveyDAO(GoodsSurveyDAO goodsSurveyDAO) {
		this.goodsSurveyDAO = goodsSurveyDAO;
	}

	@Override
	public GoodsSurvey createGoodsSurvey(GoodsSurvey goodsSurvey) {
		return goodsSurveyDAO.insertGoodsSurvey(goodsSurvey);
	}
	
	@Override
	public List<GoodsSurvey> findGoodsSurveybyUserSurveyID(String userSurveyID,
			Long userGoodsID, Long userGoodsUserID) {
		return goodsSurveyDAO.findGoodsSurveybyUserSurveyID(userSurveyID, userGoodsID, userGoodsUserID);
	}

	@Override
	public GoodsSurvey updateGoodsSurvey(GoodsSurvey goodsSurvey) {
		return goodsSurveyDAO.updateGoodsSurvey(goodsSurvey);
	}

	@Override
	public GoodsSurvey findGoodsSurveybyID(Long id) {
		return goodsSurveyDAO.findGoodsSurveybyID(id);
	}

	@Override
	public List<GoodsSurvey> findGoodsSurveysByGoodsIDs(List list) {
		return goodsSurveyDAO.findGoodsSurveysByGoodsIDs(list);
	}
	
	/**
	 * 获取所有数据,不确定数据量
	 */
	@Override
	public List<GoodsSurvey> findGoodsSurveyAll() {
		return getGoodsSurveyDAO().findGoodsSurveyAll();
	}
}

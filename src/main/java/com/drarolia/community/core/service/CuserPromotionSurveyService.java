/*
 * Declares creation of a user's survey promotion record, an update that returns a String-keyed
 * map, and a lookup of promotion records by a CuserPromotionSurveyVo.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CuserPromotionSurveyVo;

import java.util.List;
import java.util.Map;

public interface CuserPromotionSurveyService {

	public CuserPromotionSurvey createCuserPromotionSurvey(CuserPromotionSurvey cuserPromotionSurvey) throws CommunityException;

	/**
	 * Unlike create, update returns a Map<String, Object> instead of the entity; both may throw
	 * CommunityException.
	 */
	public Map<String, Object> updateCuserPromotionSurvey(CuserPromotionSurvey cuserPromotionSurvey) throws CommunityException;

	/** 
	* @Title: findCuserPromotionSurveyByVo 
	* @Description: (用户获取用户推广界面，需要进行的问卷推广) 
	* @param cuserPromotionSurveyVo
	* @return List<CuserPromotionSurvey>    返回类型 
	*/
	public List<CuserPromotionSurvey> findCuserPromotionSurveyByVo(CuserPromotionSurveyVo cuserPromotionSurveyVo);
	
}

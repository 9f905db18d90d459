/*
 * Stores promotion-gift survey records per user: create and update each return a
 * CuserPromotionSurvey, and lookups take a CuserPromotionSurveyVo filter and return a list of
 * matches.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.vo.CuserPromotionSurveyVo;

import java.util.List;

public interface CuserPromotionSurveyDAO {
	/**
	 * 生成推广赠送调查
	 * 
	 * @param cuserPromotionSurvey
	 */
	CuserPromotionSurvey createCuserPromotionSurvey(CuserPromotionSurvey cuserPromotionSurvey);

	/**
	 * 更新推广赠送调查
	 * 
	 * @param cuserPromotionSurvey
	 */
	CuserPromotionSurvey updateCuserPromotionSurvey(CuserPromotionSurvey cuserPromotionSurvey);

	/**
	 * 获取推广赠送调查
	 * 
	 * @param vo
	 */
	List<CuserPromotionSurvey> findCuserPromotionSurveyByVo(CuserPromotionSurveyVo vo);
}

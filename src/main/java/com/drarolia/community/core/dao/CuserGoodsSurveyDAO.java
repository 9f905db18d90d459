package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserGoodsSurvey;

import java.util.List;

/**
 * <code>CuserGoodsSurveyDAO</code>
 * 客户调研接口
 */
public interface CuserGoodsSurveyDAO {

	/**
	 *  根据用户id和调研Id查询调研
	 */
	public CuserGoodsSurvey findCuserGoodsSurveyByUserIDSurveyID(Long userID, String surveyID);

	/**
	 * 
	 * @param userID
	 * @param surveyID
	 * @param goodsID
	 * 根据用户id、调研id和商品id查询调研列表
	 */
	public List<CuserGoodsSurvey> findCuserGoodsSurveyByCondition(Long userID, String surveyID, String goodsID);
	
	/**
	 * 添加客户调研
	 * @param cuserGoodsSurvey
	 * @return
	 */
	public CuserGoodsSurvey insertCuserGoodsSurvey(CuserGoodsSurvey cuserGoodsSurvey);
	
	
	/**
	 * 更新用户调研内容
	 * @param cuserGoodsSurvey
	 * @return
	 */
	public CuserGoodsSurvey updateCuserGoodsSurvey(CuserGoodsSurvey cuserGoodsSurvey);

}

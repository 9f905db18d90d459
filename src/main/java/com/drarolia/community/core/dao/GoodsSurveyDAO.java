/*
 * Declares insert, update and lookups for GoodsSurvey entities: by id, by user, goods and survey,
 * by a list of goods ids, or all rows.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.GoodsSurvey;

import java.util.List;

public interface GoodsSurveyDAO {

	GoodsSurvey insertGoodsSurvey(GoodsSurvey goodsSurvey);

	List<GoodsSurvey> findGoodsSurveybyUserSurveyID(String UserID, Long goodsId, Long surveyId);

	GoodsSurvey updateGoodsSurvey(GoodsSurvey goodsSurvey);

	GoodsSurvey findGoodsSurveybyID(Long id);

	
	/**
	 * The raw List parameter leaves the element type unchecked by the compiler.
	 */
	List<GoodsSurvey> findGoodsSurveysByGoodsIDs(List goodsIDs);

	List<GoodsSurvey> findGoodsSurveyAll();

}

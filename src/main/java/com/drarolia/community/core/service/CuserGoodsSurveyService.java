/*
 * Declares how a user's goods-survey records are found by user and survey, listed by user, survey
 * and a status string, created and updated; survey ids are Strings while user ids are Longs.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserGoodsSurvey;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface CuserGoodsSurveyService {

	CuserGoodsSurvey findCuserGoodsSurveyByUserIDSurveyID(Long userid, String surveyid);

	List<CuserGoodsSurvey> findCuserGoodsSurveyByCondition(Long userid, String surveyid,
			String searchStatus);

	/**
	 * Creation takes a remark string beside the record and, like update, may throw
	 * CommunityException.
	 */
	CuserGoodsSurvey createtCuserGoodsSurvey(CuserGoodsSurvey record,
			String remark) throws CommunityException;

	CuserGoodsSurvey updateCuserGoodsSurvey(CuserGoodsSurvey record) throws CommunityException;
	
}

/*
 * Declares one survey data lookup driven by a DbSurveyDataVo, with no count partner.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DbSurveyData;
import com.drarolia.community.core.vo.DbSurveyDataVo;

import java.util.List;

public interface DbSurveyDataService {

	public List<DbSurveyData> findDbSurveyData(DbSurveyDataVo surveyData);

}

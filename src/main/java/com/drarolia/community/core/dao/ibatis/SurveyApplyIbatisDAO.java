/*
 * Inserts survey applications and reads them back, with no filter, as a total count and as
 * offset/limit pages over all rows.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SurveyApplyDAO;
import com.drarolia.community.core.entity.SurveyApply;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SurveyApplyIbatisDAO extends SqlMapClientDaoSupport implements
		SurveyApplyDAO {

	@Override
	public SurveyApply insertSurveyApply(SurveyApply surveyApply) {
		getSqlMapClientTemplate().insert("SurveyApply.insert", surveyApply);
		return surveyApply;
	}

	@Override
	public Integer findSurveyApplyCount() {
		// No parameter is passed, and the cast result is returned unchanged, so a null result is
		// not turned into 0.
		return (Integer) getSqlMapClientTemplate().queryForObject("SurveyApply.findSurveyApplyCount");
	}

	@Override
	public List<SurveyApply> findAllSurveyApplyPage(Integer offset, Integer limit) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		// Only offset and limit are sent; no sort keys are passed.
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("SurveyApply.findAllSurveyApplyPage",paramMap);
	}
}

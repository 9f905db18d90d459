/*
 * Loads and stores CuserGoodsSurvey rows through statements in the CuserGoodsSurvey namespace.
 * Lookups pack the user ID, the survey ID and, for the list query, the order ID into a map; insert
 * and update pass the caller's object and return that same instance.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserGoodsSurveyDAO;
import com.drarolia.community.core.entity.CuserGoodsSurvey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CuserGoodsSurveyIbatisDAO extends SqlMapClientDaoSupport implements CuserGoodsSurveyDAO {

	@Override
	public CuserGoodsSurvey findCuserGoodsSurveyByUserIDSurveyID(Long userID, String surveyID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("surveyID", surveyID);
		// Single-row lookup: null when no row matches, and the statement must not match several
		// rows for one user and survey, since queryForObject does not accept more than one result.
		return (CuserGoodsSurvey) this.getSqlMapClientTemplate().queryForObject("CuserGoodsSurvey.selectsByUserIDSurveyID",params);
	}

	@Override
	public List<CuserGoodsSurvey> findCuserGoodsSurveyByCondition(Long userID, String surveyID, String orderID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("orderID", orderID);
		params.put("surveyID", surveyID);
		return  this.getSqlMapClientTemplate().queryForList("CuserGoodsSurvey.selectCuserGoodsSurveyByCondition",params);
	}

	@Override
	public CuserGoodsSurvey insertCuserGoodsSurvey(
			CuserGoodsSurvey userGoodsSurvey) {
		this.getSqlMapClientTemplate().insert("CuserGoodsSurvey.insert", userGoodsSurvey);
		return userGoodsSurvey;
	}

	@Override
	public CuserGoodsSurvey updateCuserGoodsSurvey(
			CuserGoodsSurvey userGoodsSurvey) {
		this.getSqlMapClientTemplate().update("CuserGoodsSurvey.update", userGoodsSurvey);
		return userGoodsSurvey;
	}

}

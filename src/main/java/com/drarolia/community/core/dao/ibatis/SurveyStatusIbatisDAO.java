/*
 * Stores and reads survey status records through iBATIS mapped statements in the "SurveyStatus"
 * namespace. Each method makes one call on the SqlMapClientTemplate inherited from
 * SqlMapClientDaoSupport, so a SqlMapClient must be set on the DAO before any call. Keyed methods
 * put their arguments into a fresh HashMap, and its keys must match the property names the mapped
 * statements read. The count and page queries filter on the same surveyID with a fixed direction
 * of 0, so their results can be paired for paging.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SurveyStatusDAO;
import com.drarolia.community.core.entity.SurveyStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SurveyStatusIbatisDAO extends SqlMapClientDaoSupport implements SurveyStatusDAO {
	
	@Override
	public SurveyStatus insertSurveyStatus(SurveyStatus surveyStatus) {
		// The insert result is discarded and the same instance passed in is returned, not a row
		// read back from the store.
		getSqlMapClientTemplate().insert("SurveyStatus.insert", surveyStatus);
		return surveyStatus;
	}

	@Override
	public void deleteSurveyStatusByStatusIDStatusUserIDSurveyID(Integer tableHashID, Long statusID, Long statusUserID, String surveyID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("statusID", statusID);
		parameterMap.put("statusUserID", statusUserID);
		parameterMap.put("surveyID", surveyID);
		// All four keys are put even when an argument is null, so the statement sees the key with
		// a null value rather than a missing key.
		getSqlMapClientTemplate().delete("SurveyStatus.deleteByStatusIDStatusUserIDSurveyID", parameterMap);
	}

	@Override
	public SurveyStatus findSurveyStatusByStatusIDStatusUserIDSurveyID(Integer tableHashID, Long statusID, Long statusUserID, String surveyID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("statusID", statusID);
		parameterMap.put("statusUserID", statusUserID);
		parameterMap.put("surveyID", surveyID);
		// Returns null when no row matches. Spring turns a multi-row result from queryForObject
		// into a data access exception.
		return (SurveyStatus) getSqlMapClientTemplate().queryForObject("SurveyStatus.selectByUnIDStatusUserIDSurveyID", parameterMap);
	}

	@Override
	public Integer findSurveyStatusCountBySurveyID(Integer tableHashID, String surveyID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("surveyID", surveyID);
		// Direction is fixed at 0 here and in the page query, so the count covers the same subset
		// the pages are drawn from.
		parameterMap.put("direction", 0);
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("SurveyStatus.selectCountBySurveyID", parameterMap);
		// A null result becomes 0, so a caller never unboxes null. For example, a statement that
		// yields no row gives 0.
		return value == null?0:value.intValue();
	}

	@Override
	public List<SurveyStatus> findSurveyStatussBySurveyIDPage(Integer tableHashID, String surveyID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("surveyID", surveyID);
		parameterMap.put("direction", 0);
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("SurveyStatus.selectsBySurveyIDPage", parameterMap);
	}

}

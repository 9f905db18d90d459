/*
 * Reads and writes PaidSurveyLocation rows through iBATIS statements in the PaidSurveyLocation
 * namespace, using the template inherited from SqlMapClientDaoSupport. Rows can be removed one at
 * a time by id, or all at once for a survey. They can be listed in pages, with count queries
 * alongside.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PaidSurveyLocationDAO;
import com.drarolia.community.core.entity.PaidSurveyLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PaidSurveyLocationIbatisDAO extends SqlMapClientDaoSupport implements PaidSurveyLocationDAO
{

	public PaidSurveyLocation insertPaidSurveyLocation(PaidSurveyLocation t){
		getSqlMapClientTemplate().insert("PaidSurveyLocation.insert",t);
		return t;
	}

	public void deletePaidSurveyLocationByID(String id){
		getSqlMapClientTemplate().delete("PaidSurveyLocation.deleteByID",id);
	}

	/**
	 * Deletes by survey id rather than by row id, so a single call may remove many rows.
	 */
	public void deletePaidSurveyLocationBySurveyID(String surveyID){
		getSqlMapClientTemplate().delete("PaidSurveyLocation.deleteBySurveyId",surveyID);
	}
	public PaidSurveyLocation updatePaidSurveyLocation(PaidSurveyLocation t){
		getSqlMapClientTemplate().update("PaidSurveyLocation.update",t);
		return t;
	}
	public PaidSurveyLocation findPaidSurveyLocationByID(String id){
		return (PaidSurveyLocation) getSqlMapClientTemplate().queryForObject("PaidSurveyLocation.selectByID",id);
	}
	@SuppressWarnings("unchecked")
	public List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIDs(String ids){
		Map seachParams = new HashMap();
		seachParams.put("ids",ids);

		List list = getSqlMapClientTemplate().queryForList("PaidSurveyLocation.selectBySurveyIDs",seachParams);
		return list;
	}
	@SuppressWarnings("unchecked")
	public List<PaidSurveyLocation> findPaidSurveyLocationAllPage(String orderby, String ascOrDesc, Integer offset,Integer limit){
		Map seachParams = new HashMap();
		// The sort key here is lowercase "orderby", unlike the "orderBy" used by the other DAOs,
		// so the mapped statements must read that exact spelling.
		seachParams.put("orderby",orderby);
		seachParams.put("ascOrDesc",ascOrDesc);
		seachParams.put("offset",offset);
		seachParams.put("limit",limit);
		List list = getSqlMapClientTemplate().queryForList("PaidSurveyLocation.selectsAllPage",seachParams);
		return list;
	}
	public Integer findPaidSurveyLocationCount(){
		// No null check is made: the raw Integer from the count statement is returned, so it can
		// be null.
		return (Integer) getSqlMapClientTemplate().queryForObject("PaidSurveyLocation.selectsCount");
	}

	@SuppressWarnings("unchecked")
	public List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIdPage(String surveyId, String orderby, String ascOrDesc, Integer offset,Integer limit){
		Map params = new HashMap();
		params.put("surveyId",surveyId);
		params.put("orderby",orderby);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);
		List list = getSqlMapClientTemplate().queryForList("PaidSurveyLocation.selectsBySurveyIdPage",params);
		return list;
	}
	public Integer findPaidSurveyLocationBySurveyIdCount(String surveyId){
		// The survey id is passed bare here, while the page query wraps it in a map under
		// "surveyId", so the two statements read it differently.
		return (Integer) getSqlMapClientTemplate().queryForObject("PaidSurveyLocation.selectsBySurveyIdCount", surveyId);
	}
}

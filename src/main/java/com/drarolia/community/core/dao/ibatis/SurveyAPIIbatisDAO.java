/*
 * Maintains SurveyAPI rows through the SurveyAPI SQL map: insert, update and delete by String ID,
 * paged search and count driven by a SurveyAPIQueryVO, a per-user query with the same VO, and a
 * lookup by a list of IDs. The ID-list lookup joins the IDs into one quoted, comma-separated
 * string and sends it as a single "ids" value instead of binding each ID. An empty ID list
 * short-circuits to an empty result.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SurveyAPIDao;
import com.drarolia.community.core.entity.SurveyAPI;
import com.drarolia.community.core.vo.SurveyAPIQueryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SurveyAPIIbatisDAO extends SqlMapClientDaoSupport implements
		SurveyAPIDao {

	@Override
	public SurveyAPI insertSurveyAPI(SurveyAPI surveyAPI) {
		this.getSqlMapClientTemplate().insert("SurveyAPI.insert", surveyAPI);
		return surveyAPI;
	}

	@Override
	public void deleteSurveyAPIById(String id) {
		this.getSqlMapClientTemplate().delete("SurveyAPI.deleteByID", id);
	}

	@Override
	public SurveyAPI updateSurveyAPI(SurveyAPI surveyAPI) {
		this.getSqlMapClientTemplate().update("SurveyAPI.update", surveyAPI);
		return surveyAPI;
	}

	@Override
	public List<SurveyAPI> selectSurveyAPIListByVOPage(SurveyAPIQueryVO queryVO) {
		return this.getSqlMapClientTemplate().queryForList("SurveyAPI.selectByVOPage", queryVO);
	}

	@Override
	public Integer selectSurveyAPIByVOCount(SurveyAPIQueryVO queryVO) {
		// The mapped value is cast and returned as is, so no 0 default is applied here and null
		// can reach the caller.
		return (Integer)this.getSqlMapClientTemplate().queryForObject("SurveyAPI.selectByVOCount", queryVO);
	}

	@Override
	public SurveyAPI selectSurveyAPIById(String id) {
		return (SurveyAPI)this.getSqlMapClientTemplate().queryForObject("SurveyAPI.selectByID", id);
	}

	@Override
	public List<SurveyAPI> selectUserUndoneSurveyAPIByVO(
			SurveyAPIQueryVO queryVO) {
		// The query VO is passed directly as the parameter object.
		return this.getSqlMapClientTemplate().queryForList("SurveyAPI.selectUserUnDoneByVO", queryVO);
	}

	@Override
	public List<SurveyAPI> selectSurveyAPIListByIdList(List<String> list) {
		// For the list ["a","b"] the loop yields "'a','b',", and the trailing comma is cut off
		// below, giving "'a','b'".
		String ids = "";
		for (String id : list) {
			// the ids are pasted into the SQL as quoted literals, so escape them
			ids = ids+ "'" + id.replace("\\", "\\\\").replace("'", "''")+"',";
		}
		// An empty input list leaves ids empty, so an empty list is returned without querying;
		// this also keeps substring from being called with an end index of -1.
		if (ids.length() == 0) {
			return new ArrayList<SurveyAPI>();
		}
		ids = ids.substring(0,ids.length()-1);
		
		Map<String,Object> paramMap = new HashMap<String, Object>();
		// The joined string is sent as the single "ids" value, which the selectByIds statement
		// places into its SQL.
		paramMap.put("ids", ids);
		return this.getSqlMapClientTemplate().queryForList("SurveyAPI.selectByIds", paramMap);
	}

}

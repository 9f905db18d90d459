/*
 * Handles SurveyDoneByUserAPI rows through the SurveyDoneByUserAPI SQL map: insert, update, delete
 * and lookup by String ID, a list query driven by SurveyDoneByUserAPIQueryVO, and an export query
 * on SurveyDoneAccountCheckingVO. Each method hands its argument directly to iBatis as the
 * parameter object with no wrapping map. Insert and update return the object they were given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SurveyDoneByUserAPIDAO;
import com.drarolia.community.core.entity.SurveyDoneByUserAPI;
import com.drarolia.community.core.vo.SurveyDoneAccountCheckingVO;
import com.drarolia.community.core.vo.SurveyDoneByUserAPIQueryVO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SurveyDoneByUserAPIIbatisDAO extends SqlMapClientDaoSupport
		implements SurveyDoneByUserAPIDAO {

	@Override
	public SurveyDoneByUserAPI insertSurveyDoneByUserAPI(
			SurveyDoneByUserAPI surveyDoneByUserAPI) {
		this.getSqlMapClientTemplate().insert("SurveyDoneByUserAPI.insert", surveyDoneByUserAPI);
		return surveyDoneByUserAPI;
	}

	@Override
	public void deleteSurveyDoneByUserAPIById(String id) {
		// The String id itself is the parameter object.
		this.getSqlMapClientTemplate().delete("SurveyDoneByUserAPI.deleteByID", id);
	}

	@Override
	public SurveyDoneByUserAPI updateSurveyDoneByUserAPI(
			SurveyDoneByUserAPI surveyDoneByUserAPI) {
		this.getSqlMapClientTemplate().update("SurveyDoneByUserAPI.update", surveyDoneByUserAPI);
		return surveyDoneByUserAPI;
	}

	@Override
	public SurveyDoneByUserAPI findSurveyDoneByUserAPIById(String id) {
		// queryForObject yields null when no row has this ID.
		return (SurveyDoneByUserAPI)this.getSqlMapClientTemplate().queryForObject("SurveyDoneByUserAPI.selectById", id);
	}

	@Override
	public List<SurveyDoneByUserAPI> findSurveyDoneByUserAPIByVO(
			SurveyDoneByUserAPIQueryVO queryVO) {
		return this.getSqlMapClientTemplate().queryForList("SurveyDoneByUserAPI.selectByQueryVO", queryVO);
	}

	@Override
	public List<SurveyDoneAccountCheckingVO> handleExportSurveyDoneLog(
			SurveyDoneAccountCheckingVO queryVO) {
		// This method only reads: it runs selectByCheckingVO with the VO as the filter and returns
		// a list of the same VO type.
		return this.getSqlMapClientTemplate().queryForList("SurveyDoneByUserAPI.selectByCheckingVO", queryVO);
	}

}

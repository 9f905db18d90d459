/*
 * Deletes, inserts and lists survey data rows through named statements in the DbSurveyData
 * namespace, using Spring's iBATIS template.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbSurveyDataDAO;
import com.drarolia.community.core.entity.DbSurveyData;
import com.drarolia.community.core.vo.DbSurveyDataVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class DbSurveyDataIbatisDAO extends SqlMapClientDaoSupport implements DbSurveyDataDAO {

	@Override
	public void deleteDbSurveyDataByCreateTime(long start, long end) {
		// The delete statement runs through update(), which executes any non-query statement, with
		// start bound as beginTime and end as endTime.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("beginTime", start);
		params.put("endTime", end);
		this.getSqlMapClientTemplate().update("DbSurveyData.deleteDbSurveyDataByCreateTime", params);
	}

	@Override
	public DbSurveyData insertDbSurveyData(DbSurveyData dbSurveyData) {
		getSqlMapClientTemplate().insert("DbSurveyData.insertDbSurveyData",dbSurveyData);
		return dbSurveyData;
	}
	
	/**
	 * The value object is passed whole as the statement parameter, so its property names are the
	 * names the statement reads.
	 */
	@Override
	public List<DbSurveyData> findDbSurveyData(DbSurveyDataVo dbSurveyDataVo) {
		return getSqlMapClientTemplate().queryForList("DbSurveyData.selectByDbSurveyData",dbSurveyDataVo);
	}

}

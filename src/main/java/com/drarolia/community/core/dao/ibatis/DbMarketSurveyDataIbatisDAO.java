/*
 * Reads and writes survey result rows through named iBATIS statements in the DbMarketSurveyData
 * namespace, using the Spring SqlMapClientTemplate that the DAO support base class supplies.
 * Filter values from a DbMarketCouponQueryVo are copied into a plain map, so the page query and
 * the count query can be driven by one query object.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbMarketSurveyDataDAO;
import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbMarketSurveyDataIbatisDAO extends SqlMapClientDaoSupport implements DbMarketSurveyDataDAO{

	/**
	 * Returns the same object it was given, and the value returned by the insert call is
	 * discarded.
	 */
	public DbMarketSurveyData insertDbMarketSurveyData(DbMarketSurveyData dbMarketSurveyData) {
		getSqlMapClientTemplate().insert("DbMarketSurveyData.insert",dbMarketSurveyData);
		return dbMarketSurveyData;
	}
	
	/**
	 * This map variant sends the caller's keys straight to the insert_new statement, so they must
	 * match that statement's parameter names.
	 */
	public void insertDbMarketSurveyData_new(Map<String, Object> oaMap) {
		getSqlMapClientTemplate().insert("DbMarketSurveyData.insert_new",oaMap);
	}

	@SuppressWarnings("unchecked")
	public List<DbMarketSurveyData> findDbMarketSurveyDataByDate(
			DbMarketCouponQueryVo dbMarketCouponQueryVo) {
		
		// The filter, ordering and paging values are copied under the keys that selectByDate
		// reads, and a null getter value is still added as a key.
		Map<String, Object> queryMap = new HashMap<String, Object>();
		queryMap.put("surveyID",dbMarketCouponQueryVo.getSurveyID());
		queryMap.put("beginDate",dbMarketCouponQueryVo.getBeginDate());
		queryMap.put("endDate",dbMarketCouponQueryVo.getEndDate());
		queryMap.put("orderBy",dbMarketCouponQueryVo.getOrderBy());
		queryMap.put("ascOrDesc",dbMarketCouponQueryVo.getAscOrDesc());
		queryMap.put("offset",dbMarketCouponQueryVo.getOffset());
		queryMap.put("limit",dbMarketCouponQueryVo.getLimit());
		
		return (List<DbMarketSurveyData>)getSqlMapClientTemplate().queryForList("DbMarketSurveyData.selectByDate",queryMap);
	}

	/**
	 * Binds only the survey and date filters, without ordering or paging, and turns a null result
	 * into 0, so callers get a number even when nothing matches.
	 */
	public Integer findDbMarketSurveyDataByDateCount(DbMarketCouponQueryVo dbMarketCouponQueryVo) {
		
		Map<String, Object> queryMap = new HashMap<String, Object>();
		queryMap.put("surveyID",dbMarketCouponQueryVo.getSurveyID());
		queryMap.put("beginDate",dbMarketCouponQueryVo.getBeginDate());
		queryMap.put("endDate",dbMarketCouponQueryVo.getEndDate());
		
		Integer integer = (Integer)getSqlMapClientTemplate().queryForObject("DbMarketSurveyData.selectByDateCount",queryMap);
		if(integer == null)integer = 0;
		return integer;
	}

	
}

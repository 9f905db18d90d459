/*
 * Saves, updates and reads FilterParams rows through Spring's iBATIS template, with one lookup
 * keyed by the numeric value of a user id string.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.FilterParamsDAO;
import com.drarolia.community.core.entity.FilterParams;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FilterParamsIbatisDAO extends SqlMapClientDaoSupport implements FilterParamsDAO {

	public FilterParams saveFilterParams(FilterParams filterParams) {
		getSqlMapClientTemplate().insert("FilterParams.insert", filterParams);
		return filterParams;
	}

	public FilterParams updateFilterParams(FilterParams filterParams) {
		getSqlMapClientTemplate().update("FilterParams.update", filterParams);
		return filterParams;
	}

	/**
	 * The string is parsed with new Long before the query, so a null or non-numeric value such as
	 * "abc" throws NumberFormatException and no query runs; "42" is sent as 42L.
	 */
	public FilterParams selectFilterParamsByCuserId(String cuserId) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("cuserId", new Long(cuserId) );		
		return  (FilterParams) getSqlMapClientTemplate().queryForObject("FilterParams.selectByCuserId", map);
	}

}

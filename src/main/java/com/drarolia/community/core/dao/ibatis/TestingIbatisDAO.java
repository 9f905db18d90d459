/*
 * Manages testing records through "Testing" mapped statements on the inherited
 * SqlMapClientTemplate. Ids are Strings passed directly as the parameter, with no tableHashID. The
 * per-user page query and count take the same userID, so they can be paired for paging.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TestingDAO;
import com.drarolia.community.core.entity.Testing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TestingIbatisDAO extends SqlMapClientDaoSupport implements TestingDAO {

	@Override
	public Testing insertTesting(Testing testing) {
		getSqlMapClientTemplate().insert("Testing.insert", testing);
		// Returns the same instance passed in; the insert result is discarded.
		return testing;
	}

	@Override
	public Testing updateTesting(Testing testing) {
		getSqlMapClientTemplate().update("Testing.update", testing);
		return testing;
	}

	@Override
	public void deleteTestingByID(String id) {
		// The String id is the whole parameter object.
		getSqlMapClientTemplate().delete("Testing.deleteByID", id);
	}

	@Override
	public Testing findTestingByID(String id) {
		// Returns null when no record has this id.
		return (Testing) getSqlMapClientTemplate().queryForObject("Testing.selectByID", id);
	}

	@Override
	public List<Testing> findTestingByUserID(Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("userID", userID);
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		// userID and the sort and paging values go in one map to the page statement.
		return getSqlMapClientTemplate().queryForList("Testing.selectsByUserID", parameterMap);
	}

	@Override
	public Integer findTestingByUserIDCount(Long userID) {
		// Here userID is passed bare, not in a map, unlike the page query. A null count becomes 0.
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("Testing.selectByUserIDCount", userID);
		return value == null?0:value.intValue();
	}

}

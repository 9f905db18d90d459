/*
 * Stores and queries ratings tied to a testing record through "TestingRating" mapped statements on
 * the inherited SqlMapClientTemplate. Keyed methods send tableHashID with a String id or testingID
 * in a fresh map. The page and count queries share the tableHashID and testingID filter, so the
 * count is the total behind the pages. Insert and update return the entity they were given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TestingRatingDAO;
import com.drarolia.community.core.entity.TestingRating;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TestingRatingIbatisDAO extends SqlMapClientDaoSupport implements TestingRatingDAO {

	@Override
	public TestingRating insertTestingRating(TestingRating testingRating) {
		getSqlMapClientTemplate().insert("TestingRating.insert", testingRating);
		// Returns the argument itself; nothing is read back.
		return testingRating;
	}

	@Override
	public TestingRating updateTestingRating(TestingRating testingRating) {
		getSqlMapClientTemplate().update("TestingRating.update", testingRating);
		// The update row count is dropped, so no error is raised when nothing matched.
		return testingRating;
	}

	@Override
	public void deleteTestingRatingByID(Integer tableHashID, String id) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		// The delete statement receives both tableHashID and id keys.
		getSqlMapClientTemplate().delete("TestingRating.deleteByID", parameterMap);
	}

	@Override
	public TestingRating findTestingRatingByID(Integer tableHashID, String id) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		// Returns null when no rating matches the pair.
		return (TestingRating) getSqlMapClientTemplate().queryForObject("TestingRating.selectByID", parameterMap);
	}

	@Override
	public List<TestingRating> findTestingRatingByTestingIDPage(Integer tableHashID, String testingID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("testingID", testingID);
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		// Sort and paging values are forwarded unchanged together with testingID.
		return getSqlMapClientTemplate().queryForList("TestingRating.selectsByTestingIDPage", parameterMap);
	}

	@Override
	public Integer findTestingRatingByTestingIDCount(Integer tableHashID, String testingID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("testingID", testingID);
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("TestingRating.selectByTestingIDCount", parameterMap);
		// A null count becomes 0, e.g. for a testing record without ratings.
		return value == null?0:value.intValue();
	}

}

/*
 * Stores and queries comments attached to a testing record through "TestingComments" mapped
 * statements on the inherited SqlMapClientTemplate. Keyed calls send tableHashID with a String id
 * or testingID in a fresh map. The page and count methods filter on the same tableHashID and
 * testingID pair, so a count made with those values matches the pages. Insert and update pass the
 * entity itself and hand it back.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TestingCommentsDAO;
import com.drarolia.community.core.entity.TestingComments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TestingCommentsIbatisDAO extends SqlMapClientDaoSupport implements TestingCommentsDAO {

	@Override
	public TestingComments insertTestingComments(TestingComments testingComments) {
		getSqlMapClientTemplate().insert("TestingComments.insert", testingComments);
		// Returns the caller's instance; nothing is read back after the insert.
		return testingComments;
	}

	@Override
	public TestingComments updateTestingComments(TestingComments testingComments) {
		getSqlMapClientTemplate().update("TestingComments.update", testingComments);
		// The affected row count is ignored, so an update matching nothing returns normally.
		return testingComments;
	}

	@Override
	public void deleteTestingCommentsByID(Integer tableHashID, String id) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		// tableHashID must accompany the id, since both keys are sent to the delete statement.
		getSqlMapClientTemplate().delete("TestingComments.deleteByID", parameterMap);
	}

	@Override
	public TestingComments findTestingCommentsByID(Integer tableHashID, String id) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		// Returns null when no comment matches the tableHashID and id pair.
		return (TestingComments) getSqlMapClientTemplate().queryForObject("TestingComments.selectByID", parameterMap);
	}

	@Override
	public List<TestingComments> findTestingCommentsByTestingIDPage(Integer tableHashID, String testingID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("testingID", testingID);
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		// Sort and paging values are forwarded unchanged with the testingID filter.
		return getSqlMapClientTemplate().queryForList("TestingComments.selectsByTestingIDPage", parameterMap);
	}

	@Override
	public Integer findTestingCommentsByTestingIDCount(Integer tableHashID, String testingID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("testingID", testingID);
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("TestingComments.selectByTestingIDCount", parameterMap);
		// A null count becomes 0, so a testing record with no comments gives 0.
		return value == null?0:value.intValue();
	}

}

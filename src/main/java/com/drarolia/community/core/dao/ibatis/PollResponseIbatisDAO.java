/*
 * Stores and reads poll responses through iBatis statements in the PollResponse namespace. Every
 * call except insert puts a tableHashID into the parameter map along with the question id, so
 * responses are always addressed within a question. The count by question pairs with the paged
 * list by question. A single response can be found by question and user.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PollResponseDAO;
import com.drarolia.community.core.entity.PollResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PollResponseIbatisDAO extends SqlMapClientDaoSupport implements
		PollResponseDAO {

	@Override
	public PollResponse insertPollResponse(PollResponse pollResponse) {
		getSqlMapClientTemplate().insert("PollResponse.insert", pollResponse);
		return pollResponse;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void deletePollResponseByIDQuestionID(Integer tableHashID,
			String ID, Long questionID) {
		// The row is identified by its String id together with the question id.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("id", ID);
		params.put("questionID", questionID);
		getSqlMapClientTemplate().delete("PollResponse.deleteByIDQuestionID", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void deletePollResponsesByQuestionID(Integer tableHashID, Long questionID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("questionID", questionID);
		// This removes all responses of a question in one call.
		getSqlMapClientTemplate().delete("PollResponse.deletesByQuestionID", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Integer findPollResponseCountByQuestionID(Integer tableHashID,
			Long questionID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("questionID", questionID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PollResponse.selectCountByQuestionID",params);
		// A null count becomes 0, so callers can compare it directly.
		if(count == null) count = 0;
		return count;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<PollResponse> findPollResponsesByQuestionIDPage(
			Integer tableHashID, Long questionID, String orderBy,
			String ascOrdesc, Integer offset, Integer limit) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("questionID", questionID);
		params.put("orderBy", orderBy);
		// The key is spelled ascOrdesc, as in the question DAO and unlike the others; map keys are
		// case-sensitive.
		params.put("ascOrdesc", ascOrdesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("PollResponse.selectsByQuestionIDPage", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public PollResponse findPollResponseByQuestionIDUserID(Integer tableHashID, Long questionID,
			Long userID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("questionID", questionID);
		params.put("userID", userID);
		// The result is null when no row matches the question and user.
		return (PollResponse) getSqlMapClientTemplate().queryForObject("PollResponse.selectByQuestionIDUserID", params);
	}
	
}

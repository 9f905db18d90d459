/*
 * Manages poll questions through iBatis statements in the PollQuestion namespace. Several reads
 * and writes add the user id to the parameter map, so a row is matched only together with the
 * given user. Status methods read one question by user and status, and update status either for
 * one question or in bulk for a user. The count by user pairs with the paged list by user.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PollQuestionDAO;
import com.drarolia.community.core.entity.PollQuestion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PollQuestionIbatisDAO extends SqlMapClientDaoSupport implements
		PollQuestionDAO {

	@Override
	public PollQuestion insertPollQuestion(PollQuestion pollQuestion) {
		getSqlMapClientTemplate().insert("PollQuestion.insert", pollQuestion);
		return pollQuestion;
	}

	@Override
	public PollQuestion updatePollQuestion(PollQuestion pollQuestion) {
		getSqlMapClientTemplate().update("PollQuestion.update", pollQuestion);
		return pollQuestion;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void deletePollQuestionByIDUserID(Long ID, Long userID) {
		// The map is typed to Long because both values are ids.
		Map<String, Long> params = new HashMap<>();
		params.put("id", ID);
		params.put("userID", userID);
		getSqlMapClientTemplate().delete("PollQuestion.deleteByIDUserID", params);
	}

	@Override
	public PollQuestion findPollQuestionByID(Long ID) {
		return (PollQuestion) getSqlMapClientTemplate().queryForObject("PollQuestion.selectByID", ID);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public PollQuestion findPollQuestionByIDUserID(Long ID, Long userID) {
		Map<String, Long> params = new HashMap<>();
		params.put("id", ID);
		params.put("userID", userID);
		return (PollQuestion) getSqlMapClientTemplate().queryForObject("PollQuestion.selectByIDUserID", params);
	}
	
	@Override
	public Integer findPollQuestionCountByUserID(Long userID) {
		// userID is passed directly as the parameter object; a null result becomes 0.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PollQuestion.selectCountByUserID", userID);
		if(count == null) count = 0;
		return count;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<PollQuestion> findPollQuestionsByUserIDPage(Long userID,
			String orderBy, String ascOrdesc, Integer offset, Integer limit) {
		Map<String, Object> params = new HashMap<>();
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		// The key is spelled ascOrdesc here, so the mapped statement must read that exact,
		// case-sensitive name rather than ascOrDesc.
		params.put("ascOrdesc", ascOrdesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("PollQuestion.selectsByUserIDPage", params);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public PollQuestion findPollQuestionByUserIDStatus(Long userID,
			Integer status) {
		Map<String, Object> params = new HashMap<>();
		params.put("status", status);
		params.put("userID", userID);
		// queryForObject expects at most one question for this user and status, and gives null
		// when none matches.
		return (PollQuestion) getSqlMapClientTemplate().queryForObject("PollQuestion.selectByUserIDStatus",params);
	}
	
	 @SuppressWarnings("unchecked")
	@Override
	public void updatePollQuestionsStatusByUserIDNotID(Long ID, Integer status) {
		Map<String, Object> params = new HashMap<>();
		params.put("status", status);
		// The ID argument is stored under userID and no id key is set, so only the user and the
		// new status reach the statement.
		params.put("userID", ID);
		getSqlMapClientTemplate().update("PollQuestion.updatesStatusByUserIDNotID", params);
	}
	 
	@SuppressWarnings("unchecked")
	@Override
	public void updatePollQuestionStatusByIDUserID(Long ID, Long userID,
			Integer status) {
		// A raw map holds the Long ids and the Integer status together.
		@SuppressWarnings("rawtypes")
		Map params = new HashMap();
		params.put("id", ID);
		params.put("status", status);
		params.put("userID", userID);
		getSqlMapClientTemplate().update("PollQuestion.updateStatusByIDUserID", params);
	}
	
}

/*
 * Writes and reads poll answer rows through iBatis statements in the PollAnswer namespace.
 * Single-answer operations take an answer id. The bulk reset, delete and list operations take a
 * question id, passed directly as the parameter object.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PollAnswerDAO;
import com.drarolia.community.core.entity.PollAnswer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PollAnswerIbatisDAO extends SqlMapClientDaoSupport implements
		PollAnswerDAO {

	@Override
	public PollAnswer insertPollAnswer(PollAnswer pollAnswer) {
		getSqlMapClientTemplate().insert("PollAnswer.insert", pollAnswer);
		return pollAnswer;
	}

	@Override
	public PollAnswer updatePollAnswer(PollAnswer pollAnswer) {
		getSqlMapClientTemplate().update("PollAnswer.update", pollAnswer);
		return pollAnswer;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updatePollAnswerValueAddByID(Long ID, Integer value) {
		// The id and the value travel together in one map, because the statement takes a single
		// parameter object; the change itself is computed by the statement, not here.
		Map<String, Object> params = new HashMap<>();
		params.put("id", ID);
		params.put("value", value);
		getSqlMapClientTemplate().update("PollAnswer.updateValueAddByID", params);
	}

	@Override
	public void updatePollAnswerResetByID(Long answerID) {
		getSqlMapClientTemplate().update("PollAnswer.updateValueResetByID", answerID);
	}
	
	@Override
	public void updatePollAnswersResetByQuestion(Long questionID) {
		// This resets every answer under the question in one statement, rather than one call per
		// answer id.
		getSqlMapClientTemplate().update("PollAnswer.updateValueResetByQuestionID", questionID);
	}
	
	@Override
	public void deletePollAnswerByID(Long answerID) {
		getSqlMapClientTemplate().delete("PollAnswer.deleteByID", answerID);
	}
	
	@Override
	public void deletePollAnswersByQuestionID(Long questionID) {
		getSqlMapClientTemplate().delete("PollAnswer.deletesByQuestionID", questionID);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<PollAnswer> findPollAnswersByQuestionID(Long questionID) {
		return getSqlMapClientTemplate().queryForList("PollAnswer.selectsByQuestionID", questionID);
	}

}

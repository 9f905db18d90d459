/*
 * Declares storage operations for PollQuestion entities, most keyed by the question id together
 * with a user ID, plus a user-scoped count and page pair and status updates.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PollQuestion;

import java.util.List;

public interface PollQuestionDAO {

	public PollQuestion insertPollQuestion(PollQuestion pollQuestion);

	public PollQuestion updatePollQuestion(PollQuestion pollQuestion);

	public void deletePollQuestionByIDUserID(Long id, Long userID);

	/**
	 * Unlike the other lookups, takes a single Long key with no user ID.
	 */
	public PollQuestion findPollQuestionByID(Long statusID);

	public PollQuestion findPollQuestionByIDUserID(Long id, Long userID);

	public Integer findPollQuestionCountByUserID(Long userID);

	public List<PollQuestion> findPollQuestionsByUserIDPage(Long userID,
			String sortName, String sortOrder, Integer offset, Integer rows);

	public PollQuestion findPollQuestionByUserIDStatus(Long userID, Integer status);

	/**
	 * Takes an id and a status but no user ID, unlike updatePollQuestionStatusByIDUserID below.
	 */
	public void updatePollQuestionsStatusByUserIDNotID(Long id, Integer status);

	public void updatePollQuestionStatusByIDUserID(Long id, Long userID, Integer status);
}

/*
 * Declares storage operations for PollAnswer entities: single answers are addressed by a Long id
 * and groups by the Long ID of their poll question, with separate calls to add to, reset or delete
 * either.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PollAnswer;

import java.util.List;

public interface PollAnswerDAO {
	
	public PollAnswer insertPollAnswer(PollAnswer pollAnswer);

	public PollAnswer updatePollAnswer(PollAnswer pollAnswer);

	public void updatePollAnswerValueAddByID(Long id, Integer value);

	public void updatePollAnswerResetByID(Long id);

	public void updatePollAnswersResetByQuestion(Long pollQuestionID);

	public void deletePollAnswerByID(Long id);

	public void deletePollAnswersByQuestionID(Long pollQuestionID);

	public List<PollAnswer> findPollAnswersByQuestionID(Long pollQuestionID);

}

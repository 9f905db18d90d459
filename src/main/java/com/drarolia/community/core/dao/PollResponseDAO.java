/*
 * Declares storage operations for PollResponse entities scoped by an Integer id and a poll
 * question ID, pairing a response count with a paged list for the same question.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PollResponse;

import java.util.List;

public interface PollResponseDAO {
	
	public PollResponse insertPollResponse(PollResponse pollResponse);

	public void deletePollResponseByIDQuestionID(Integer id, String tableHash, Long pollQuestionID);

	public void deletePollResponsesByQuestionID(Integer id, Long pollQuestionID);

	public Integer findPollResponseCountByQuestionID(Integer id, Long pollQuestionID);

	public List<PollResponse> findPollResponsesByQuestionIDPage(Integer id, Long pollQuestionID, String sortName, String sortOrder, Integer offset, Integer rows);

	/**
	 * Looks up by question and user together, returning one PollResponse.
	 */
	public PollResponse findPollResponseByQuestionIDUserID(Integer id, Long pollQuestionID, Long userID);

}

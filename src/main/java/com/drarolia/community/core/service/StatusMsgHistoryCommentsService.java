/*
 * Declares operations on StatusMsgHistoryComments records. Create and update take and return the
 * entity, three removals select by different key pairs, and three lookups return either one entity
 * or lists of StatusMsgHistoryCommentsVo. The writes and removals declare CommunityException and
 * the lookups declare none, so checked failures come only from mutations.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.StatusMsgHistoryComments;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusMsgHistoryCommentsVo;

import java.util.List;

public interface StatusMsgHistoryCommentsService {
	StatusMsgHistoryComments createStatusMsgHistoryComments(
			StatusMsgHistoryComments statusMsgHistoryComments)
			throws CommunityException;

	StatusMsgHistoryComments updateStatusMsgHistoryComments(
			StatusMsgHistoryComments statusMsgHistoryComments)
			throws CommunityException;

	/**
	 * Takes a String id and a Long userID, which are the opposite types to the userID and pid pair
	 * in the next removal.
	 */
	void removeStatusMsgHistoryCommentsByIDUserID(String id, Long userID)
			throws CommunityException;

	/**
	 * The arguments come as a Long pid and then a String userID, so callers must follow this
	 * signature rather than the word order in the method name.
	 */
	void removeStatusMsgHistoryCommentsByUserIDPID(Long pid, String userID)
			throws CommunityException;

	void removeStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
			Long userID, String statusMsgHistoryID) throws CommunityException;

	StatusMsgHistoryComments findStatusMsgHistoryCommentsByIDUserID(String id,
			Long userID);

	List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
			Long userID, String statusMsgHistoryID);

	/**
	 * Takes a list of String history IDs instead of one and returns all matching Vo rows in one
	 * combined list.
	 */
	List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsVoByUserIDStatusMsgHistoryIds(
			Long userID, List<String> statusMsgHistoryIDs);

}

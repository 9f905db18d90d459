/*
 * Declares create, update, remove and lookup for StatusMsgHistory records, each scoped by a Long
 * userID and a String id. Two paged finders share sort, order, page and pageSize arguments, and
 * findStatusMsgHistoryByUserIDCount supplies the total that pairs with them.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.StatusMsgHistory;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusMsgHistoryVo;

import java.util.List;

public interface StatusMsgHistoryService {
	StatusMsgHistory createStatusMsgHistory(StatusMsgHistory statusMsgHistory)
			throws CommunityException;

	StatusMsgHistory updateStatusMsgHistory(StatusMsgHistory statusMsgHistory)
			throws CommunityException;

	/**
	 * The argument order is userID then id, the reverse of the comment-service removals that take
	 * the id first.
	 */
	void removeStatusMsgHistoryByID(Long userID, String id)
			throws CommunityException;

	StatusMsgHistory findStatusMsgHistoryByID(Long userID, String id);

	List<StatusMsgHistory> findStatusMsgHistoryByUserIDPage(Long userID,
			String sort, String order, Integer page, Integer pageSize);

	/**
	 * Takes the same paging arguments as findStatusMsgHistoryByUserIDPage but returns
	 * StatusMsgHistoryVo rows instead of entities.
	 */
	List<StatusMsgHistoryVo> findStatusMsgHistoryVoByUserIDPage(Long userID,
			String sort, String order, Integer page, Integer pageSize);

	Integer findStatusMsgHistoryByUserIDCount(Long userID);

}

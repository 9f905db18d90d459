/*
 * Declares create, update, delete by ID and paged reads for message statistics. Paging uses an
 * offset and limit with String start and end times.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MessageStatistics;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;
import java.util.Map;

public interface MessageStatisticsService {
	
	MessageStatistics createMessageStatistics(MessageStatistics messageStatistics)
			throws CommunityException;
	MessageStatistics updateMessageStatistics(MessageStatistics messageStatistics)
			throws CommunityException;
	List<MessageStatistics> findAllMessageStatistics(String startTime,
			String endTime, Integer offset, Integer limit);
	Integer findMessageStatisticsCount();
	void deleteMessageStatisticsByID(Long id)
			throws CommunityException;
	/**
	 * Returns one map per row with Long values, so callers read fields by String key instead of
	 * through an entity.
	 */
	List<Map<String, Long>> findMessageStatisticsBrandUserID();
	/**
	 * Returns an Integer for one user ID, not a MessageStatistics entity.
	 */
	Integer findMessageStatisticsByUserId(Long userID);


}

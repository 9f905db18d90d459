/*
 * Declares stored message statistics data operations: a no-argument create that returns a list, an
 * update, a delete by ID, and paged reads.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MessageStatisticsData;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface MessageStatisticsDataService {

	/**
	 * Takes no input, so the records it creates come from the implementation; it returns the list
	 * produced.
	 */
	List<MessageStatisticsData> createMessageStatisticsData()
			throws CommunityException;

	MessageStatisticsData updateMessageStatisticsData(
			MessageStatisticsData messageStatisticsData)
			throws CommunityException;

	List<MessageStatisticsData> findAllMessageStatisticsData(String startTime,
			String endTime, Integer offset, Integer limit);

	Integer findMessageStatisticsDataCount();

	void deleteMessageStatisticsDataByID(Long id) throws CommunityException;

	/**
	 * Filters by brand user ID and topic ID and pages by offset and limit, with no time window,
	 * unlike findAllMessageStatisticsData.
	 */
	List<MessageStatisticsData> findAllMessageStatisticsDataByBrandUserId(Long brandUserId, Integer topicId,Integer offset, Integer limit);
}

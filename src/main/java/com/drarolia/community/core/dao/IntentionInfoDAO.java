/*
 * Declares create, update and fetch by id for IntentionInfo entities, plus a filtered paged search
 * and its count; create and update declare CommunityException.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.IntentionInfo;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface IntentionInfoDAO{
		public IntentionInfo createIntentionInfo(IntentionInfo entity) throws CommunityException;
		public IntentionInfo updateIntentionInfo(IntentionInfo entity) throws CommunityException;
		public IntentionInfo findIntentionInfoByID(Long id);
		public List<IntentionInfo> findIntentionInfoPageByCondition(
				String createdBegin, String createdEnd, List<Integer> status,
				String email, String name, Integer currentPageNumber,
				Integer pageSize);
		/**
		 * Takes the date-range strings, status list and email of the page query but no name, so
		 * the count cannot filter by name.
		 */
		public Integer findIntentionInfoCountByCondition(String createdBegin,
				String createdEnd, List<Integer> status, String email); 
}

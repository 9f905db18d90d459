/*
 * Declares news feed create, update, remove and lookups, where a single feed is identified by a
 * user ID plus a String id.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.NewsFeed;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface NewsFeedService {

	NewsFeed createNewsFeed(NewsFeed newsFeed) throws CommunityException;
	
	NewsFeed updateNewsFeed(NewsFeed newsFeed) throws CommunityException;
	
	void removeNewsFeedByID(Long userID, String id) throws CommunityException;
	
	NewsFeed findNewsFeedByID(Long userID, String id);
	
	/**
	 * Pages by start and limit, with pid and fuid as extra String filters; the count companion
	 * takes only the user ID.
	 */
	List<NewsFeed> findNewsFeedsByUserIDPage(Long userID, String pid, String fuid, Integer start, Integer limit);
	
	Integer findNewsFeedsByUserIDCount(Long userID);

	/**
	 * Takes a raw List of user IDs plus a group ID, so the compiler does not check element types.
	 */
	List<NewsFeed> findNewsFeedsByUserIDs(List userIDs, Long groupID);
}

/*
 * Stores and reads user news feeds spread over ten hashed tables. Each feed's table number comes
 * from Util.getHashNum(userID, 10) and is passed to every NewsFeedDAO call. Single-user operations
 * go to one table. findNewsFeedsByUserIDs groups a list of users by table, queries each non-empty
 * group and merges the results into one list in reverse natural order. Write failures are logged
 * and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.NewsFeedDAO;
import com.drarolia.community.core.entity.NewsFeed;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.NewsFeedService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NewsFeedServiceImp implements NewsFeedService{
	private static final Log logger = LogFactory.getLog(NewsFeedServiceImp.class);
	
	private NewsFeedDAO newsFeedDAO;
	
	public NewsFeedDAO getNewsFeedDAO() {
		return newsFeedDAO;
	}

	public void setNewsFeedDAO(NewsFeedDAO newsFeedDAO) {
		this.newsFeedDAO = newsFeedDAO;
	}

	public NewsFeed createNewsFeed(NewsFeed newsFeed)
			throws CommunityException {
		try {
			// The table number is set on the entity before the insert, so the row goes to the
			// table matching its owner; update sets it the same way so the row is found in that
			// same table.
			Integer tableHashID = Util.getHashNum(newsFeed.getUserID(), 10);
			newsFeed.setTableHashID(tableHashID);
			return getNewsFeedDAO().insertNewsFeed(newsFeed);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public NewsFeed updateNewsFeed(NewsFeed newsFeed)
			throws CommunityException {
		try {
			Integer tableHashID = Util.getHashNum(newsFeed.getUserID(), 10);
			newsFeed.setTableHashID(tableHashID);
			return getNewsFeedDAO().updateNewsFeed(newsFeed);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeNewsFeedByID(Long userID, String newsFeedID)
			throws CommunityException {
		try {
			Integer tableHashID = Util.getHashNum(userID, 10);
			getNewsFeedDAO().deleteNewsFeedByID(tableHashID, newsFeedID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public NewsFeed findNewsFeedByID(Long userID, String newsFeedID) {
		Integer tableHashID = Util.getHashNum(userID, 10);
		return getNewsFeedDAO().findNewsFeedByID(tableHashID, newsFeedID);
	}

	public List<NewsFeed> findNewsFeedsByUserIDPage(Long userID,
			String sortType, String upDown, Integer startIndex, Integer size) {
		Integer tableHashID = Util.getHashNum(userID, 10);
		return getNewsFeedDAO().findNewsFeedsByUserIDPage(tableHashID, userID,sortType, upDown, startIndex, size);
	}

	public Integer findNewsFeedsByUserIDCount(Long userID) {
		Integer tableHashID = Util.getHashNum(userID, 10);
		return getNewsFeedDAO().findNewsFeedsByUserIDCount(tableHashID, userID);
	}

	@SuppressWarnings("unchecked")
	public List<NewsFeed> findNewsFeedsByUserIDs(List userIDs,Long userID) {
		// An empty ID list returns null rather than an empty list.
		Integer listSize = userIDs.size();
		if(listSize == 0)
		{
			return null;
		}else{
			List<NewsFeed> newsFeeds = new ArrayList<NewsFeed>();
			Map<Integer, List<Long>> hashUserIDsMap = new HashMap<Integer, List<Long>>();
			List<Long> userIDsList = null;
			// 按分表哈希把用户ID分组
			for(int i = 0; i < 10; i++){
				userIDsList = new ArrayList<Long>();
				for(int j = 0; j < listSize; j++){
					if(Util.getHashNum((Long)userIDs.get(j), 10) == i){
						userIDsList.add((Long)userIDs.get(j));
					}
				}
				hashUserIDsMap.put(i, userIDsList);
			}
			for(int i = 0; i < 10; i++){
				// Tables with no IDs are skipped, so at most ten queries run.
				if(hashUserIDsMap.get(i).size() != 0){
					List<NewsFeed> feeds = getNewsFeedDAO().findNewsFeedsByUserIDs(i, hashUserIDsMap.get(i),userID);
					if(feeds.size() != 0){
						newsFeeds.addAll(feeds);
					}
				}
			}
			// Sorting by the reverse of NewsFeed's natural ordering interleaves feeds from
			// different tables instead of leaving them grouped by table.
			Collections.sort(newsFeeds, Collections.reverseOrder());
			return newsFeeds;
		}
	}

}

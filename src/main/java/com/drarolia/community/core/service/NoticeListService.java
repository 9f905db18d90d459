/*
 * Declares per-user notice list operations keyed by user ID and notice ID, with both a total count
 * and a status-filtered count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.exception.CommunityException;

public interface NoticeListService {
	
	/**
	 * Sets a status for one user and notice pair and also carries a brand user ID.
	 */
	void updateNoticeListByUserIDNoticeID(Long userID, Long noticeID, Long brandUserID, Integer status) throws CommunityException;
	
	void removeNoticeListByUserIDNoticeID(Long userID, Long noticeID) throws CommunityException;
	
	Integer findNoticeListCountByUserID(Long userID);
	
	Integer findNoticeListUnreadCountByUserIDStatus(Long userID, Integer status);
}

/*
 * Declares read-only notice log queries for a sending user and a notice, paged either by itself or
 * with a nickname filter.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.NoticeLog;

import java.util.List;

public interface NoticeLogService {
	
	List<NoticeLog> findNoticeLogBySendUserIDNoticeIDPage(Long fromUserID, Long noticeID, Integer page, Integer pageSize);
	
	Integer findNoticeLogCountBySendUserIDNoticeID(Long fromUserID, Long noticeID);
	
	Integer findNoticeLogCountBySendUserIDNoticeIDNickName(Long userID, Long noticeID, String nickName);
	
	/**
	 * The nickname-filtered page takes a start position, whereas
	 * findNoticeLogBySendUserIDNoticeIDPage takes a page number.
	 */
	List<NoticeLog> findNoticeLogBySendUserIDNoticeIDNickName(Long uid, Long bid, String name, Integer start,
			Integer pageSize);

}

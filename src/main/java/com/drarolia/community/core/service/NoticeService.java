/*
 * Declares notice sending and listing. One notice is created for an array of recipient user IDs.
 * Notices are read back as NoticeVo views for a user ID or as Notice entities for a sending user
 * ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Notice;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.NoticeVo;

import java.util.List;

public interface NoticeService {

	/**
	 * Takes the Notice together with all target user IDs, so one call covers every recipient in
	 * the array.
	 */
	void createNotice(Notice notice,Long[] userIds) throws CommunityException;
	
	List<NoticeVo> findNoticeByUserIDPage(Long userID, String startTime, String endTime, int page, int pageSize);
	
	List<NoticeVo> findNoticeByUserIDContentPage(Long userID, String startTime, String endTime,String content,
			int page, int pageSize);

	List<NoticeVo> findNoticeByUserIDContentAll(Long userID, String uid) ;

	List<Notice> findNoticeBySendUserIDPage(Long sendUserID,String startTime, String endTime,
			int page, int pageSize);
	
	Integer findNoticeCountBySendUserIDPage(Long userID);

	List<Notice> findNoticeBySendUserIDContentPage(Long sendUserID, String startTime, String endTime,
			String content, int page, int pageSize);

	/**
	 * Returns a List of Notice, not an Integer, filtered by the sending user and a name String.
	 */
	List<Notice> findNoticeCountBySendUserIDContentPage(Long sendUserID, String name);
	
}

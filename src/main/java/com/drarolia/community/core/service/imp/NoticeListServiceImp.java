/*
 * Passes notice-list updates, deletions and counts for a user straight to NoticeListDAO, with no
 * checks and no exception wrapping. The DAO field is read directly rather than through the getter,
 * so it must be set before any call.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.NoticeListDAO;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.NoticeListService;

public class NoticeListServiceImp implements NoticeListService{
	private NoticeListDAO noticeListDAO;

	public NoticeListDAO getNoticeListDAO() {
		return noticeListDAO;
	}

	public void setNoticeListDAO(NoticeListDAO noticeListDAO) {
		this.noticeListDAO = noticeListDAO;
	}

	public void updateNoticeListByUserIDNoticeID(Long userID, Long noticeID,
			Long currentTime, Integer direction) throws CommunityException {
			noticeListDAO.updateNoticeListByUserIDNoticeID(userID,noticeID,currentTime,direction);
	}

	public void removeNoticeListByUserIDNoticeID(Long userID, Long noticeID)
			throws CommunityException {
		noticeListDAO.deleteNoticeListbyUserIDNoticeID(userID,noticeID);
	}

	public Integer findNoticeListCountByUserID(Long userID) {
		return noticeListDAO.selectNoticeListCountByUserID(userID);
	}

	/**
	 * The unread count filters by the status value exactly as given; no default is applied.
	 */
	public Integer findNoticeListUnreadCountByUserIDStatus(Long userID,Integer status) {
		return noticeListDAO.selectNoticeListUnreadCountByUserIDStatus(userID, status);
	}
}

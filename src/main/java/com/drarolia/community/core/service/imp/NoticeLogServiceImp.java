/*
 * Reads notice delivery logs for one sender and notice, as paged lists and matching totals,
 * optionally narrowed by a nickname. Every method forwards its arguments unchanged to
 * NoticeLogDAO, so paging offsets, page size and nickname matching are whatever the DAO query
 * applies. A caller pairs a count method with its page method to build pagination.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.NoticeLogDAO;
import com.drarolia.community.core.entity.NoticeLog;
import com.drarolia.community.core.service.NoticeLogService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NoticeLogServiceImp implements NoticeLogService{
	private static final Log logger = LogFactory.getLog(NoticeLogServiceImp.class);
	
	private NoticeLogDAO noticeLogDAO;
	public NoticeLogDAO getNoticeLogDAO() {
		return noticeLogDAO;
	}
	public void setNoticeLogDAO(NoticeLogDAO noticeLogDAO) {
		this.noticeLogDAO = noticeLogDAO;
	}
	public List<NoticeLog> findNoticeLogBySendUserIDNoticeIDPage(Long sendUserID,Long noticeID,Integer startIndex, Integer size) {
		// startIndex and size are passed through with no bounds check, so null or negative values
		// reach the query as given.
		return noticeLogDAO.selectNoticeLogBySendUserIDNoticeIDPage(sendUserID, noticeID, startIndex, size);
	}
	public Integer findNoticeLogCountBySendUserIDNoticeID(Long sendUserID,Long noticeID) {
		return noticeLogDAO.selectNoticeLogCountBySendUserIDNoticeID(sendUserID, noticeID);
	}
	public Integer findNoticeLogCountBySendUserIDNoticeIDNickName(
			Long sendUserID, Long noticeID, String nickName) {
		return noticeLogDAO.selectNoticeLogCountBySendUserIDNoticeIDNickName(sendUserID, noticeID, nickName);
	}
	public List<NoticeLog> findNoticeLogBySendUserIDNoticeIDNickName(
			Long sendUserID, Long noticeID, String nickName, Integer startIndex,
			Integer size) {
		return noticeLogDAO.selectNoticeLogBySendUserIDNoticeIDNickName(sendUserID, noticeID, nickName, startIndex, size);
	}
}

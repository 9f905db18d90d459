/*
 * Declares batch insertion, update and delete by user and notice id, and per-user counts of
 * NoticeList rows.
 */
package com.drarolia.community.core.dao;

public interface NoticeListDAO {

    /**
     * The batch insert declares java.sql.SQLException, which callers must catch or propagate.
     */
    public void insertNoticeList(java.util.List<com.drarolia.community.core.entity.NoticeList> lists) throws java.sql.SQLException;

    public void updateNoticeListByUserIDNoticeID(Long userId,Long noticeId,Long nr, Integer status);

    public void deleteNoticeListbyUserIDNoticeID(Long userId,Long noticeId);

    public Integer selectNoticeListCountByUserID(Long userId);

    public Integer selectNoticeListUnreadCountByUserIDStatus(Long userId,Integer status);

}

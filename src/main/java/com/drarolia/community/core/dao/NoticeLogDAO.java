/*
 * Declares insertion of NoticeLog entries singly or in a batch, and paged lookup by sending user
 * and notice id, optionally narrowed by nickName, with a count for each form.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.NoticeLog;

public interface NoticeLogDAO {

    public com.drarolia.community.core.entity.NoticeLog insertNoticeLog(com.drarolia.community.core.entity.NoticeLog noticelog);

    public void insertNoticeLogList(java.util.List<NoticeLog> noticeLogs) throws java.sql.SQLException;

    /**
     * Paging uses Integer offset and limit; pass the same sendUserId and noticeId to the count
     * method so its total agrees with the listed rows.
     */
    public java.util.List<NoticeLog> selectNoticeLogBySendUserIDNoticeIDPage(Long sendUserId,Long noticeId,Integer offset, Integer limit);
    //查询记录数
    public Integer selectNoticeLogCountBySendUserIDNoticeID(Long sendUserId,Long noticeId);
    //按用户名关键字搜索
    public Integer selectNoticeLogCountBySendUserIDNoticeIDNickName(Long sendUserId,Long noticeId,String nickName);
    public java.util.List<NoticeLog> selectNoticeLogBySendUserIDNoticeIDNickName(Long sendUserId,Long noticeId,String nickName,Integer offset, Integer limit);
}

/*
 * Declares insertion of Notice entities and queries over them. Queries by receiving uid return
 * NoticeVo views, and queries by sending userId return Notice entities; each is filtered by a
 * dateTime string and optionally by a catalog or content string. Paged methods take primitive int
 * firstResult and pageSize, which cannot be null, in place of the Integer pageNumber used
 * elsewhere.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.NoticeVo;

public interface NoticeDAO {

    public com.drarolia.community.core.entity.Notice insertNotice(com.drarolia.community.core.entity.Notice notice) throws CommunityException;

    public java.util.List<NoticeVo> selectNoticeByUserIDPage(Long uid, String dateTime, String rule, int firstResult, int pageSize);

    public java.util.List<NoticeVo> selectNoticeByUserIDContentPage(Long uid,String dateTime,String catalog,String rule, int firstResult, int pageSize);

    /**
     * The All variant takes no dateTime, rule or paging arguments.
     */
    public java.util.List<NoticeVo> selectNoticeByUserIDContentAll(Long uid,String catalog);

    public java.util.List<com.drarolia.community.core.entity.Notice> selectNoticeBySendUserIDPage(Long userId,String dateTime,String rule, int firstResult, int pageSize);

    public java.util.List<com.drarolia.community.core.entity.Notice> selectNoticeBySendUserIDContentPage(Long userId,String dateTime,String content,String rule, int firstResult, int pageSize);

    public Integer selectNoticeCountBySendUserIDPage(Long userId);

    /**
     * Returns a List of Notice, not an Integer like selectNoticeCountBySendUserIDPage, and takes
     * only userId and content.
     */
    public java.util.List<com.drarolia.community.core.entity.Notice> selectNoticeCountBySendUserIDContentPage(Long userId,String content);
}

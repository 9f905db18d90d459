/*
 * Declares storage for status mentions: single and batch inserts, a count, and two paged lookups
 * by nickName within a tableHashId. The count takes the first page query's filters without its
 * ordering and paging, so both can describe one result set.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusMentions;

import java.sql.SQLException;
import java.util.List;

public interface StatusMentionsDAO {

    public StatusMentions insertStatusMentions(StatusMentions statusMentions);

    /**
     * The only method here that declares SQLException, so batch callers must catch or rethrow it.
     */
    public void insertStatusMentionss(List<StatusMentions> statusMentionsList) throws SQLException;

    public Integer findStatusMentionssCountByNickName(Integer tableHashId, String nickName,String preFix, Long startTime, Long endTime, Integer mentionType, Integer isRead);

    public List<StatusMentions> findStatusMentionssByNickNamePage(Integer tableHashId, String nickName,String preFix,Long startTime, Long endTime, Integer mentionType, Integer isRead, String orderBy, String sort, Integer pageStart, Integer pageSize);

    /**
     * Here mentionType is a String rather than an Integer, and preFix comes last, so arguments
     * must follow this order.
     */
    public List<StatusMentions> findStatusMentionssByNickName(Integer tableHashId, String nickName,Long startTime, Long endTime, Integer pageStart, Integer pageSize, String mentionType,String preFix);
}

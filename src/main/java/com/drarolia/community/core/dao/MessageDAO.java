/*
 * Declares the data access contract for Message entities and their MessagePidFuidVo views, with
 * insert, update, delete and lookup by a two-part key of an Integer id and a String pid. List
 * queries filter by a type plus a sending user (fuid) or a receiving user (tuid), optionally
 * narrowed by isRead and isDel flags. They come in pairs: a Page method that takes rule, orderBy,
 * pageNumber and pageSize, and a Count method that takes the same filters without paging, so a
 * caller can size its pager from the count.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.vo.MessagePidFuidVo;

public interface MessageDAO {//消息总条目


    public com.drarolia.community.core.entity.Message insertMessage(com.drarolia.community.core.entity.Message message);

    public com.drarolia.community.core.entity.Message updateMessage(com.drarolia.community.core.entity.Message message);

    /**
     * Delete and lookup take the Integer id together with the String pid, so callers must hold
     * both parts of the key.
     */
    public void deleteMessageByID(Integer id, String pid);

    public com.drarolia.community.core.entity.Message findMessageByID(Integer id, String pid);

    //根据fromuserid查消息列表(分页)
    public java.util.List<com.drarolia.community.core.entity.Message> findMessagesByFromUserIDPage(Integer type, Long fuid, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findMessagesByFromUserIDCount(Integer type, Long fuid);

    //根据fromuserid以及具体动作 返回消息列表分页
    public java.util.List<com.drarolia.community.core.entity.Message> findMessagesByFromUserIDIsReadIsDelPage(Integer type, Long fuid, Integer isRead, Integer isDel, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    //根据fromuserid以及具体动作 返回消息列表计数
    public Integer findMessagesByFromUserIDIsReadIsDelCount(Integer type, Long fuid, Integer isRead, Integer isDel);

    //根据touserid返回消息列表分页
    public java.util.List<com.drarolia.community.core.entity.Message> findMessagesByToUserIDIsReadIsDelPage(Integer type, Long tuid, Integer isRead, Integer isDel, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    //根据touserid返回消息列表计数
    public Integer findMessagesByToUserIDIsReadIsDelCount(Integer type, Long tuid, Integer isRead, Integer isDel);


    /**
     * Despite the Page suffix, the fuid and tuid Vo queries take no rule, orderBy or paging
     * arguments, so only the filters limit the result size.
     */
    public java.util.List<MessagePidFuidVo> findMessagesVoByFuidPage(Integer type,Long fuid);

    public Integer findMessagesVoByFuidCount(Integer type,Long fuid);

    public java.util.List<MessagePidFuidVo> findMessagesVoByTuidPage(Integer type,Long tuid);

    public Integer findMessagesVoByTuidCount(Integer type,Long tuid);


    /**
     * Here id arrives as a String, unlike the Integer id of findMessageByID, and direction is an
     * extra Integer filter; the Count method below must get the same six filters for its total to
     * agree with the pages.
     */
    public java.util.List<MessagePidFuidVo> findMessagesVoByIDPIDFuidTuidDirectionPage(Integer type, String pid, String id, Long fuid, Long tuid,Integer direction, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findMessagesVoByIDPIDFuidTuidDirectionCount(Integer type, String pid, String id, Long fuid, Long tuid,Integer direction);

}

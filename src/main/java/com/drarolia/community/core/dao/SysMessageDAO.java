/*
 * Declares system message storage within a tableHashId, with deletes and single lookups scoped to
 * a selfUserID. Messages can be removed one by id, by msgType for a user, or by msgType between a
 * user and a friendUserID. Paged listing and its count share the msgType, formview and isRead
 * filters, and another read returns SysMessageGbVo for a selfUserID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.vo.SysMessageGbVo;
import com.drarolia.community.core.vo.SysMessageVo;

import java.util.List;

public interface SysMessageDAO {

    public SysMessage insertSysMessage(SysMessage sysMessage);

    public SysMessage updateSysMessage(SysMessage sysMessage);

    public void deleteSysMessageByIDSelfUserID(Integer tableHashId, String id, Long selfUserID);

    public void deleteSysMessageBySelfUserIDMsgType(Integer tableHashId, Long selfUserID, Integer msgType);

    public void deleteSysMessageBySelfUserIDFriendUserIDMsgType(Integer tableHashId, Long selfUserID, Long friendUserID, Integer msgType);

    public SysMessage findSysMessageByIDSelfUserID(Integer tableHashId, String id, Long selfUserID);

    public List<SysMessageVo> findSysMessageBySelfUserIDMsgTypeIsReadPage(Integer tableHashId, Long selfUserID, Integer msgType, Integer formview, Integer isRead, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findSysMessageBySelfUserIDMsgTypeIsReadCount(Integer tableHashId, Long selfUserID, Integer msgType, Integer formview, Integer isRead);

    public List<SysMessageGbVo> findSysMessageGbVoByGbSelfUserID(Integer tableHashId, Long selfUserID);
}

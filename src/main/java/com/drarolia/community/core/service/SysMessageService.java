/*
 * Declares message storage scoped to a Long selfUserID. It has create and update, removal by
 * message id, by type, or by friend and type, a single lookup, and a filtered page of SysMessageVo
 * with a matching count. Every mutation declares CommunityException, and
 * findSysMessageGbVoByGbSelfUserID and getAllUnread return read models without declaring any.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.SysMessageGbVo;
import com.drarolia.community.core.vo.SysMessageVo;

import java.util.List;

public interface SysMessageService {

    SysMessage createSysMessage(SysMessage sysMessage) throws CommunityException;

    SysMessage updateSysMessage(SysMessage sysMessage) throws CommunityException;

    void removeSysMessageByIDSelfUserID(String id, Long selfUserID) throws CommunityException;

    void removeSysMessageBySelfUserIDMsgType(Long selfUserID, Integer type) throws CommunityException;

    SysMessage findSysMessageByIDSelfUserID(String id, Long selfUserID);

    /**
     * Filters on type, isRead and inviteStatus. Pass the same user and the same three values to
     * findSysMessageBySelfUserIDMsgTypeIsReadCount so the total matches the page.
     */
    List<SysMessageVo> findSysMessageBySelfUserIDMsgTypeIsReadPage(Long selfUserID, Integer type, Integer isRead,
    		Integer inviteStatus,String sort, String order, Integer page, Integer pageSize);

	Integer findSysMessageBySelfUserIDMsgTypeIsReadCount(Long userID, Integer type, Integer isRead, Integer inviteStatus);

    List<SysMessageGbVo> findSysMessageGbVoByGbSelfUserID(Long gbSelfUserID);

	void removeSysMessageBySelfUserIDFriendUserIDMsgType(Long selfUserID, Long friendUserID, Integer msgType) throws CommunityException;

	/**
	 * Returns a list of String lists; the interface gives the inner lists no further structure.
	 */
	List<List<String>> getAllUnread(Long userID);


}

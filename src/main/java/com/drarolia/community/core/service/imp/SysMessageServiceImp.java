/*
 * Stores, updates, deletes and lists system messages, locating them by a hash number computed from
 * a user ID with a modulus of 10. Creation and the unread summary go through SysMessageComponent,
 * and every other call works the DAO directly, so both must be injected. Writes log failures and
 * rethrow them as CommunityException, while reads let exceptions pass through. Reads and deletes
 * hash on the self user ID, whereas an update picks the sender or the receiver by the message's
 * direction.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.SysMessageDAO;
import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SysMessageService;
import com.drarolia.community.core.service.components.SysMessageComponent;
import com.drarolia.community.core.vo.SysMessageGbVo;
import com.drarolia.community.core.vo.SysMessageVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SysMessageServiceImp implements SysMessageService {
	private static final Log logger = LogFactory.getLog(SysMessageServiceImp.class);
	
	/**
	 * Used for update, delete and find calls, each of which gets the hash number as its first
	 * argument.
	 */
	private SysMessageDAO sysMessageDAO;
	/**
	 * Handles creation and the unread summary, so this class sets no hash number on new messages.
	 */
	private SysMessageComponent sysMessageComponent;
	
	public SysMessageDAO getSysMessageDAO() {
		return sysMessageDAO;
	}
	public void setSysMessageDAO(SysMessageDAO sysMessageDAO) {
		this.sysMessageDAO = sysMessageDAO;
	}
	public SysMessageComponent getSysMessageComponent() {
		return sysMessageComponent;
	}
	public void setSysMessageComponent(SysMessageComponent sysMessageComponent) {
		this.sysMessageComponent = sysMessageComponent;
	}

	@Override
	public SysMessage createSysMessage(SysMessage sysMessage) throws CommunityException {
		try {
			this.sysMessageComponent.createSysMessage(sysMessage);
			// The same instance passed in is returned, so anything the component set on it is
			// visible to the caller.
			return sysMessage;
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	@Override
	public SysMessage updateSysMessage(SysMessage sysMessage) throws CommunityException {
		try {
			// Direction 0 hashes on the sender and any other value on the receiver; for example,
			// direction 1 with receiver 42 hashes 42. A null direction fails on unboxing and
			// surfaces as CommunityException.
			if(sysMessage.getDirection().intValue() == 0) {
				sysMessage.setTableHashID(Util.getHashNum(sysMessage.getFromUserID(), 10));
			} else {
				sysMessage.setTableHashID(Util.getHashNum(sysMessage.getToUserID(), 10));
			}
			// The hash number is written onto the message before the DAO call, so the DAO receives
			// the recomputed value even if the caller left it unset or stale.
			this.sysMessageDAO.updateSysMessage(sysMessage);
			return sysMessage;
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeSysMessageByIDSelfUserID(String id, Long selfUserID) throws CommunityException {
		try {
			// selfUserID feeds both the hash number and the DAO call, so it must be the user whose
			// hash the message was stored under.
			this.sysMessageDAO.deleteSysMessageByIDSelfUserID(Util.getHashNum(selfUserID, 10), id, selfUserID);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void removeSysMessageBySelfUserIDMsgType(Long selfUserID, Integer msgType) throws CommunityException {
		try {
			this.sysMessageDAO.deleteSysMessageBySelfUserIDMsgType(Util.getHashNum(selfUserID, 10), selfUserID, msgType);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void removeSysMessageBySelfUserIDFriendUserIDMsgType(Long selfUserID, Long friendUserID, Integer msgType) throws CommunityException {
		try {
			this.sysMessageDAO.deleteSysMessageBySelfUserIDFriendUserIDMsgType(Util.getHashNum(selfUserID, 10), selfUserID, friendUserID, msgType);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public SysMessage findSysMessageByIDSelfUserID(String id, Long selfUserID) {
		return this.sysMessageDAO.findSysMessageByIDSelfUserID(Util.getHashNum(selfUserID, 10), id, selfUserID);
	}
	@Override
	public List<SysMessageVo> findSysMessageBySelfUserIDMsgTypeIsReadPage(Long selfUserID, Integer msgType, Integer direction, Integer isRead,
			String sortField, String sortOrder, Integer start, Integer size) {
		// Paging and sort arguments pass through unchanged; filtering by type, direction and read
		// state is left to the DAO.
		return this.sysMessageDAO.findSysMessageBySelfUserIDMsgTypeIsReadPage(Util.getHashNum(selfUserID, 10), selfUserID, msgType, direction, isRead, sortField, sortOrder, start, size);
	}
	@Override
	public Integer findSysMessageBySelfUserIDMsgTypeIsReadCount(Long selfUserID, Integer msgType, Integer direction, Integer isRead) {
		return this.sysMessageDAO.findSysMessageBySelfUserIDMsgTypeIsReadCount(Util.getHashNum(selfUserID, 10), selfUserID, msgType, direction, isRead);
	}
	@Override
	public List<SysMessageGbVo> findSysMessageGbVoByGbSelfUserID(Long gbSelfUserID) {
		// Hashes on gbSelfUserID with the same modulus as the other reads.
		return this.sysMessageDAO.findSysMessageGbVoByGbSelfUserID(Util.getHashNum(gbSelfUserID, 10), gbSelfUserID);
	}
	/**
	 * 所有（用户）未读信息
	 */
	@Override
	public List<List<String>> getAllUnread(Long userID) {
		return this.sysMessageComponent.getAllUnread(userID);
	}
}

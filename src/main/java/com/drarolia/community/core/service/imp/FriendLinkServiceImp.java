/*
 * Handles friend links between two users and the friend requests that create them. Creation,
 * creation bound to a system message and cascading removal are delegated to FriendLinkComponent.
 * Updates, status changes, deletes by ID and all queries go to FriendLinkDAO, each given
 * Util.getHashNum(userID, 10) for the user whose rows it reads or writes. Two-sided status changes
 * call the DAO twice, once as each user, so both users' rows change. handleFriendRequest ties
 * SysMessageDAO, FriendLinkDAO and SysMessageComponent together: it records the answer on the
 * stored message, sets both link statuses on acceptance and can create a reply message.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.FriendLinkWrapper;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.FriendGroupDAO;
import com.drarolia.community.core.dao.FriendGroupRefFriendLinkDAO;
import com.drarolia.community.core.dao.FriendLinkDAO;
import com.drarolia.community.core.dao.SysMessageDAO;
import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.FriendLinkService;
import com.drarolia.community.core.service.components.FriendLinkComponent;
import com.drarolia.community.core.service.components.SysMessageComponent;
import com.drarolia.community.core.vo.FriendLinkVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FriendLinkServiceImp implements FriendLinkService{
	private static final Log logger = LogFactory.getLog(FriendLinkServiceImp.class);
	private FriendGroupDAO friendGroupDAO;
	private FriendLinkDAO friendLinkDAO;
	private FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO;
	private SysMessageDAO sysMessageDAO;
	/**
	 * Backs the creation and cascading removal methods and must be set before they are called.
	 */
	private FriendLinkComponent friendLinkComponent;
	private SysMessageComponent sysMessageComponent;

	public FriendLinkDAO getFriendLinkDAO()
	{
		return friendLinkDAO;
	}

	
	public void setFriendLinkDAO(FriendLinkDAO friendLinkDAO)
	{
		this.friendLinkDAO = friendLinkDAO;
	}

	
	public FriendGroupDAO getFriendGroupDAO()
	{
		return friendGroupDAO;
	}

	
	public void setFriendGroupDAO(FriendGroupDAO friendGroupDAO)
	{
		this.friendGroupDAO = friendGroupDAO;
	}

	
	public FriendGroupRefFriendLinkDAO getFriendGroupRefFriendLinkDAO() {
		return friendGroupRefFriendLinkDAO;
	}

	
	public void setFriendGroupRefFriendLinkDAO(FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO) {
		this.friendGroupRefFriendLinkDAO = friendGroupRefFriendLinkDAO;
	}
	
	public SysMessageDAO getSysMessageDAO()
	{
		return sysMessageDAO;
	}

	
	public void setSysMessageDAO(SysMessageDAO sysMessageDAO)
	{
		this.sysMessageDAO = sysMessageDAO;
	}
	
	public FriendLinkComponent getFriendLinkComponent()
	{
		return friendLinkComponent;
	}

	
	public void setFriendLinkComponent(FriendLinkComponent friendLinkComponent)
	{
		this.friendLinkComponent = friendLinkComponent;
	}


	
	public SysMessageComponent getSysMessageComponent() {
		return sysMessageComponent;
	}


	
	public void setSysMessageComponent(SysMessageComponent sysMessageComponent) {
		this.sysMessageComponent = sysMessageComponent;
	}


	/**
	 * Returns the argument instance after the component call; a failure is logged and wrapped in
	 * CommunityException.
	 */
	@Override
	public FriendLink createFriendLink(FriendLink friendLink)
			throws CommunityException {
		try {
			friendLinkComponent.createFriendLink(friendLink);
			return friendLink;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Processes the wrappers one at a time, each creating its link bound to its message. The first
	 * exception ends the loop, so later wrappers are not processed; an empty list does nothing.
	 */
	@Override
	public void createFriendLinks(List<FriendLinkWrapper> friendLinkWrappers) throws CommunityException {
		try {
			for (FriendLinkWrapper wrapper : friendLinkWrappers) {
				friendLinkComponent.createFriendLinkBindSysMessage(wrapper.getFriendLink(), wrapper.getSysMessage());
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	/**
	 * Single-pair version of createFriendLinks; returns the given link instance.
	 */
	@Override
	public FriendLink createFriendLinkBindSysMessage(FriendLink friendLink,
			SysMessage sysMessage) throws CommunityException {
		try {
			friendLinkComponent.createFriendLinkBindSysMessage(friendLink, sysMessage);
			return friendLink;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}
	/**
	 * Forces direction to 0 on every update whatever the caller set, and returns the DAO's result
	 * rather than the argument.
	 */
	@Override
	public FriendLink updateFriendLink(FriendLink friendLink)
			throws CommunityException {
		try {
			friendLink.setTableHashID(Util.getHashNum(friendLink.getUserID(),10));
			friendLink.setDirection(0);
			return this.getFriendLinkDAO().updateFriendLink(friendLink);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * Example: userID 5 with list [7, 9] makes four DAO calls, (hash of 5, 5, 7), (hash of 7, 7,
	 * 5), (hash of 5, 5, 9) and (hash of 9, 9, 5). It returns true only after all of them ran; any
	 * failure throws instead, so false is never returned.
	 */
	@Override
	public boolean updateLinkStatusBatch(Long userID, List<Long> friendUserIDs)
			throws CommunityException {
		Long friendUserID = 0L;
		try {
			// 列表元素实际为 Integer
			for (Integer id : (List<Integer>) (List) friendUserIDs) {
				// Widened to Long so the friend's ID can be hashed and passed like userID; an
				// element of another type makes the loop throw into the catch below.
				friendUserID = Long.valueOf(id.intValue());
				friendLinkDAO.updateLinkStatusByUserIDFriendUserID(Util.getHashNum(userID, 10), userID, friendUserID);
				friendLinkDAO.updateLinkStatusByUserIDFriendUserID(Util.getHashNum(friendUserID, 10), friendUserID, userID);
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return true;
	}
	/**
	 * Deletes by link ID within the table selected by userID's hash, so the ID must belong to that
	 * user.
	 */
	@Override
	public void removeFriendLinkByID(Long userID, String friendLinkID)throws CommunityException {
		try {
			this.getFriendLinkDAO().deleteFriendLinkByID(Util.getHashNum(userID, 10),	friendLinkID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Delegates the whole cascade to the component; exceptions reach the caller as thrown, without
	 * logging or wrapping here.
	 */
	@Override
	public void removeFriendLinkByUserIDFriendUserIDAutoClearData(
			Long userID, Long friendUserID) throws CommunityException {
		friendLinkComponent.removeFriendLinkByUserIDFriendUserIDAutoClearData(userID, friendUserID);
	}
	
	private void removeFriendLinkByUserIDFriendUserIDAutoClearDataProcessor(Long userID, Long friendUserID)
			throws CommunityException {
		try {
			friendLinkComponent.removeFriendLinkByUserIDFriendUserIDAutoClearData(userID, friendUserID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Looks up the request message under the receiving user's hash and records handleStatus on it.
	 * Example: handleStatus 1 updates the message and both users' link statuses, while 2 updates
	 * only the message.
	 */
	@Override
	public void handleFriendRequest(String SysMessageID, Long userID,
			Long friendUserID, Integer handleStatus, SysMessage sysMessage) throws CommunityException {
		try {
			SysMessage message = sysMessageDAO.findSysMessageByIDSelfUserID(Util.getHashNum(userID, 10),
					SysMessageID, userID);
			// With no matching message the call does nothing at all: no status change and no reply
			// message.
			if(message != null){
				message.setHandleStatus(handleStatus);
				message.setTableHashID(Util.getHashNum(userID, 10));
				sysMessageDAO.updateSysMessage(message);
				// 同意时更新双方的好友状态
				if(handleStatus.intValue() == 1){
					friendLinkDAO.updateLinkStatusByUserIDFriendUserID(Util.getHashNum(userID, 10), userID, friendUserID);
					friendLinkDAO.updateLinkStatusByUserIDFriendUserID(Util.getHashNum(friendUserID, 10), friendUserID, userID);
				}
				// The optional reply is created only after a stored message was found, and after
				// the status updates.
				if(sysMessage != null){
					sysMessageComponent.createSysMessage(sysMessage);
				}
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	@Override
	public FriendLink findFriendLinkByID(Long userID, String friendLinkID) {
		// Same hash rule as the delete by ID: the link is only searched among userID's rows.
		return this.getFriendLinkDAO().findFriendLinkByID(Util.getHashNum(userID, 10), friendLinkID);
	}

	@Override
	public List<FriendLink> findFriendLinksByUserIDFriendUserID(Long userID,
			Long friendUserID) {
		// A literal 0 is passed between the hash and the user ID, so callers cannot choose that
		// filter.
		return friendLinkDAO.findFriendLinksByUserIDFriendUserID(
				Util.getHashNum(userID, 10), 0, userID,
				friendUserID);
	}

	/**
	 * Sort and paging values go to the DAO unchanged; findFriendLinkByUserIDCount gives the
	 * matching total.
	 */
	@Override
	public List<FriendLink> findFriendLinkByUserIDPage(Long userID, String sortField, String sortOrder,
			Integer pageIndex, Integer pageSize) {
		int hashId = Util.getHashNum(userID, 10);
		return this.getFriendLinkDAO().findFriendLinkByUserIDPage(hashId,
				userID, sortField, sortOrder, pageIndex, pageSize);
	}
	
	@Override
	public Integer findFriendLinkByUserIDCount(Long userID) {
		int hashId = Util.getHashNum(userID, 10);
		return this.getFriendLinkDAO().findFriendLinkByUserIDCount(hashId, userID);
	}

	/**
	 * Filters the user's links by status, linkStatus and delByFriend together; the Count method
	 * below takes the same filter for paging totals.
	 */
	@Override
	public List<FriendLink> findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendPage(
			Long userID, Integer status, Integer linkStatus, Integer delByFriend,
			String sortField, String sortOrder, Integer pageIndex,
			Integer pageSize) {
		int hashId = Util.getHashNum(userID, 10);
		return this.getFriendLinkDAO().findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendPage(hashId, userID, status, linkStatus, delByFriend, sortField, sortOrder, pageIndex, pageSize);
	}

	@Override
	public Integer findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendCount(
			Long userID, Integer status, Integer linkStatus, Integer delByFriend) {
		int hashId = Util.getHashNum(userID, 10);
		return this.getFriendLinkDAO().findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendCount(hashId, userID, status, linkStatus, delByFriend);
	}

	/**
	 * Same filter as the method above but returns FriendLinkVo rows; pair it with
	 * findFriendLinkVoByUidLrLsDbfCount.
	 */
	@Override
	public List<FriendLinkVo> findFriendLinkVoByUidLrLsDbfPage(
			Long userID, Integer status, Integer linkStatus,
			Integer delByFriend, String sortField, String sortOrder,
			Integer pageIndex, Integer pageSize) {
		int hashId = Util.getHashNum(userID, 10);
		return this.getFriendLinkDAO().findFriendLinkVoByUidLrLsDbfPage(hashId, userID, status, linkStatus, delByFriend, sortField, sortOrder, pageIndex, pageSize);
	}

	@Override
	public Integer findFriendLinkVoByUidLrLsDbfCount(
			Long userID, Integer status, Integer linkStatus, Integer delByFriend) {
		int hashId = Util.getHashNum(userID, 10);
		return this.getFriendLinkDAO().findFriendLinkVoByUidLrLsDbfCount(hashId, userID, status, linkStatus, delByFriend);
	}

	/**
	 * Pages the user's links with a given groupNum, the counter that
	 * removeFriendGroupAutoClearData lowers.
	 */
	@Override
	public List<FriendLinkVo> findFriendLinkVoByUidGnPage(Long userID,
			Integer groupNum, String sortField, String sortOrder,
			Integer pageIndex, Integer pageSize) {
		int hashId = Util.getHashNum(userID, 10);
		return friendLinkDAO.findFriendLinkVoByUidGnPage(
				hashId, userID, groupNum, sortField, sortOrder, pageIndex, pageSize);
	}

	@Override
	public Integer findFriendLinkByUidGnCount(Long userID,Integer groupNum) {
		int hashId = Util.getHashNum(userID, 10);
		return friendLinkDAO.findFriendLinkByUidGnCount(hashId,userID, groupNum);
	}

	/**
	 * Forwards the candidate friend IDs and returns the DAO's list of Long IDs for userID.
	 */
	@Override
	public List<Long> findFuidsByUserIDFriendUserIds(Long userID, List<Long> friendUserIDs) {
		int hashId = Util.getHashNum(userID, 10);
		return friendLinkDAO.findFuidsByUserIDFriendUserIds(hashId, userID, friendUserIDs);
	}

}

/*
 * Serves the rows that place a user's friend links into friend groups. Multi-row writes (single
 * create, batch create, batch group handling and two kinds of removal) go to
 * FriendGroupRefFriendLinkComponent. Update, removal by group and every query go straight to
 * FriendGroupRefFriendLinkDAO. Each of those DAO calls gets Util.getHashNum(userID, 10) for the
 * owning user, next to the user ID itself, so callers only pass IDs. Most writes log a failure and
 * rethrow it wrapped in CommunityException, while queries let exceptions pass unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.FriendGroupDAO;
import com.drarolia.community.core.dao.FriendGroupRefFriendLinkDAO;
import com.drarolia.community.core.dao.FriendLinkDAO;
import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.FriendGroupRefFriendLinkService;
import com.drarolia.community.core.service.components.FriendGroupRefFriendLinkComponent;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo1;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FriendGroupRefFriendLinkServiceImp implements
		FriendGroupRefFriendLinkService {
	private static final Log logger = LogFactory.getLog(FriendGroupRefFriendLinkServiceImp.class);
	private CuserInfoDAO cuserInfoDAO;
	/**
	 * Used directly for update, removal by group and all lookups; each lookup passes the owner's
	 * hash as its first argument.
	 */
	private FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO;
	private FriendGroupDAO friendGroupDAO;
	private FriendLinkDAO friendLinkDAO;
	/**
	 * Carries out the component-backed writes and has to be set through its setter before any of
	 * them is called.
	 */
	private FriendGroupRefFriendLinkComponent friendGroupRefFriendLinkComponent;
	
	/**
	 * Returns the same instance it was given, not a reloaded row; a failure inside the component
	 * is logged and wrapped in CommunityException.
	 */
	@Override
	public FriendGroupRefFriendLink createFriendGroupRefFriendLink(
			FriendGroupRefFriendLink friendGroupRefFriendLink)
			throws CommunityException {
		try {
			friendGroupRefFriendLinkComponent.createFriendGroupRefFriendLink(friendGroupRefFriendLink);
			return friendGroupRefFriendLink;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Adds the friends in friendUserIDs of userID to group fgid in one component call. Exceptions
	 * from the component reach the caller as thrown, without the logging and wrapping the other
	 * writes apply.
	 */
	@Override
	public void createFriendGroupRefFriendLinkBatch(Long userID,
			List<Long> friendUserIDs, String fgid) throws CommunityException {
		friendGroupRefFriendLinkComponent.createFriendGroupRefFriendLinkBatch(userID, friendUserIDs, fgid);
	}

	/**
	 * Hands one friend and an untyped list of group IDs to the component, which settles that
	 * friend's group memberships; errors are logged and wrapped.
	 */
	@Override
	public void handleUserGroupBatch(Long userID, Long friendUserID,
			List friendGroupIds) throws CommunityException {
		try {
			friendGroupRefFriendLinkComponent.handleUserGroupBatch(userID, friendUserID, friendGroupIds);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * The entity's userID has to be set, because the hash stored on it is recomputed from that
	 * field and overwrites any tableHashID the caller supplied before the DAO update runs.
	 */
	@Override
	public FriendGroupRefFriendLink updateFriendGroupRefFriendLink(
			FriendGroupRefFriendLink friendGroupRefFriendLink)
			throws CommunityException {
		try {
			friendGroupRefFriendLink.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(),10));
			friendGroupRefFriendLinkDAO.updateFriendGroupRefFriendLink(friendGroupRefFriendLink);
			return friendGroupRefFriendLink;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
		
	}

	@Override
	public void removeFriendGroupRefFriendLinkByIDUserID(String id, Long userID)
			throws CommunityException {
		try {
			friendGroupRefFriendLinkComponent.removeFriendGroupRefFriendLinkByIDUserID(id, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Deletes the link rows matched by friendGroupID and userID through the DAO only; friend link
	 * group counts and the group row itself stay as they are, unlike
	 * FriendGroupServiceImp.removeFriendGroupAutoClearData.
	 */
	@Override
	public void removeFriendGroupRefFriendLinkByFriendGroupIDUserID(
			String friendGroupID, Long userID) throws CommunityException {
		try {
			friendGroupRefFriendLinkDAO.deleteFriendGroupRefFriendLinkByFriendGroupIDUserID(Util.getHashNum(userID,10), friendGroupID, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	@Override
	public void removeFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupIds(
			Long userID, Long friendUserID, List friendGroupIds)
			throws CommunityException {
		try {
			friendGroupRefFriendLinkComponent.removeFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupIds(userID, friendUserID, friendGroupIds);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * userID both selects the hash and is passed as a filter, so a link ID is only found among
	 * that user's rows.
	 */
	@Override
	public FriendGroupRefFriendLink findFriendGroupRefFriendLinkByIDUserID(String id, Long userID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByIDUserID(hashId, id, userID);
	}

	@Override
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserID(
			Long userID, Long friendUserID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByUserIDFriendUserID(hashId,userID, friendUserID);
	}

	/**
	 * Sort field, order, page index and size are forwarded unchanged; FriendGroupServiceImp calls
	 * this same DAO query with CreateTime, DESC, 0 and 10000.
	 */
	@Override
	public List<FriendGroupRefFriendLinkVo> findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(
			String friendGroupID, Long userID, String sortField,
			String sortOrder, Integer pageIndex, Integer pageSize) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(hashId,friendGroupID, userID, sortField, sortOrder, pageIndex, pageSize);
	}

	/**
	 * Count partner of the paged group query above, filtered by the same group and user.
	 */
	@Override
	public Integer findFriendGroupRefFriendLinkByFriendGroupIDUserIDCount(String friendGroupID, Long userID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByFriendGroupIDUserIDCount(hashId,friendGroupID, userID);
	}

	/**
	 * Pages over all of the user's group link rows regardless of group.
	 */
	@Override
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinksByUserIDPage(Long userID, String sortField,
			String sortOrder, Integer pageIndex, Integer pageSize) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinksByUserIDPage(hashId, userID, sortField, sortOrder, pageIndex, pageSize);
	}

	@Override
	public Integer findFriendGroupRefFriendLinkByUserIDCount(Long userID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByUserIDCount(hashId, userID);
	}
	
	

	/**
	 * Counts rows matching group, friend link and user together, which tells whether one friend
	 * link already sits in one group.
	 */
	@Override
	public Integer findFriendGroupRefFriendLinkByFriendGroupIDFriendLinkIDUserIDCount(
			String friendGroupID, String friendLinkID, Long userID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByFriendGroupIDFriendLinkIDUserIDCount(hashId, friendGroupID, friendLinkID, userID);
	}

	/**
	 * Narrows to several friends within one group at once; the list and group ID go to the DAO
	 * unchanged.
	 */
	@Override
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDs(
			Long userID, List<Long> friendUserIDs, String friendGroupID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByUserIDFriendUserIDs(hashId, userID, friendUserIDs, friendGroupID);
	}
	
		public FriendGroupDAO getFriendGroupDAO()
	{
		return friendGroupDAO;
	}

	
	public void setFriendGroupDAO(FriendGroupDAO friendGroupDAO)
	{
		this.friendGroupDAO = friendGroupDAO;
	}

	
	public FriendLinkDAO getFriendLinkDAO()
	{
		return friendLinkDAO;
	}

	
	public void setFriendLinkDAO(FriendLinkDAO friendLinkDAO)
	{
		this.friendLinkDAO = friendLinkDAO;
	}
	
	
	/**
	 * Same user and friend filter as findFriendGroupRefFriendLinkByUserIDFriendUserID, but rows
	 * come back as FriendGroupRefFriendLinkVo1.
	 */
	@Override
	public List<FriendGroupRefFriendLinkVo1> findFriendGroupRefFriendLinkVo1ByUserIDFriendUserID(
			Long userID, Long friendUserID ) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkVo1ByUserIDFriendUserID(hashId,userID, friendUserID);
	}
	/**
	 * Adds a group filter to the user and friend filter, so the result covers one friend in one
	 * group.
	 */
	@Override
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupID(
			Long userID, Long friendUserID, String friendGroupID) {
		int hashId = Util.getHashNum(userID,10);
		return friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupID(hashId,userID, friendUserID,friendGroupID);
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public FriendGroupRefFriendLinkDAO getFriendGroupRefFriendLinkDAO() {
		return friendGroupRefFriendLinkDAO;
	}

	/**
	 * The dependencies are supplied only through setters like this one; the class creates none of
	 * them itself.
	 */
	public void setFriendGroupRefFriendLinkDAO(
			FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO) {
		this.friendGroupRefFriendLinkDAO = friendGroupRefFriendLinkDAO;
	}

	public FriendGroupRefFriendLinkComponent getFriendGroupRefFriendLinkComponent() {
		return friendGroupRefFriendLinkComponent;
	}

	public void setFriendGroupRefFriendLinkComponent(
			FriendGroupRefFriendLinkComponent friendGroupRefFriendLinkComponent) {
		this.friendGroupRefFriendLinkComponent = friendGroupRefFriendLinkComponent;
	}
	
	
}

/*
 * Manages a user's friend groups: creation, update, plain or cascading removal, and lookups. Each
 * operation computes Util.getHashNum(userID, 10) and hands it to the DAOs together with the user
 * ID; create and update also store it on the entity as tableHashID. The cascading removal reads
 * the group's member link rows, lowers the group count of each linked friend link, and then
 * deletes the member rows and finally the group. It uses all three DAOs in that order. Write
 * failures are logged and rethrown wrapped in CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.FriendGroupDAO;
import com.drarolia.community.core.dao.FriendGroupRefFriendLinkDAO;
import com.drarolia.community.core.dao.FriendLinkDAO;
import com.drarolia.community.core.entity.FriendGroup;
import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.FriendGroupService;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 群组
 */
public class FriendGroupServiceImp implements FriendGroupService{
	private static final Log logger = LogFactory.getLog(FriendGroupServiceImp.class);
	private FriendGroupDAO friendGroupDAO;
	private FriendLinkDAO friendLinkDAO;
	private FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO;
	
	public FriendGroupDAO getFriendGroupDAO() {
		return friendGroupDAO;
	}

	
	public void setFriendGroupDAO(FriendGroupDAO friendGroupDAO) {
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

	
	public FriendGroupRefFriendLinkDAO getFriendGroupRefFriendLinkDAO()
	{
		return friendGroupRefFriendLinkDAO;
	}

	
	public void setFriendGroupRefFriendLinkDAO(FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO)
	{
		this.friendGroupRefFriendLinkDAO = friendGroupRefFriendLinkDAO;
	}


	/**
	 * Assigns a fresh random UUID string as the ID, overwriting any ID the caller set, and stores
	 * the hash before the insert. The returned object is the same instance, now carrying both
	 * values.
	 */
	@Override
	public FriendGroup createFriendGroup(FriendGroup friendGroup) throws CommunityException {
		try {
			friendGroup.setId(UUID.randomUUID().toString());
					friendGroup.setTableHashID(Util.getHashNum(friendGroup.getUserID(), 10));
			friendGroupDAO.insertFriendGroup(friendGroup);
			return friendGroup;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Recomputes the hash from the entity's userID before updating, so userID must be set.
	 */
	@Override
	public FriendGroup updateFriendGroup(FriendGroup friendGroup) throws CommunityException {
		try {
			friendGroup.setTableHashID(Util.getHashNum(friendGroup.getUserID(), 10));
			friendGroupDAO.updateFriendGroup(friendGroup);
			return friendGroup;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Deletes only the group row; its member link rows and the friend links' group counts are left
	 * as they are, which removeFriendGroupAutoClearData takes care of.
	 */
	@Override
	public void removeFriendGroup(String groupID, Long userID)
			throws CommunityException {
		try {
			friendGroupDAO.deleteFriendGroupByIDUserID(Util.getHashNum(userID, 10), groupID, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	/**
	 * Order matters: the member rows are read before they are deleted because they are the only
	 * source of which friend links to decrement, and the group row goes last.
	 */
	@Override
	public void removeFriendGroupAutoClearData(String groupID, Long userID)
			throws CommunityException {
		try {
			// Member rows are requested sorted by CreateTime DESC with page index 0 and page size
			// 10000.
			List<FriendGroupRefFriendLinkVo> friendGroupRefFriendLinkVos = 
					friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(Util.getHashNum(userID, 10), 
							groupID, userID, "CreateTime", "DESC", 0, 10000);
			FriendLink friendLink = null;
			String linkID = null;
			Integer groupNum = -1;
			for (FriendGroupRefFriendLinkVo friendGroupRefFriendLinkVo : friendGroupRefFriendLinkVos) {
				linkID = friendGroupRefFriendLinkVo.getFriendLinkID();
				// Friend links are looked up under the group owner's hash, and a link that is not
				// found is skipped without error.
				friendLink = friendLinkDAO.findFriendLinkByID(Util.getHashNum(userID, 10) , linkID);
				if (friendLink == null) {
					continue;
				}
				// Lowers the count by one and floors it at zero: 3 becomes 2, while 0 would give
				// -1 and is stored as 0.
				groupNum = friendLink.getGroupNum() - 1;
				friendLink.setGroupNum(groupNum < 0 ? 0 : groupNum);
				// The owner's hash is put on the entity before the update, as the other updates in
				// these services do.
				friendLink.setTableHashID(Util.getHashNum(userID, 10));
				friendLinkDAO.updateFriendLink(friendLink);
			}
			// Runs only after every count update succeeded; an exception at any earlier step skips
			// both deletes and is wrapped.
			friendGroupRefFriendLinkDAO.deleteFriendGroupRefFriendLinkByFriendGroupIDUserID(Util.getHashNum(userID, 10), groupID, userID);
			
			friendGroupDAO.deleteFriendGroupByIDUserID(Util.getHashNum(userID, 10), groupID, userID);
			
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}

	@Override
	public FriendGroup findFriendGroupByIDUserID(String id, Long userID) {
		int hashid = Util.getHashNum(userID, 10);
		return friendGroupDAO.findFriendGroupByIDUserID(hashid, id, userID);
	}

	/**
	 * Returns the DAO's list of the user's groups in one piece, without paging.
	 */
	@Override
	public List<FriendGroup> findFriendGroupsByUserIDSpecial(Long userID)
			throws CommunityException {
		int hashid = Util.getHashNum(userID, 10);
		List<FriendGroup> friends = friendGroupDAO.findFriendGroupsByUserID(hashid,userID);
		return friends;
	}

	/**
	 * Count of the user's groups under the same hash.
	 */
	@Override
	public Integer findFriendGroupByUserIDCount(Long userID) {
		int hashid = Util.getHashNum(userID, 10);
		return friendGroupDAO.findFriendGroupByUserIDCount(hashid, userID);
	}
}

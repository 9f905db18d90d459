/*
 * Service layer for a user's groups. Creation assigns a random UUID, the next display order and
 * the hash of the owner's user ID before inserting through UserGroupDAO. Updates recompute that
 * hash before every write, and removal is delegated to UserGroupComponent. Lookups and counts pass
 * Util.getHashNum(userID, 100) together with the user ID to the DAO, so an entity must carry the
 * correct userID for its hash to match. Write failures are logged and rethrown as
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.UserGroupDAO;
import com.drarolia.community.core.entity.UserGroup;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserGroupService;
import com.drarolia.community.core.service.components.UserGroupComponent;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserGroupServiceImp implements UserGroupService {

	private static final Log logger = LogFactory.getLog(UserGroupServiceImp.class);
	
	private UserGroupDAO userGroupDAO;
	private UserGroupComponent userGroupComponent;
	
	public UserGroupDAO getUserGroupDAO() {
		return userGroupDAO;
	}

	public void setUserGroupDAO(UserGroupDAO userGroupDAO) {
		this.userGroupDAO = userGroupDAO;
	}

	public UserGroupComponent getUserGroupComponent() {
		return userGroupComponent;
	}

	public void setUserGroupComponent(UserGroupComponent userGroupComponent) {
		this.userGroupComponent = userGroupComponent;
	}

	@Override
	public UserGroup createUserGroup(UserGroup userGroup)
			throws CommunityException {
		// The new group goes after the user's current highest order: if the maximum is 3, it gets
		// 4. This query runs before the try block, so a failure here is not wrapped in
		// CommunityException.
		Integer order = this.userGroupDAO.findMaxOrderByUserID(Util.getHashNum(userGroup.getUserID(), 100), userGroup.getUserID())+1;
		try {
			// The ID is generated here rather than by the DAO, so the returned group already holds
			// the key it was inserted under.
			userGroup.setId(UUID.randomUUID().toString());
			userGroup.setOrder(order);
			userGroup.setTableHashID(Util.getHashNum(userGroup.getUserID(), 100));
			this.getUserGroupDAO().insertUserGroup(userGroup);
			return userGroup;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public UserGroup updateUserGroup(UserGroup userGroup)
			throws CommunityException {
		try {
			userGroup.setTableHashID(Util.getHashNum(userGroup.getUserID(), 100));
			this.getUserGroupDAO().updateUserGroup(userGroup);
			return userGroup;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public Integer updateUserGroupBatch(List<UserGroup> userGroupList)
			throws CommunityException {
		try {
			// Groups are updated one at a time, and the first failure stops the loop and is
			// rethrown, after the groups earlier in the list have already gone to the DAO. The
			// result is 1 whenever the whole list succeeds, including an empty list.
			for(UserGroup userGroup:userGroupList){
				userGroup.setTableHashID(Util.getHashNum(userGroup.getUserID(), 100));
				this.getUserGroupDAO().updateUserGroup(userGroup);
			}
			return 1;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeUserGroup(String userGroupID,Long userID)
			throws CommunityException {
		try {
			// Removal goes to the component, which receives the plain user ID.
			userGroupComponent.removeUserGroup(userGroupID, userID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public Integer findMaxOrderByUserID(Long userID) {
		return this.userGroupDAO.findMaxOrderByUserID(Util.getHashNum(userID, 100), userID);
	}

	@Override
	public UserGroup findUserGroupByIDUserID(String userGroupID, Long userID) {
		return this.userGroupDAO.findUserGroupByIDUserID(Util.getHashNum(userID, 100), userGroupID, userID);
	}

	@Override
	public List<UserGroup> findUserGroupByUserIDPage(Long userID,
			String sortColumn, String sortOrder, Integer currPage,
			Integer pageSize) {
		return this.userGroupDAO.findUserGroupByUserIDPage(Util.getHashNum(userID, 100), userID, sortColumn, sortOrder, currPage, pageSize);
	}

	@Override
	public Integer findUserGroupByUserIDCount(Long userID) {
		return this.userGroupDAO.findUserGroupByUserIDCount(Util.getHashNum(userID, 100), userID);
	}

	@Override
	public List<UserGroup> findUserGroupVoByUserIDAttentionUserIDPage(
			Long userID, Long attentionUserID, String sortColumn,
			String sortOrder, Integer currPage, Integer pageSize) {
		return this.getUserGroupDAO().findUserGroupVoByUserIDAttentionUserIDPage(Util.getHashNum(userID, 100), userID, attentionUserID, sortColumn, sortOrder, currPage, pageSize);
	}

	@Override
	public Integer findUserGroupByUserIDAttentionUserIDCount(Long userID,
			Long attentionUserID) {
		return this.getUserGroupDAO().findUserGroupByUserIDAttentionUserIDCount(Util.getHashNum(userID, 100), userID, attentionUserID);
	}

}

/*
 * Removes a user's group together with every membership row that puts a followed user in it, and
 * recomputes each affected relationship's group count. All group, group-data and relationship rows
 * are reached with Util.getHashNum(userID, 100) as the table selector. The DAOs and the
 * UserGroupDataComponent must all be set before removeUserGroup runs.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.UserGroupDAO;
import com.drarolia.community.core.dao.UserGroupDataDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.entity.UserRelationship;

import java.util.List;

public class UserGroupComponent {
	private UserGroupDAO userGroupDAO;

	private UserGroupDataDAO userGroupDataDAO;

	private UserRelationshipDAO userRelationshipDAO;
	
	private UserGroupDataComponent userGroupDataComponent;

	public UserGroupDAO getUserGroupDAO() {
		return userGroupDAO;
	}

	public void setUserGroupDAO(UserGroupDAO userGroupDAO) {
		this.userGroupDAO = userGroupDAO;
	}

	public UserGroupDataDAO getUserGroupDataDAO() {
		return userGroupDataDAO;
	}

	public void setUserGroupDataDAO(UserGroupDataDAO userGroupDataDAO) {
		this.userGroupDataDAO = userGroupDataDAO;
	}

	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}
	
	public UserGroupDataComponent getUserGroupDataComponent() {
		return userGroupDataComponent;
	}

	public void setUserGroupDataComponent(
			UserGroupDataComponent userGroupDataComponent) {
		this.userGroupDataComponent = userGroupDataComponent;
	}

	/**
	 * For each membership row of this group, deletes it first so the following count of the user's
	 * remaining groups for that followed user excludes it. That count is stored as the
	 * relationship's groupNum, and the group component then refreshes the relationship's group
	 * list. The group row itself is deleted last, after all its members are handled.
	 */
	public void removeUserGroup(String userGroupID, Long userID) {
		UserRelationship userRelationship = null;
		Integer groupNum = null;
		List<UserGroupData> userGroupDataList = userGroupDataDAO
				.findUserGroupDataByUserGroupIDUserID(Util
						.getHashNum(userID, 100), userGroupID, userID);
		for (UserGroupData userGroupData : userGroupDataList) {
			userGroupDataDAO.deleteUserGroupDataByIDUserID(Util.getHashNum(
					userID, 100), userGroupData.getId(), userGroupData
					.getUserID());
			groupNum = userGroupDataDAO
					.findUserGroupDataByUserIDAttentionUserIDCount(Util
							.getHashNum(userID, 100), userID, userGroupData
							.getAttentionUserID());
			userRelationship = userRelationshipDAO
					.findUserRelationshipByUserIDAttentionUserID(Util
							.getHashNum(userID, 100), userID, userGroupData
							.getAttentionUserID());
			// The relationship carries a table hash from its own user ID, computed with the same
			// modulus 100 the lookups use, before the update.
			userRelationship.setTableHashID(Util.getHashNum(userRelationship
					.getUserID(), 100));
			userRelationship.setGroupNum(groupNum);
			userRelationshipDAO.updateUserRelationship(userRelationship);
			getUserGroupDataComponent().updateUserRelationshipGroups(userGroupData.getUserID(), userGroupData.getAttentionUserID());
		}
		userGroupDAO.deleteUserGroup(Util.getHashNum(userID, 100), userGroupID,
				userID);
	}
}

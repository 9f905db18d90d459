/*
 * Service layer for the entries that place followed users into a user's groups. Creation and
 * removal go through UserGroupDataComponent, while update, lookups and counts call
 * UserGroupDataDAO directly. Each of these passes Util.getHashNum(userID, 100) either as the first
 * DAO argument or as the entity's tableHashID. Because every method derives that value the same
 * way from the owning user's ID, reads and writes for one user reach the same rows. Write methods
 * log any failure and rethrow it as CommunityException, and read methods do no wrapping.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.UserGroupDataDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserGroupDataService;
import com.drarolia.community.core.service.components.UserGroupDataComponent;
import com.drarolia.community.core.vo.UserGroupDataVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserGroupDataServiceImp implements UserGroupDataService {

	private static final Log logger = LogFactory.getLog(UserGroupDataServiceImp.class);
	
	private UserGroupDataDAO userGroupDataDAO;
	private UserGroupDataComponent userGroupDataComponent;
	private UserRelationshipDAO userRelationshipDAO;

	public UserGroupDataDAO getUserGroupDataDAO() {
		return userGroupDataDAO;
	}

	public void setUserGroupDataDAO(UserGroupDataDAO userGroupDataDAO) {
		this.userGroupDataDAO = userGroupDataDAO;
	}

	public UserGroupDataComponent getUserGroupDataComponent() {
		return userGroupDataComponent;
	}

	public void setUserGroupDataComponent(UserGroupDataComponent userGroupDataComponent) {
		this.userGroupDataComponent = userGroupDataComponent;
	}

	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}

	@Override
	public UserGroupData createUserGroupData(UserGroupData userGroupData)
			throws CommunityException {
		try {
			return userGroupDataComponent.createUserGroupData(userGroupData);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	/**
	 * Turns a comma-separated list of followed-user IDs into group entries for userID, creating an
	 * entry only for each numeric ID that already has a follow relationship from userID.
	 * Non-numeric tokens and IDs without a relationship are skipped silently, and the method
	 * returns 1 however many entries were created. For example, with "12,abc,34" where only 12 is
	 * followed, one entry for 12 is created and 1 is returned.
	 */
	@Override
	public Integer createUserGroupDataBatch(Long userID,String userGroupID,String attentionUserIDs)
			throws CommunityException {
		try {
			String[] attentionUserIDsArray = Util.splitByComma(attentionUserIDs);
			UserRelationship userRelationship = null;
			UserGroupData userGroupData = null;
			for(String attentionUserIDStr:attentionUserIDsArray){
			    if(Util.isNumeric(attentionUserIDStr)){
			    	// The relationship supplies the ID stored on the new entry, and it is found
			    	// under the same hash of userID that the group data uses.
			    	userRelationship = this.getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, Long.parseLong(attentionUserIDStr));
				    if(userRelationship!=null){
						userGroupData = new UserGroupData();
						userGroupData.setUserGroupID(userGroupID);
						userGroupData.setUserRelationshipID(userRelationship.getId());
						userGroupData.setUserID(userID);
						userGroupData.setAttentionUserID(Long.parseLong(attentionUserIDStr));
						userGroupData.setCreateTime(System.currentTimeMillis());
						// Each entry is passed to the component as soon as it is built, so entries
						// made before a later failure have already been handed on when the
						// exception is rethrown.
						this.getUserGroupDataComponent().createUserGroupData(userGroupData);
					}
			    }
			}
			return 1;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public UserGroupData updateUserGroupData(UserGroupData userGroupData)
			throws CommunityException {
		try {
			// The hash is set on the entity before the DAO call because the DAO receives only the
			// entity and no separate hash argument. The same object, now carrying that value, is
			// returned.
			userGroupData.setTableHashID(Util.getHashNum(userGroupData.getUserID(), 100));
			this.getUserGroupDataDAO().updateUserGroupData(userGroupData);
			return userGroupData;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeUserGroupDataByIDUserID(String userGroupDataID,Long userID)
			throws CommunityException {
		try {
			// Removals are left to the component, which gets the plain user ID and no hash from
			// this class.
			userGroupDataComponent.removeUserGroupDataByIDUserID(userGroupDataID, userID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeUserGroupDataByUserIDAttentionUserID(Long userID,Long attentionUserID)
			throws CommunityException {
		try {
			userGroupDataComponent.removeUserGroupDataByUserIDAttentionUserID(userID, attentionUserID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeUserGroupDataByUserIDAttentionUserIDUserGroupID(
			Long userID, Long attentionUserID, String userGroupID)
			throws CommunityException {
		try {
			userGroupDataComponent.removeUserGroupDataByUserIDAttentionUserIDUserGroupID(userID, attentionUserID, userGroupID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	@Override
	public UserGroupData findUserGroupDataByUserGroupIDUserIDAttentionUserID(
			String userGroupID, Long userID, Long attentionUserID) {
		return this.getUserGroupDataDAO().findUserGroupDataByUserGroupIDUserIDAttentionUserID(Util.getHashNum(userID, 100), userGroupID, userID, attentionUserID);
	}

	@Override
	public UserGroupData findUserGroupDataByIDUserID(String userGroupDataID,
			Long userID) {
		return this.getUserGroupDataDAO().findUserGroupDataByIDUserID(Util.getHashNum(userID, 100), userGroupDataID, userID);
	}

	@Override
	public List<UserGroupData> findUserGroupDataByUserGroupIDUserID(
			String userGroupID, Long userID) {
		return this.getUserGroupDataDAO().findUserGroupDataByUserGroupIDUserID(Util.getHashNum(userID, 100), userGroupID, userID);
	}

	@Override
	public List<UserGroupData> findUserGroupDataByUserIDAttentionUserID(
			Long userID, Long attentionUserID) {
		return this.getUserGroupDataDAO().findUserGroupDataByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
	}

	@Override
	public List<UserGroupData> findUserGroupDataByUserIDUserGroupIDPage(
			Long userID, String userGroupID, String sortColumn,
			String sortOrder, Integer currPage, Integer pageSize) {
		// The DAO returns one page of raw entries, and the component's findUserGroupDataDetail
		// then builds the returned list from them. The Vo variant below returns the DAO results as
		// they are.
		return this.userGroupDataComponent.findUserGroupDataDetail(this.getUserGroupDataDAO().findUserGroupDataByUserIDUserGroupIDPage(Util.getHashNum(userID, 100), userID, userGroupID, sortColumn, sortOrder, currPage, pageSize));
	}

	@Override
	public List<UserGroupDataVo> findUserGroupDataVoByUserIDUserGroupIDPage(
			Long userID, String userGroupID, String sortColumn,
			String sortOrder, Integer currPage, Integer pageSize) {
		return this.getUserGroupDataDAO().findUserGroupDataVoByUserIDUserGroupIDPage(Util.getHashNum(userID, 100), userID, userGroupID, sortColumn, sortOrder, currPage, pageSize);
	}

	@Override
	public Integer findUserGroupDataByUserIDCount(Long userID) {
		return this.getUserGroupDataDAO().findUserGroupDataByUserIDCount(Util.getHashNum(userID, 100), userID);
	}
	
	@Override
	public Integer findUserGroupDataByUserIDUserGroupIDCount(Long userID,
			String userGroupID) {
		return this.getUserGroupDataDAO().findUserGroupDataByUserIDUserGroupIDCount(Util.getHashNum(userID, 100), userID, userGroupID);
	}

	@Override
	public Integer findUserGroupDataByUserIDAttentionUserIDCount(Long userID,
			Long attentionUserID) {
		return this.getUserGroupDataDAO().findUserGroupDataByUserIDAttentionUserIDCount(Util.getHashNum(userID, 100), userID, attentionUserID);
	}

	@Override
	public List<Long> findAttentionUserIDByUserGroupIDUserIDAttentionUserIDs(
			String userGroupID, Long userID, List<Long> attentionUserIDs) {
		// The whole ID list goes to a single DAO query rather than one lookup per ID.
		return this.getUserGroupDataDAO().findAttentionUserIDByUserGroupIDUserIDAttentionUserIDs(Util.getHashNum(userID, 100), userGroupID, userID, attentionUserIDs);
	}

}

/*
 * Keeps follow relationships between users, each stored as two rows in tables chosen by a hash of
 * a user ID, along with the data derived from them. Creating a follow inserts both rows and
 * removing one deletes both. Each then recounts follow and fan totals, sets the pair's status (2
 * when both users follow each other, back to 1 when one side unfollows), syncs block flags across
 * the pair and rewrites the follower's cached list of followed IDs. Every DAO call takes a table
 * hash from Util.getHashNum, so reads must hash the same user ID that chose the table on write.
 * Lookup helpers attach user, brand and status data to relationship lists and answer batch queries
 * as four-slot lists.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandFollowDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.dao.UserGroupDAO;
import com.drarolia.community.core.dao.UserGroupDataDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.UserGroup;
import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Dependencies arrive only through setters, so each DAO and the StatusComponent must be set before
 * any method that uses them runs.
 */
public class UserRelationshipComponent {

	private UserRelationshipDAO userRelationshipDAO;
	private CuserInfoDAO cuserInfoDAO;
	private UserGroupDAO userGroupDAO;
	private UserGroupDataDAO userGroupDataDAO;
	/**
	 * Used by the two detail methods, which take user, brand and status lookups from this
	 * component rather than from the fields here.
	 */
	private StatusComponent statusComponent;
	private UserDAO userDAO;
	private BrandDAO brandDAO;
	private BrandFollowDAO brandFollowDAO;
	/**
	 * Used only to save the followed user's new-fans counter after a follow.
	 */
	private CuserDataDAO cuserDataDAO;
	
	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	
	public UserGroupDataDAO getUserGroupDataDAO() {
		return userGroupDataDAO;
	}

	public void setUserGroupDataDAO(UserGroupDataDAO userGroupDataDAO) {
		this.userGroupDataDAO = userGroupDataDAO;
	}

	public UserGroupDAO getUserGroupDAO() {
		return userGroupDAO;
	}

	public void setUserGroupDAO(UserGroupDAO userGroupDAO) {
		this.userGroupDAO = userGroupDAO;
	}
	
	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}
	
	
	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public BrandFollowDAO getBrandFollowDAO() {
		return brandFollowDAO;
	}

	public void setBrandFollowDAO(BrandFollowDAO brandFollowDAO) {
		this.brandFollowDAO = brandFollowDAO;
	}
	
	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}
	
	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}

	/**
	 * Returns null if the followed user does not exist. It returns the input unchanged, writing
	 * nothing, when a user follows itself or the follower's table already holds a row for the
	 * pair. Otherwise it fills brandID, inserts both rows and runs the follow-up updates in a
	 * fixed order.
	 */
	public UserRelationship createUserRelationship(UserRelationship relationship) {
		User user = this.getUserDAO().findUserByID(relationship.getAttentionUserID());
		if(user == null) return null;
		
		if(relationship.getUserID().longValue() == relationship.getAttentionUserID().longValue()){
			return relationship;
		}
		
		// The duplicate check searches the follower's table by user pair only, without a
		// direction.
		UserRelationship result1 = this.userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(relationship.getUserID(), 100), relationship.getUserID(), relationship.getAttentionUserID());
		if(result1 != null){
			return relationship;
		}
		
		UserRelationship savedRelationship = this.handleBrandIDData(relationship);
		
		// each relationship is stored twice: direction 1 in the followed user's table shard, direction 0 in the follower's
		savedRelationship.setId(UUID.randomUUID().toString());
		savedRelationship.setDirection(1);
		savedRelationship.setTableHashID(Util.getHashNum(savedRelationship.getAttentionUserID(), 100));
		userRelationshipDAO.insertUserRelationship(savedRelationship);

		// A new UUID is set before the second insert so the two rows do not share an ID; the
		// direction and the table hash are switched to the follower's side.
		savedRelationship.setId(UUID.randomUUID().toString());
		savedRelationship.setDirection(0);
		savedRelationship.setTableHashID(Util.getHashNum(savedRelationship.getUserID(), 100));
		userRelationshipDAO.insertUserRelationship(savedRelationship);

		// Must run after both inserts, because the status only becomes 2 when this follow's rows
		// and the reverse follow's rows are all present.
		this.autoChangeRelationshipStatusTo2(savedRelationship.getUserID(), savedRelationship.getAttentionUserID());
		this.updateCuserInfoFollowCountAndFansCountBoth(savedRelationship.getUserID(), savedRelationship.getAttentionUserID());
		
		
		// Copies each side's selfBlockSet into the other's otherBlockSet, so a new follow picks up
		// any block setting the followed user already has toward the follower.
		this.updateUserBlockSet(savedRelationship.getUserID(), savedRelationship.getAttentionUserID());
		
		this.updateCuserInfoFollowUserIDsAndFansUserIDs(savedRelationship.getUserID());
	
		// The user loaded at the start is reused here; when its newFansSet is positive, newFansNum
		// is raised by one (4 becomes 5) and saved.
		CuserData cuserData = user.getCuserData();
		if(cuserData.getNewFansSet() > 0){
			cuserData.setNewFansNum(cuserData.getNewFansNum() + 1);
			this.getCuserDataDAO().updateCuserData(cuserData);
		}
		
		return savedRelationship;
	}
	
	public void removeUserRelationshipByIDUserID(String id, Long userID) throws CommunityException {
	}
	
	
	
	
	
	
	
	/**
	 * Looks up the four rows that two opposite follows use. result1 and result2 are userID
	 * following attentionUserID, as direction 0 in userID's table and direction 1 in
	 * attentionUserID's. result3 and result4 are the reverse follow, stored the same way. Each
	 * direction whose two rows are both found is set to status 1, and a half-found pair is left
	 * alone. After an unfollow the first pair is already deleted, so only the reverse follow is
	 * reset.
	 */
	public void autoChangeRelationshipStatusTo1(Long userID, Long attentionUserID){
		
		UserRelationship result1 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), userID, attentionUserID, 0);
		UserRelationship result2 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(attentionUserID, 100), userID, attentionUserID, 1);
		UserRelationship result3 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(attentionUserID, 100), attentionUserID, userID, 0);
		UserRelationship result4 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), attentionUserID, userID, 1);

		if(result1 != null && result2 != null){
			// Each row gets the hash of the table it was read from before the update: the userID
			// side for direction 0 and the attentionUserID side for direction 1.
			result1.setTableHashID(Util.getHashNum(result1.getUserID(), 100));
			result1.setRelationshipStatus(1);
			this.userRelationshipDAO.updateUserRelationship(result1);
			result2.setTableHashID(Util.getHashNum(result2.getAttentionUserID(), 100));
			result2.setRelationshipStatus(1);
			this.userRelationshipDAO.updateUserRelationship(result2);
		}

		if(result3 != null && result4 != null){
			result3.setTableHashID(Util.getHashNum(result3.getUserID(), 100));
			result3.setRelationshipStatus(1);
			this.userRelationshipDAO.updateUserRelationship(result3);
			result4.setTableHashID(Util.getHashNum(result4.getAttentionUserID(), 100));
			result4.setRelationshipStatus(1);
			this.userRelationshipDAO.updateUserRelationship(result4);
		}		
	}
	
	/**
	 * Writes only when all four rows exist, meaning each user follows the other; then every row
	 * gets status 2. With any row missing nothing is changed.
	 */
	public void autoChangeRelationshipStatusTo2(Long userID, Long attentionUserID){
		UserRelationship result1 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), userID, attentionUserID, 0);
		UserRelationship result2 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(attentionUserID, 100), userID, attentionUserID, 1);
		UserRelationship result3 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(attentionUserID, 100), attentionUserID, userID, 0);
		UserRelationship result4 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), attentionUserID, userID, 1);

		if(result1 != null && result2 != null && result3 != null &&result4 != null){
			result1.setTableHashID(Util.getHashNum(result1.getUserID(), 100));
			result1.setRelationshipStatus(2);
			this.userRelationshipDAO.updateUserRelationship(result1);
			result2.setTableHashID(Util.getHashNum(result2.getAttentionUserID(), 100));
			result2.setRelationshipStatus(2);
			this.userRelationshipDAO.updateUserRelationship(result2);
			result3.setTableHashID(Util.getHashNum(result3.getUserID(), 100));
			result3.setRelationshipStatus(2);
			this.userRelationshipDAO.updateUserRelationship(result3);
			result4.setTableHashID(Util.getHashNum(result4.getAttentionUserID(), 100));
			result4.setRelationshipStatus(2);
			this.userRelationshipDAO.updateUserRelationship(result4);
		}
	}
	
	
	/**
	 * The deletes come first so the recount that follows no longer includes this follow. There is
	 * no check that the follow existed; if it did not, the deletes remove nothing and the later
	 * steps still run.
	 */
	public void removeUserRelationshipByUserIDAttentionUserID(Long userID, Long attentionUserID) {
		this.userRelationshipDAO.deleteUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), userID, attentionUserID, 0);
		this.userRelationshipDAO.deleteUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(attentionUserID, 100), userID, attentionUserID, 1);
		
		this.updateCuserInfoFollowCountAndFansCountBoth(userID, attentionUserID);
		
		
		this.clearUserRelationshipOtherData(userID, attentionUserID);
		// The reverse follow, if any, drops from status 2 to 1 now that the follow is one-way.
		this.autoChangeRelationshipStatusTo1(userID, attentionUserID);

		this.updateCuserInfoFollowUserIDsAndFansUserIDs(userID);
	}
	
	/**
	 * The direction of the input row tells where it and its mirror live. Direction 0 sits in
	 * userID's table with its mirror (direction 1) in attentionUserID's, and direction 1 is the
	 * reverse. Status, block flags, groups, last message time and remark are copied onto the
	 * mirror so both rows match. The input row is always written and the mirror only if found.
	 */
	public UserRelationship updateUserRelationship(UserRelationship relationship) {
		UserRelationship result = null;
		if(relationship.getDirection() == 0){		
			relationship.setTableHashID(Util.getHashNum(relationship.getUserID(), 100));
			result =  this.getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(relationship.getAttentionUserID(), 100), relationship.getUserID(), relationship.getAttentionUserID(), 1);
			if(result != null) {
				result.setTableHashID(Util.getHashNum(relationship.getAttentionUserID(), 100));
			}
		}else {
			relationship.setTableHashID(Util.getHashNum(relationship.getAttentionUserID(), 100));
			result =  this.getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(relationship.getUserID(), 100), relationship.getUserID(), relationship.getAttentionUserID(), 0);
			if(result != null) {
				result.setTableHashID(Util.getHashNum(relationship.getUserID(), 100));
			}
		}
		if(result != null) {
			result.setRelationshipStatus(relationship.getRelationshipStatus());
			result.setSelfBlockSet(relationship.getSelfBlockSet());
			
			result.setOtherBlockSet(relationship.getOtherBlockSet());
			result.setGroupNum(relationship.getGroupNum());
			result.setGroups(relationship.getGroups());
			result.setFriendMsgLastTime(relationship.getFriendMsgLastTime());
			result.setRemark(relationship.getRemark());
		}
		
		userRelationshipDAO.updateUserRelationship(relationship);
		if(result != null) {
			userRelationshipDAO.updateUserRelationship(result);
		}

		// Runs after both writes, so the other user's rows read the selfBlockSet just saved.
		this.updateUserBlockSet(relationship.getUserID(), relationship.getAttentionUserID());
		
		return relationship;
	}
	
	/**
	 * followCount counts direction 0 rows with userID as follower in userID's table, and fansCount
	 * counts direction 1 rows with attentionUserID as followed in its table. After A follows B,
	 * A's follow count and B's fan count are refreshed; A's fan count and B's follow count are
	 * not. Both CuserInfo records are read without a null check, so they must exist.
	 */
	public void updateCuserInfoFollowCountAndFansCountBoth(Long userID, Long attentionUserID){
		CuserInfo cuserInfo = this.cuserInfoDAO.findCuserInfoByID(userID);
		CuserInfo cuserInfo1 = this.cuserInfoDAO.findCuserInfoByID(attentionUserID);
				
		Integer followCount = this.userRelationshipDAO.findUserRelationshipByFields7Count(Util.getHashNum(userID, 100), userID, null, 0, null, null, null, null);
		Integer fansCount = this.userRelationshipDAO.findUserRelationshipByFields7Count(Util.getHashNum(attentionUserID, 100), null, attentionUserID, 1, null, null, null, null);
		if(cuserInfo.getFollowUserCount() != followCount){
			cuserInfo.setFollowUserCount(followCount);
			this.cuserInfoDAO.updateCuserInfo(cuserInfo);
		}
		if(cuserInfo1.getFansCount() != fansCount){
			cuserInfo1.setFansCount(fansCount);
			this.cuserInfoDAO.updateCuserInfo(cuserInfo1);
			// A changed fan count is also copied to the followed user's brand when that user has a
			// positive brandID and the brand is found.
			if(cuserInfo1.getBrandID() != null && cuserInfo1.getBrandID() > 0){
				Brand brand = this.brandDAO.findBrandByID(cuserInfo1.getBrandID());
				if(brand != null){
					brand.setFansCount(fansCount);
					this.brandDAO.updateBrand(brand);
				}
			}
		}
	}
	
	/**
	 * Deletes every group membership that userID created for attentionUserID. For each one, it
	 * counts the group's remaining members and stores that number as userNum. The count runs after
	 * the delete, so a group of 3 members becomes 2.
	 */
	public void clearUserRelationshipOtherData(Long userID, Long attentionUserID){
		List<UserGroupData> listUserGroupData = this.userGroupDataDAO.findUserGroupDataByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		UserGroupData userGroupData = null;
		for(int i=0; i<listUserGroupData.size(); i++){
			userGroupData = listUserGroupData.get(i);
			this.userGroupDataDAO.deleteUserGroupDataByIDUserID(Util.getHashNum(userID, 100), userGroupData.getId(), userGroupData.getUserID());
			UserGroup userGroup = this.userGroupDAO.findUserGroupByIDUserID(Util.getHashNum(userID, 100), userGroupData.getUserGroupID(), userID);
			Integer result1 = this.userGroupDataDAO.findUserGroupDataByUserIDUserGroupIDCount(Util.getHashNum(userID, 100), userID, userGroup.getId());
			userGroup.setTableHashID(Util.getHashNum(userID, 100));
			userGroup.setUserNum(result1);
			this.userGroupDAO.updateUserGroup(userGroup);
		}
	}
	
	/**
	 * Looks up each user's row toward the other, with no direction filter. Only when exactly one
	 * of the two is found is it set to status 1; when both or neither exist nothing is written.
	 */
	public void updateUserRelationshipStatus(Long userID, Long attentionUserID){
		UserRelationship result1 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		UserRelationship result2 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(attentionUserID, 100), attentionUserID, userID);
		if(result1 == null || result2 == null){
			if(result1 != null){
				result1.setTableHashID(Util.getHashNum(result1.getUserID(), 100));
				result1.setRelationshipStatus(1);
				this.userRelationshipDAO.updateUserRelationship(result1);
			}
			if(result2 != null){
				result2.setTableHashID(Util.getHashNum(result2.getUserID(), 100));
				result2.setRelationshipStatus(1);
				this.userRelationshipDAO.updateUserRelationship(result2);
			}
		}
	}
	/**
	 * Needs a row in each user's own table pointing at the other user. Each row's otherBlockSet
	 * then takes the other row's selfBlockSet: if A's row has selfBlockSet 1 and B's has 0, A's
	 * otherBlockSet becomes 0 and B's becomes 1.
	 */
	public void updateUserBlockSet(Long userID, Long attentionUserID){
		UserRelationship result1 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		UserRelationship result2 = userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(attentionUserID, 100), attentionUserID, userID);
		if(result1 != null && result2 != null){
			result1.setTableHashID(Util.getHashNum(userID, 100));
			result1.setOtherBlockSet(result2.getSelfBlockSet());
			result2.setTableHashID(Util.getHashNum(attentionUserID, 100));
			result2.setOtherBlockSet(result1.getSelfBlockSet());
			
			userRelationshipDAO.updateUserRelationship(result1);
			userRelationshipDAO.updateUserRelationship(result2);
		}
	}

	
	/**
	 * Attaches to each row the followed user (attentionUserID), that user's brand when brandID is
	 * non-zero, and the user's status object when statusMsgID is non-zero. The input objects are
	 * changed in place. A row whose user is not found is still added, without these details, so
	 * the output keeps the input's order and size.
	 */
	public List<UserRelationship> findUserRelationshipsDetail(List<UserRelationship> userRelationships) {
		List<UserRelationship> list = new ArrayList<UserRelationship>();
		for (UserRelationship temp : userRelationships) {
			User user = this.getStatusComponent().getUserDAO().findUserByID(temp.getAttentionUserID());
			if (user != null) {
				temp.setUser(user);
				Brand brand = null;
				if (user.getCuserInfo().getBrandID()!=null && user.getCuserInfo().getBrandID() != 0) {
					brand = this.getStatusComponent().getBrandDAO().findBrandByID(user.getCuserInfo().getBrandID());
					temp.setBrand(brand);
				}

				if (user.getCuserInfo().getStatusMsgID() != null && user.getCuserInfo().getStatusMsgID() != 0) {
					temp.setStatusObj(this.getStatusComponent().findStatusObjByIDUserBrand(user.getCuserInfo().getStatusMsgID(), user.getCuserInfo().getId(), null, null, null, false));
				}
			}
			list.add(temp);
		}
		return list;
	}

	/**
	 * Joins the attentionUserIDs of the rows returned for userID, each followed by a comma:
	 * follows of 5 and 9 give "5,9,". With no rows it returns before writing, so the stored list
	 * stays as it was.
	 */
	public void updateCuserInfoFollowUserIDs(Long userID) {
			List<UserRelationship> listUserRelationship = this.getUserRelationshipDAO().findUserRelationshipByUserID(Util.getHashNum(userID, 100), userID);
			if(listUserRelationship.size() == 0){
				return;
			}
			
			StringBuffer strBuf = new StringBuffer();
			for(UserRelationship temp : listUserRelationship){
				strBuf.append(temp.getAttentionUserID()).append(",");
			}
			CuserInfo cuserInfo = this.getCuserInfoDAO().findCuserInfoByID(userID);
			cuserInfo.setFollowUserIDs(strBuf.toString());
			
			this.getCuserInfoDAO().updateCuserInfo(cuserInfo);
	}


	/**
	 * Builds the same comma-terminated list, but with no rows it writes an empty string, clearing
	 * the stored list. Create and remove both call this version.
	 */
	public void updateCuserInfoFollowUserIDsAndFansUserIDs(Long userID){
		List<UserRelationship> listUserRelationship = this.getUserRelationshipDAO().findUserRelationshipByUserID(Util.getHashNum(userID, 100), userID);
		
		
		StringBuffer strBuf = new StringBuffer();
		
		if(listUserRelationship.size() != 0){
			for(UserRelationship temp : listUserRelationship){
				strBuf.append(temp.getAttentionUserID()).append(",");
			}
		}
		CuserInfo cuserInfo = this.getCuserInfoDAO().findCuserInfoByID(userID);
		cuserInfo.setFollowUserIDs(strBuf.toString());
		
		this.getCuserInfoDAO().updateCuserInfo(cuserInfo); 
		
	}
	


	/**
	 * Changes the given object in place and returns it. brandID is filled only when the
	 * relationship has none (null or 0) and the followed user has a non-zero one.
	 */
	public UserRelationship handleBrandIDData(UserRelationship relationship){
		if(relationship.getBrandID() == null || relationship.getBrandID() == 0){
			User user = this.getUserDAO().findUserByID(relationship.getAttentionUserID());
			if(user.getCuserInfo().getBrandID() != null && user.getCuserInfo().getBrandID() != 0){
				relationship.setBrandID(user.getCuserInfo().getBrandID());
			}
		}
		return relationship;
	}
	
	/**
	 * Same enrichment as findUserRelationshipsDetail but keyed by userID, the follower, so a list
	 * of fan rows shows the fans rather than the followed user.
	 */
	public List<UserRelationship> findUserRelationshipsDetailReverse(List<UserRelationship> userRelationships) {
		List<UserRelationship> list = new ArrayList<UserRelationship>();
		for (UserRelationship temp : userRelationships) {
			User user = this.getStatusComponent().getUserDAO().findUserByID(temp.getUserID());
			if (user != null) {
				temp.setUser(user);
				Brand brand = null;
				if (user.getCuserInfo().getBrandID() != null && user.getCuserInfo().getBrandID() != 0) {
					brand = this.getStatusComponent().getBrandDAO().findBrandByID(user.getCuserInfo().getBrandID());
					temp.setBrand(brand);
				}
				if (user.getCuserInfo().getStatusMsgID() != null && user.getCuserInfo().getStatusMsgID() != 0) {
					temp.setStatusObj(this.getStatusComponent().findStatusObjByIDUserBrand(user.getCuserInfo().getStatusMsgID(), user.getCuserInfo().getId(), null, null, null, false));
				}
			}
			list.add(temp);
		}
		return list;
	}
	
	/**
	 * Entries that Util.isNumeric rejects are skipped, so the result can be shorter than the id
	 * list. Type 0 reads ids as user IDs and type 1 as brand IDs; any other type yields an empty
	 * list.
	 */
	public List<List<Object>> findRelationshipUserOrBrandBatch(Long userID, Integer type, String ids) {
		String[] aids = Util.splitByComma(ids);
		
		List<List<Object>> listO = new ArrayList<List<Object>>();
		
		if(type == 0){
			for (String id : aids) {
				if (Util.isNumeric(id)){
					listO.add(findUserRelationAdvanced(userID, Long.parseLong(id)));
				}
			}
		}else if(type == 1){
			for (String id : aids) {
				if (Util.isNumeric(id)){
					listO.add(findBrandFollowAdvanced(userID, Long.parseLong(id)));
				}
			}
		}

		return listO;
	}
	
	
	/**
	 * Returns slots [user ID, brand ID, status code, label]. If userID follows attentionUserID,
	 * the code and brand come from that direction 0 row. Otherwise, a direction 1 row in userID's
	 * table showing attentionUserID following userID gives code 3, with the brand taken from the
	 * user record. With neither, the code and brand are both 0.
	 */
	public List<Object> findUserRelationAdvanced(Long userID, Long attentionUserID) {
		UserRelationship relationship1 = this.getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), userID, attentionUserID, 0);
		List<Object> listO = new ArrayList<Object>();
		if(relationship1 != null){
			listO.add(0, attentionUserID);
			
			// A null brandID is set to 0 on the loaded row so slot 1 is never null.
			if(relationship1.getBrandID() == null){
				relationship1.setBrandID(0L);
			}
			listO.add(1, relationship1.getBrandID());
			
			String statusAlias = null;
			// statusAlias stays null for any status other than 1 or 2, so slot 3 can be null.
			if(relationship1.getRelationshipStatus() == 1){
				statusAlias = "关注"; 		
			} else if(relationship1.getRelationshipStatus() == 2){
				statusAlias = "互粉";
			}

			listO.add(2, relationship1.getRelationshipStatus());	
			listO.add(3, statusAlias); 
		} else {
			if(this.getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), attentionUserID, userID, 1) != null){
				listO.add(0, attentionUserID);
				
				User user = this.userDAO.findUserByID(attentionUserID);
				if(user.getCuserInfo().getBrandID() == null){
					user.getCuserInfo().setBrandID(0L);
				}
				
				listO.add(1, user.getCuserInfo().getBrandID());
				listO.add(2, 3);
				listO.add(3, "粉丝"); 
			}else {
				listO.add(0, attentionUserID);
				listO.add(1, 0L);
				
				listO.add(2, 0);
				listO.add(3, "什么都没干"); 
			}
		}
		return listO;
	}

	/**
	 * Slot 0 is null whenever the answer concerns the brand itself. A missing brand gives code 0
	 * and a not-found label. A brand with a non-zero brandUserID is answered as a user
	 * relationship with that account, so slot 0 then holds that account's ID. Otherwise a
	 * direction 1 brand follow row gives code 1, and its absence gives 0.
	 */
	public List<Object> findBrandFollowAdvanced(Long userID, Long brandID) {
		Brand brand = this.getBrandDAO().findBrandByID(brandID);
		List<Object> listO = new ArrayList<Object>();
		if(brand == null){
			listO.add(0, null);

			listO.add(1, brandID);
			
			listO.add(2, 0);
			listO.add(3, "该品牌不存在"); 
			
			return listO;
		}
		
		// A null brandUserID is stored as 0 on the loaded brand so the next test treats it as
		// having no brand account.
		if(brand.getBrandUserID() == null){
			brand.setBrandUserID(0L);
		}
		if(brand.getBrandUserID() != 0){
			return findUserRelationAdvanced(userID, brand.getBrandUserID());
		} else {
			listO.add(0, null);

			listO.add(1, brandID);
			// Brand follow tables are addressed with getHashNum(userID, 10), unlike the 100 used
			// for relationship tables.
			if(this.getBrandFollowDAO().findBrandFollowByUserIDBrandIDDirection(Util.getHashNum(userID, 10), userID, brandID, 1) != null){
				listO.add(2, 1);
				listO.add(3, "关注"); 
			} else{
				listO.add(2, 0);
				listO.add(3, "什么都没干");
			}
		}
		
		return listO;
	}
	
	/**
	 * Standalone ArrayList demo that prints "111-foo"; it touches none of the component's state.
	 */
	public static void main(String[] args) {
		
		List<String> c = new ArrayList<String>(2);
		c.add(0,"000");
		c.add(1,"111");
		c.set(1, "111-foo");
		System.out.println(c.get(1).toString());
	}
}

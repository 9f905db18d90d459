/*
 * Maintains the rows that place a followed user into one of a user's groups, and keeps three
 * derived values in step with them: each group's member count, the relationship's group count and
 * the relationship's comma-joined group names. Every create or remove first writes or deletes rows
 * and then calls the recount methods. Those methods re-read the current rows rather than adjusting
 * counters, so the order matters: recounting before the write would store stale values. Every DAO
 * call for a user passes the table hash ID that Util.getHashNum computes from that userID with
 * 100.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.UserGroupDAO;
import com.drarolia.community.core.dao.UserGroupDataDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.UserGroup;
import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.vo.StatusObj;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UserGroupDataComponent {

	/**
	 * Collaborators are supplied through the setters below; the business methods dereference them,
	 * so they must be set before any of those methods runs.
	 */
	private UserRelationshipDAO userRelationshipDAO;
	private UserGroupDataDAO userGroupDataDAO;
	private UserGroupDAO userGroupDAO;
	private StatusComponent statusComponent;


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

	public UserRelationshipDAO getUserRelationshipDAO() {

		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}


	/**
	 * 创建对象
	 */
	public UserGroupData createUserGroupData(UserGroupData  userGroupData ){
		// A duplicate placement (same group, user and followed user) is skipped: the passed object
		// comes back unchanged, without a new ID, and nothing is recounted.
		if(isExistObj(userGroupData.getUserGroupID(), userGroupData.getUserID(),userGroupData.getAttentionUserID())){
			return userGroupData;
		}
		// ID, table hash and direction are assigned here, overwriting whatever the caller set;
		// direction is always stored as 0.
		userGroupData.setId(UUID.randomUUID().toString());
		userGroupData.setTableHashID(Util.getHashNum(userGroupData.getUserID(), 100));
		userGroupData.setDirection(0);

		this.userGroupDataDAO.insertUserGroupData(userGroupData);
		//更新组内用户的数量

		//同时更新用户关注人的人在组的数量
		this.updateUserGroupUserNum(userGroupData.getUserID(),userGroupData.getUserGroupID());
		// The recounts run after the insert so that the new row is included in the counts and the
		// names.
		this.updateUserRelationshipGroupNum(userGroupData.getUserID(),userGroupData.getAttentionUserID());
		this.updateUserRelationshipGroups(userGroupData.getUserID(),userGroupData.getAttentionUserID());
		return userGroupData;

	}

	public void updateUserGroupUserNum(Long userID,String userGroupID){ //更新组内用户的数量
		// The member count is recomputed from the stored rows instead of being incremented, so a
		// call after any insert or delete brings the group back in line with its rows; the update
		// is issued only when the count differs.
		UserGroup userGroup= this.userGroupDAO.findUserGroupByIDUserID(Util.getHashNum(userID, 100), userGroupID,userID);

		Integer groupDataNum =  this.userGroupDataDAO.findUserGroupDataByUserIDUserGroupIDCount(Util.getHashNum(userID, 100), userID,userGroupID);

		if(userGroup.getUserNum()!=groupDataNum){
			// The hash is recomputed from the group's own userID and set on the entity before it
			// is passed to updateUserGroup.
			userGroup.setTableHashID(Util.getHashNum(userGroup.getUserID(), 100));
			userGroup.setUserNum(groupDataNum);
			this.userGroupDAO.updateUserGroup(userGroup);

		}
	}
	public void updateUserRelationshipGroupNum(Long userID,Long attentionUserID){//更新用户关注人的人在组的数量
		// Counts how many groups hold this followed user for this user and stores the count on the
		// relationship when it differs; for example, rows in groups A and B give 2.
		Integer  groupNum =  this.userGroupDataDAO.findUserGroupDataByUserIDAttentionUserIDCount(Util.getHashNum(userID, 100),userID, attentionUserID);
		UserRelationship  userRelationship= this.userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		if(userRelationship.getGroupNum()!=groupNum){
			userRelationship.setTableHashID(Util.getHashNum(userID, 100));
			userRelationship.setGroupNum(groupNum);

			this.userRelationshipDAO.updateUserRelationship(userRelationship);

		}
	}

	//根据这个主键ID删除该表中的信息ID，userID
	public void removeUserGroupDataByIDUserID(String ID,Long userID){
		//删除之前查询出userGroupID  和 attentionUserID 更新组内用户的数量，同时更新用户关注人的人在组的数量
		UserGroupData userGroupData= this.userGroupDataDAO.findUserGroupDataByIDUserID(Util.getHashNum(userID, 100), ID, userID);
		// The row is read before the delete because its group ID and followed-user ID are needed
		// for the recounts after it.
		this.userGroupDataDAO.deleteUserGroupDataByIDUserID(Util.getHashNum(userID, 100), ID, userID);
		//同时更新用户关注人的人在组的数量
		this.updateUserGroupUserNum(userID, userGroupData.getUserGroupID());
		this.updateUserRelationshipGroupNum(userID, userGroupData.getAttentionUserID());
		this.updateUserRelationshipGroups(userID, userGroupData.getAttentionUserID());
	}
	//userID attentionUserID
	public void removeUserGroupDataByUserIDAttentionUserID(Long userID ,Long attentionUserID){
		// 删除之前先找到涉及的分组，删除后重新统计这些组内用户的数量
		List<UserGroupData> userGroupDataList= this.getUserGroupDataDAO().findUserGroupDataByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		// The matching rows are listed before the delete, because afterwards they can no longer
		// show which groups lost a member; each of those groups is then recounted.
		this.userGroupDataDAO.deleteUserGroupDataByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		for(UserGroupData userGroupData : userGroupDataList){

			this.updateUserGroupUserNum(userID,userGroupData.getUserGroupID());
		}
		//同时更新用户关注人的人在组的数量
		this.updateUserRelationshipGroupNum(userID,attentionUserID);
		this.updateUserRelationshipGroups(userID,attentionUserID);
	}

	public void removeUserGroupDataByUserIDAttentionUserIDUserGroupID(Long userID ,Long attentionUserID,String userGroupID){
		// Only one group is affected here, so only that group's count is recomputed, along with
		// the relationship's count and names.
		this.getUserGroupDataDAO().deleteUserGroupDataByUserIDAttentionUserIDUserGroupID(Util.getHashNum(userID, 100), userID, attentionUserID,userGroupID);
		//更新组内用户的数量，同时更新用户关注人的人在组的数量
		this.updateUserGroupUserNum(userID,userGroupID);
		this.updateUserRelationshipGroupNum(userID,attentionUserID);
		this.updateUserRelationshipGroups(userID,attentionUserID);
	}

	public Boolean  isExistObj(String userGroupID ,Long userID,Long attentionUserID) {
		// Returns true when the DAO finds a row for this group, user and followed user, and false
		// when it returns null.
		UserGroupData userGroupData =this.userGroupDataDAO.findUserGroupDataByUserGroupIDUserIDAttentionUserID(Util.getHashNum(userID, 100), userGroupID ,userID, attentionUserID);
		if(userGroupData==null){
			return false;
		}
		return true;
	}

	public void updateUserRelationshipGroups(Long userID,Long attentionUserID){
		// Builds the name list from the groups that currently hold the followed user. For example,
		// groups named Work and Family give "Work,Family" once the trailing comma is cut, and with
		// no groups the names become an empty string. The relationship looked up with direction 0
		// is written back on every call, even when nothing changed.
		List<UserGroup> userGroupList= this.userGroupDAO.findUserGroupVoByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		StringBuffer groups=new StringBuffer();
		for(UserGroup ug:userGroupList){
			groups.append(ug.getGroupName()).append(",");
		}
		UserRelationship  userRelationship= this.userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), userID, attentionUserID, 0);
		if(groups.length()==0){
			userRelationship.setGroups("");
		}else{
			userRelationship.setGroups(groups.substring(0, groups.length()-1));
		}
		userRelationship.setTableHashID(Util.getHashNum(userID, 100));
		this.userRelationshipDAO.updateUserRelationship(userRelationship);
	}

	//查询出关注人的具体详细的信息。
	public List<UserGroupData> findUserGroupDataDetail(List<UserGroupData>  userGroupDataList ){
		// Fills in each entry in place and collects the same objects, in input order, into a new
		// list; entries whose relationship or user is missing are still returned, only without
		// those details.
		List<UserGroupData> userGroupDataDetail=new ArrayList<UserGroupData>();
		for(UserGroupData userGroupData : userGroupDataList){
			UserRelationship userRelationship= this.getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userGroupData.getUserID(), 100), userGroupData.getUserID(), userGroupData.getAttentionUserID(), 0);
			if(userRelationship!=null){
				userGroupData.setUserRelationship(userRelationship);
				User user=this.getStatusComponent().getUserDAO().findUserByID(userGroupData.getAttentionUserID());
				if(user!=null){
					userGroupData.getUserRelationship().setUser(user);
					Brand brand=null;
					// Brand and status are fetched only for a non-null, non-zero ID, so 0 is
					// treated as no value.
					if(user.getCuserInfo().getBrandID()!=null&&user.getCuserInfo().getBrandID()!=0L){
						brand=this.getStatusComponent().getBrandDAO().findBrandByID(user.getCuserInfo().getBrandID());
						userGroupData.getUserRelationship().setBrand(brand);
					}
					if(user.getCuserInfo().getStatusMsgID()!=null&&user.getCuserInfo().getStatusMsgID()!=0L){
						StatusObj statusObj= this.getStatusComponent().findStatusObjByIDUserBrand(user.getCuserInfo().getStatusMsgID(),user.getCuserInfo().getId(), null, null, null, false);
						userGroupData.getUserRelationship().setStatusObj(statusObj);
					}
				}
			}
			userGroupDataDetail.add(userGroupData);
		}
		return userGroupDataDetail;

	}




	/**
	 * Prints "12" for the input "123", showing the trailing-character trim used for the group
	 * names.
	 */
	public static void main(String[] args) {

    	StringBuffer test=new StringBuffer();
    	test.append("123");
		System.out.println(test.substring(0,test.length()-1));

	}

}

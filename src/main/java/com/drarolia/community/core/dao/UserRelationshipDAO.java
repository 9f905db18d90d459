/*
 * Declares queries and updates for user relationship rows, each pairing a user ID with an
 * attention user ID, with most methods also filtered by an Integer status. Lookups run in both
 * directions: from the user side, from the attention-user side, and in batch with one side fixed
 * and a list on the other. Paged listings take sort field, sort order, page start and page size
 * and usually have a count method with the same filters. Further methods cover recent users,
 * nickname and remark search, group, personal and brand views, fan percentages over a time range,
 * and mutual-follow queries driven by a criteria entity.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.bo.UserFansPercent;
import com.drarolia.community.core.bo.UserRecently;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.vo.DbCuserInfoDetail;
import com.drarolia.community.core.vo.DbCuserInfoDetailSe;
import com.drarolia.community.core.vo.UserRelationshipVo;

import java.util.List;

public interface UserRelationshipDAO {
	
	UserRelationship insertUserRelationship(UserRelationship userRelationship);
	
	UserRelationship updateUserRelationship(UserRelationship userRelationship);
	
	/**
	 * Status is a String here; every other method in this interface takes an Integer status.
	 */
	void deleteUserRelationshipByIDUserID(Integer id, String status,
			Long userID);
	
	/**
	 * Direction is an extra Integer key beyond the user pair, so a delete can be limited to one
	 * direction of the relationship.
	 */
	void deleteUserRelationshipByUserIDAttentionUserIDDirection(Integer status, 
			Long userID, Long attentionUserID, 
			Integer direction);
	
	/**
	 * Same key without a direction; the next method adds direction as a fourth filter.
	 */
	UserRelationship findUserRelationshipByUserIDAttentionUserID(Integer status, 
			Long userID, Long attentionUserID);
	
	UserRelationship findUserRelationshipByUserIDAttentionUserIDDirection(Integer status, 
			Long userID, Long attentionUserID,
			Integer direction);
	
	/**
	 * Returns UserRelationshipVo rows; its count partner is
	 * findUserRelationshipByUserIDRelationshipStatusCount, named without Vo.
	 */
	List<UserRelationshipVo> findUserRelationshipVoByUserIDRelationshipStatusPage(Integer status, Long userID,
			Integer relationshipStatus, String sortField,
			String sortOrder, Integer pageStart, Integer pageSize);
	
	Integer findUserRelationshipByUserIDRelationshipStatusCount(Integer status,
			Long userID, Integer relationshipStatus);
	
	/**
	 * Counts with seven filters after status: userID, attentionUserID, isRemoved, isShield,
	 * isBlacklist, isSpecialAttention and viewType.
	 */
	Integer findUserRelationshipByFields7Count(Integer status, Long userID,
			Long attentionUserID, Integer isRemoved,
			Integer isShield, Integer isBlacklist,
			Integer isSpecialAttention, Integer viewType);
	
	/**
	 * Takes a list of candidate attention user IDs and returns a List<Long> of IDs, letting a
	 * caller test many users against one user in one call.
	 */
	List<Long> findAttentionUserIDByUserIDAttentionUserIDs(Integer status, Long userID,
			List<Long> attentionUserIDs);
	
	Integer findUserRelationshipByUserIDCount(Integer status, Long userID);
	
	/**
	 * Batch lookup with one user fixed and many attention users; the next method reverses this,
	 * with many users and one attention user.
	 */
	List<UserRelationship> findUserRelationshipByUserIDAttentionUserIDs(Integer status, Long userID,
			List<Long> attentionUserIDs);
	
	List<UserRelationship> findUserRelationshipByUserIDsAttentionUserID(Integer status, List<Long> userIDs,
			Long attentionUserID);
	
	/**
	 * Returns UserRecently business objects instead of relationship entities.
	 */
	List<UserRecently> findUserRecentlyByUserIDPage(Integer status, Long userID,
			String sortField, String sortOrder, Integer pageStart, Integer pageSize);
	
	List<Long> findUserRelationshipUserIDByUserID(Integer status, Long userID);	
	
	/**
	 * Adds isRemoved and isShield filters to the two-way ID query, which the plain ID query above
	 * does not take.
	 */
	List<Long> findUserRelationshipUserIDByUserIDTwoWay(Integer status, Long userID,
			Integer isRemoved, Integer isShield);
	
	/**
	 * Search from the user side by nickname and remark; the attention-user-side version below
	 * takes the same search and paging arguments.
	 */
	List<UserRelationship> findUserRelationshipByUserIDNickNameRemarkPage(Integer status, Long userID,
			String nickName, String remark,
			String sortField, String sortOrder,
			Integer pageStart, Integer pageSize);	
	
	Integer findUserRelationshipByUserIDNickNameRemarkCount(Integer status, Long userID,
			String nickName, String remark);	
	
	List<UserRelationship> findUserRelationshipByAttentionUserIDNickNameRemarkPage(Integer status, Long attentionUserID,
			String nickName, String remark,
			String sortField, String sortOrder,
			Integer pageStart, Integer pageSize);		
	
	Integer findUserRelationshipByAttentionUserIDNickNameRemarkCount(Integer status, Long attentionUserID,
			String nickName, String remark);
	
	List<UserRelationship> findUserRelationshipByAttentionUserIDPage(Integer status, Long attentionUserID,
			String sortField, String sortOrder, Integer pageStart, Integer pageSize);	
	
	/**
	 * Takes both userID and attentionUserID, while its page partner above takes only
	 * attentionUserID, so callers must supply an extra argument here.
	 */
	Integer findUserRelationshipByAttentionUserIDCount(Integer status, Long userID,
			Long attentionUserID);
	
	List<UserRelationship> findUserRelationshipByUserIDGroupNumPage(Integer status, Long userID,
			Integer groupNum, String sortField,
			String sortOrder, Integer pageStart, Integer pageSize);		
	
	Integer findUserRelationshipByUserIDGroupNumCount(Integer status, Long userID,
			Integer groupNum);
	
	List<UserRelationship> findUserRelationshipByUserID(Integer status, Long userID);
	
	List<UserRelationship> findUserRelationshipByAttentionUserID(Integer status, 
			Long attentionUserID);
	
	/**
	 * Personal and brand group listings below share one shape: status, owner, sort and paging,
	 * each followed by a count.
	 */
	List<UserRelationship> findUserRelationshipByUserIDPersonalGroupPage(Integer status, Long userID,
			String sortField, String sortOrder, 
			Integer pageStart, Integer pageSize);	
	
	Integer findUserRelationshipByUserIDPersonalGroupCount(Integer status, Long userID);
	
	List<UserRelationship> findUserRelationshipByUserIDBrandGroupPage(Integer status, Long userID,
			String sortField, String sortOrder, 
			Integer pageStart, Integer pageSize);	
	
	Integer findUserRelationshipByUserIDBrandGroupCount(Integer status, Long userID);
	
	List<UserRelationship> findFollowBrandByUserID(Integer status, Long userID);

	/**
	 * The time range is given as two Strings, startTime and endTime, and results come back as
	 * UserFansPercent business objects.
	 */
	List<UserFansPercent> findUserFansPercent(Integer status,Long userId,String startTime,String endTime);
	
	/**
	 * List and count share one DbCuserInfoDetailSe search object, so the same criteria drive both
	 * the rows and the total.
	 */
	List<DbCuserInfoDetail> findByDbCuserInfoDetailSe(DbCuserInfoDetailSe dbCuserInfoDetailSe);
	Integer findByDbCuserInfoDetailSeCount(DbCuserInfoDetailSe dbCuserInfoDetailSe);

	/**
	 * Criteria arrive in a UserRelationship entity; the count method below also takes sortField,
	 * so the pair is called with identical arguments.
	 */
	List<UserRelationship> findHisFansOfMyFollow(UserRelationship userRelationship,String sortField);
	Integer findHisFansOfMyFollowCount(UserRelationship userRelationship,String sortField);
	List<UserRelationship> findOurFollow(UserRelationship userRelationship,String sortField);
	Integer findOurFollowCount(UserRelationship userRelationship,String sortField);
	
	/**
	 * Takes only the attention user ID, with no status, sort or paging arguments.
	 */
	List<UserRelationship> findRandFansByAttentionUserID(Long attentionUserID);
	
	/**
	 * The second sort parameter is named oredrField and sits where other page methods take
	 * sortOrder.
	 */
	List<UserRelationship> findUserRelationshipByUserIDTwoWayGroupPage(Integer status,Long userID,String sortField,
			String oredrField ,Integer pageStart,Integer pageSize);
	
	Integer findUserRelationshipByUserIDTwoWayGroupCount(Integer status,Long userID);

}

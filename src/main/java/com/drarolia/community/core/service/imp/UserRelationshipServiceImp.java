/*
 * Serves user follow relationships: it creates, updates and removes relationship rows through
 * UserRelationshipComponent, and answers lookups, counts and paged lists through
 * UserRelationshipDAO, CuserInfoDAO and UserDAO. Nearly every DAO call gets, as its first
 * argument, a value from Util.getHashNum computed with 100 from whichever ID keys the query. That
 * is the user ID for lists of whom a user follows, and the followed user's ID for fan lists, so a
 * new query must pick the same key as its siblings. Write methods log any exception and rethrow it
 * wrapped as CommunityException, while read methods let exceptions pass. Most paged relationship
 * lists go through the component's detail methods before returning, and several queries read the
 * comma-separated follow list stored on CuserInfo.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.UserFansPercent;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserRelationshipService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.service.components.UserRelationshipComponent;
import com.drarolia.community.core.vo.DbCuserInfoDetail;
import com.drarolia.community.core.vo.DbCuserInfoDetailSe;
import com.drarolia.community.core.vo.UserRelationshipVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 用户关系Service实现类
 * 
 */



public class UserRelationshipServiceImp implements UserRelationshipService{

	private static final Log logger = LogFactory.getLog(UserRelationshipServiceImp.class);

	/**
	 * Collaborators are set through the bean setters below and are never checked for null here, so
	 * each one used by a method must be set before that method is called.
	 */
	private UserRelationshipDAO userRelationshipDAO;
	private UserRelationshipComponent userRelationshipComponent;
	private UserDAO userDAO;
	private CuserInfoDAO cuserInfoDAO;
	private StatusComponent statusComponent;


	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}
	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}
	public UserRelationshipComponent getUserRelationshipComponent() {
		return userRelationshipComponent;
	}
	public void setUserRelationshipComponent(
			UserRelationshipComponent userRelationshipComponent) {
		this.userRelationshipComponent = userRelationshipComponent;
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
	
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	/**
	 * 创建
	 * 
	 * @param userRelationship 用户关系
	 * 
	 * @return 用户关系
	 * @throws CommunityException
	 */
	@Override
	public UserRelationship createUserRelationship(UserRelationship userRelationship) throws CommunityException {
		try{
			// Any exception from the component, checked or unchecked, is logged and then rethrown
			// wrapped, so callers of the write methods only ever see CommunityException.
			return this.userRelationshipComponent.createUserRelationship(userRelationship);
		}
		catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	
	/**
	 * 批量创建单向关注关系
	 * 
	 * @param userID 用户ID
	 * @param attentionUserIDs 被关注用户ID，逗号分隔
	 * @throws CommunityException
	 */
	@Override
	public void createUserRelationshipBatch(Long userID, String attentionUserIDs) throws CommunityException {
		try{
			// Every piece of the comma-separated string must parse as a long, otherwise
			// Long.parseLong throws and the catch below wraps the error. Rows for earlier pieces
			// are not undone by this method: for "5,x,9" the row for 5 has already been passed to
			// the component when "x" fails, and 9 is never reached.
			String[] array = Util.splitByComma(attentionUserIDs);
			Long attentionUserID = null;
			for (String attentionID : array) {
				attentionUserID = Long.parseLong(attentionID);
				UserRelationship ur = new UserRelationship();
				// Each row gets a fresh random UUID as its id, and this method does not look for
				// an existing row for the same pair before creating one.
				ur.setId(UUID.randomUUID().toString());
				ur.setUserID(userID);
				ur.setAttentionUserID(attentionUserID);
				// Direction 0 is documented on the count methods as "followed by me" (1 is fans),
				// and the status constant marks the relationship as one-way. Block flags and the
				// group number start at 0 and the remark is empty.
				ur.setDirection(0);
				ur.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
				ur.setSelfBlockSet(0);
				ur.setOtherBlockSet(0);
				ur.setGroupNum(0);
				ur.setCreateTime(Util.generateUTCTime());
				ur.setRemark("");
				// Rows are created one at a time through the component in input order, not as one
				// batch insert.
				this.userRelationshipComponent.createUserRelationship(ur);
			}
		}
		catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 更新
	 * 
	 * @param userRelationship 用户关系
	 * 
	 * @return 用户关系
	 * @throws CommunityException
	 */
	@Override
	public UserRelationship updateUserRelationship(UserRelationship userRelationship) throws CommunityException {
		try{
			return this.userRelationshipComponent.updateUserRelationship(userRelationship);
		}
		catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 删除
	 * 
	 * @param userID 用户ID
	 * @param attentionUserID 被关注用户ID
	 * @throws CommunityException
	 */
	@Override
	public void removeUserRelationshipByUserIDAttentionUserID(Long userID, Long attentionUserID) throws CommunityException {
		try{
			this.userRelationshipComponent.removeUserRelationshipByUserIDAttentionUserID(userID, attentionUserID);
		}
		catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 按参数找到记录数
	 * 
	 * @param userID 用户ID
	 * @param attentionUserID 被关注用户ID
	 * @param direction 方向（0：我关注的；1：粉丝）
	 * @param relationshipStatus 关系状态
	 * @param selfBlockSet 本人是否屏蔽对方（0:否、1：是）
	 * @param otherBlockSet 对方是否屏蔽本人（0:否、1：是）
	 * @param groupNum 个人组或品牌组编号
	 * 
	 * @return 返回记录数
	 */
	@Override
	public Integer findUserRelationshipByFields7Count(Long userID, Long attentionUserID, Integer direction, Integer relationshipStatus, Integer selfBlockSet, Integer otherBlockSet, Integer groupNum) {
		// The hash is taken from userID, so the count runs in the partition keyed by the follower.
		return this.userRelationshipDAO.findUserRelationshipByFields7Count(Util.getHashNum(userID, 100), userID, attentionUserID, direction, relationshipStatus, selfBlockSet, otherBlockSet, groupNum);
	}	
	
	/**
	 * 按参数找到记录数【逻辑反向】
	 * 
	 * @param userID 用户ID
	 * @param attentionUserID 被关注用户ID
	 * @param direction 方向（0：我关注的；1：粉丝）
	 * @param relationshipStatus 关系状态
	 * @param selfBlockSet 本人是否屏蔽对方（0:否、1：是）
	 * @param otherBlockSet 对方是否屏蔽本人（0:否、1：是）
	 * @param groupNum 个人组或品牌组编号
	 * 
	 * @return 返回记录数
	 */
	@Override
	public Integer findUserRelationshipByFields7CountReverse(Long userID, Long attentionUserID, Integer direction, Integer relationshipStatus, Integer selfBlockSet, Integer otherBlockSet, Integer groupNum) {
		// Issues the same DAO query with the same filters as the method above; only the hash
		// differs, being taken from attentionUserID so that the count runs against rows keyed by
		// the followed user.
		return this.userRelationshipDAO.findUserRelationshipByFields7Count(Util.getHashNum(attentionUserID, 100), userID, attentionUserID, direction, relationshipStatus, selfBlockSet, otherBlockSet, groupNum);
	}
	
	
	/**
	 * 根据用户ID和被关注用户ID查询用户关系
	 * 
	 * @param userID 用户ID
	 * @param attentionUserID 被关注用户ID
	 * 
	 * @return 用户关系对象
	 */
	@Override
	public UserRelationship findUserRelationshipByUserIDAttentionUserID(Long userID, Long attentionUserID) {
		// Pair lookup in the follower's partition; unlike findUserRelationIsMyFollowUser, it
		// applies no direction filter.
		return this.userRelationshipDAO.findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
	}
	
	/**
	 * 根据用户ID和关系状态为参数，详细信息
	 * @param userID	用户ID
	 * @param relationshipStatus	关系状态
	 * @param orderBy	排序字段
	 * @param orderType	排序类型
	 * @param pageNum	页码
	 * @param pageSize	页大小
	 * 
	 * @return	用户关系结果集
	 */
	@Override
	public List<UserRelationshipVo> findUserRelationshipVoByUserIDRelationshipStatusPage(Long userID, Integer relationshipStatus, String orderBy, String orderType, Integer pageNum, Integer pageSize){
		return userRelationshipDAO.findUserRelationshipVoByUserIDRelationshipStatusPage(Util.getHashNum(userID, 100), userID, relationshipStatus, orderBy, orderType, pageNum, pageSize);
	};
	
	/**
	 * 根据用户ID和关系状态计算记录数
	 * 
	 * @param userID 用户ID
	 * @param relationshipStatus 关系状态
	 * 
	 * @return 记录数
	 */
	@Override
	public Integer findUserRelationshipByUserIDRelationshipStatusCount(Long userID, Integer relationshipStatus) {
		return this.userRelationshipDAO.findUserRelationshipByUserIDRelationshipStatusCount(Util.getHashNum(userID, 100), userID, relationshipStatus);
	}
	
	/**
	 * 根据用户ID和被关注用户集合查找对应关注用户ID
	 * 
	 * @param userID 用户ID
	 * @param attentionUserIDs 被关注用户ID集合
	 * 
	 * @return 关注用户ID结果集
	 */
	@Override
	public List<Long> findAttentionUserIDByUserIDAttentionUserIDs(Long userID, List<Long> attentionUserIDs) {
		return this.userRelationshipDAO.findAttentionUserIDByUserIDAttentionUserIDs(Util.getHashNum(userID, 100), userID, attentionUserIDs);
	}
	
	/**
	 * 根据用户ID计算关系记录数
	 * 
	 * @param userID 用户ID
	 * 
	 * @return 记录数
	 */
	@Override
	public Integer findUserRelationshipByUserIDCount(Long userID) {
		return this.userRelationshipDAO.findUserRelationshipByUserIDCount(Util.getHashNum(userID, 100), userID);
	}
	
	/**
	 * 根据用户ID和被关注用户IDS查询用户关系（符合用户IDS）
	 * 
	 * @param userID 用户ID
	 * @param attentionUserIDs 被关注用户IDS
	 * 
	 * @return 用户关系结果集（only有符合）
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDAttentionUserIDs(Long userID, String attentionUserIDs) {
		// Unlike the batch create, entries that fail Util.isNumeric are silently dropped rather
		// than failing the call: for "3,a,7" the DAO receives [3, 7].
		String[] array = Util.splitByComma(attentionUserIDs);
		List<Long> attentionUserIDList = new ArrayList<Long>();
		
		for (String attentionID : array) {
			if(Util.isNumeric(attentionID)){
				attentionUserIDList.add(Long.parseLong(attentionID));
			}
		}
		return this.userRelationshipDAO.findUserRelationshipByUserIDAttentionUserIDs(Util.getHashNum(userID, 100), userID, attentionUserIDList);
	}
	
	/**
	 * 根据用户IDS和被关注用户ID查询用户关系
	 * 
	 * @param userIDs 用户IDS
	 * @param attentionUserID 被关注用户ID
	 * 
	 * @return 用户关系结果集
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDsAttentionUserID(String userIDs, Long attentionUserID) {
		String[] array = Util.splitByComma(userIDs);
		List<Long> userIDList = new ArrayList<Long>();
		
		for (String userID : array) {
			if(Util.isNumeric(userID)){
				userIDList.add(Long.parseLong(userID));
			}
		}
		// The hash is taken from the single attentionUserID that every queried row shares, not
		// from any of the listed user IDs.
		return this.userRelationshipDAO.findUserRelationshipByUserIDsAttentionUserID(Util.getHashNum(attentionUserID, 100), userIDList, attentionUserID);
	}
	
	/**
	 * 根据用户ID和组号查询用户关系结果集
	 * 
	 * @param userID 用户ID
	 * @param groupNum 组号
	 * 
	 * @return 用户关系结果集
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDGroupNumPage(Long userID,Integer groupNum, String orderBy, String orderType, Integer pageNum, Integer pageSize) {
		// The page from the DAO is passed through findUserRelationshipsDetail before it is
		// returned. Lists of followed users use this forward variant, and fan lists use
		// findUserRelationshipsDetailReverse.
		return userRelationshipComponent.findUserRelationshipsDetail(this.userRelationshipDAO.findUserRelationshipByUserIDGroupNumPage(Util.getHashNum(userID, 100), userID,groupNum, orderBy, orderType, pageNum, pageSize));
	}
	
	/**
	 * 根据用户ID和组号计算用户关系记录数
	 * 
	 * @param userID 用户ID
	 * @param groupNum 组号
	 * 
	 * @return 记录数
	 */
	@Override
	public Integer findUserRelationshipByUserIDGroupNumCount(Long userID,Integer groupNum) {
		return this.userRelationshipDAO.findUserRelationshipByUserIDGroupNumCount(Util.getHashNum(userID, 100), userID,groupNum);
	}
	
	/**
	 * 获取指定用户的粉丝信息
	 * 
	 * @param attentionUserID 用户ID
	 * @param orderBy 排序字段
	 * @param orderType 排序类型
	 * @param pageNum 页码
	 * @param pageSize 页大小
	 * @return 用户关系结果集
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByAttentionUserIDPage(Long attentionUserID, String orderBy, String orderType,
			Integer pageNum, Integer pageSize) {
		// Fan list: both the key and the hash come from attentionUserID, and the rows are filled
		// through the Reverse detail method.
		return userRelationshipComponent.findUserRelationshipsDetailReverse(this.userRelationshipDAO.findUserRelationshipByAttentionUserIDPage(Util.getHashNum(attentionUserID, 100), attentionUserID, orderBy, orderType, pageNum, pageSize));
	}
	
	/**
	 *计算指定用户的粉丝数
	 * 
	 * @param attentionUserID 用户ID
	 * @return 粉丝数
	 */
	@Override
	public Integer findUserRelationshipByAttentionUserIDCount(Long attentionUserID){
		// The third argument is null here, while
		// findUserRelationshipByAttentionUserIDCountGtCreateTime calls the same DAO count with a
		// createTime in that position.
		return this.userRelationshipDAO.findUserRelationshipByAttentionUserIDCount(Util.getHashNum(attentionUserID, 100), attentionUserID, null);
	}
	
	/**
	 * 根据用户ID查询符合用户昵称或备注的用户关系
	 * 
	 * @param userID 用户ID
	 * @param nickName 用户昵称
	 * @param remark 备注
	 * @param pageNum 页码
	 * @param pageSize 页大小
	 * @return 用户关系结果集
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDNickNameRemarkPage(Long userID,
			String nickName,String nickNameHead,String remark,String remarkHead,
			Integer pageNum, Integer pageSize) {
		// The nickname and remark filters and their Head variants are forwarded unchanged; only
		// the hash is added from userID.
		return userRelationshipComponent.findUserRelationshipsDetail(getUserRelationshipDAO().findUserRelationshipByUserIDNickNameRemarkPage(Util.getHashNum(userID, 100), userID, nickName,nickNameHead, remark,remarkHead,	pageNum, pageSize));
	}
	
	/**
	 * 根据用户ID查询符合用户昵称或备注的用户关系记录数（无分页）
	 * 
	 * @param userID 用户ID
	 * @param nickName 用户昵称
	 * @param remark 备注
	 * @return 记录数
	 */
	@Override
	public Integer findUserRelationshipByUserIDNickNameRemarkCount(Long userID, String nickName, String remark) {
		return getUserRelationshipDAO().findUserRelationshipByUserIDNickNameRemarkCount(Util.getHashNum(userID, 100), userID, nickName,remark);
	}

	/**
	 * 根据被关注用户ID查询符合用户昵称或备注的用户关系
	 * 
	 * @param attentionUserID 被关用户注ID
	 * @param nickName 用户昵称
	 * @param remark 备注
	 * @param pageNum 页码
	 * @param pageSize 页大小
	 * @return 用户关系结果集
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByAttentionUserIDNickNameRemarkPage(Long attentionUserID,
			String nickName,String nickNameHead,String remark,String remarkHead,
			Integer pageNum, Integer pageSize) {
		// The fan-side counterpart of the search above: hashed by attentionUserID and filled with
		// the Reverse detail method.
		return userRelationshipComponent.findUserRelationshipsDetailReverse(getUserRelationshipDAO().findUserRelationshipByAttentionUserIDNickNameRemarkPage(Util.getHashNum(attentionUserID, 100), attentionUserID, 
				nickName, nickNameHead, remark, remarkHead, pageNum, pageSize));
	}
	
	/**
	 *  * 根据被关注用户ID查询符合用户昵称或备注的用户关系记录数
	 * @param attentionUserID
	 * @param nickName
	 * @param remark
	 * @return  用户关系记录数（无分页）
	 */
	@Override
	public Integer findUserRelationshipByAttentionUserIDNickNameRemarkCount(Long attentionUserID, String nickName, String remark) {
		return getUserRelationshipDAO().findUserRelationshipByAttentionUserIDNickNameRemarkCount(Util.getHashNum(attentionUserID, 100), attentionUserID, nickName, remark);
	}
	
	
	/**根据用户ID查询出我所有的关注用户
	 * 
	 * @param userID
	 * @return 关注关系
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserID(Long userID) {
		return getUserRelationshipDAO().findUserRelationshipByUserID(Util.getHashNum(userID, 100), userID);
	}
	
	/**根据被关注用户ID查询关注该用户的所有粉丝
	 * 
	 * @param attentionUserID
	 * @return 关注关系
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByAttentionUserID(Long attentionUserID) {
		return getUserRelationshipDAO().findUserRelationshipByAttentionUserID(Util.getHashNum(attentionUserID, 100), attentionUserID);
	}

	/**
	 * 请问用户对另一用户的关注关系
	 * @param userID	用户
	 * @param attentionUserID	被关注用户
	 * @return 用户关系
	 */
	@Override
	public UserRelationship findUserRelationIsMyFollowUser(Long userID, Long attentionUserID) {
		// Direction 0 asks for the row in which userID follows attentionUserID, hashed by userID.
		return getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), userID, attentionUserID, 0);
	}

	/**
	 *  请问用户对另一粉丝用户的关注关系
	 * @param userID	用户
	 * @param fanUserID	粉丝用户
	 * @return 用户关系
	 */
	@Override
	public UserRelationship findUserRelationIsMyFanUser(Long userID, Long fanUserID) {
		// The arguments are swapped: fanUserID takes the user position and userID the attention
		// position, with direction 1. The hash is still taken from userID, so the lookup stays in
		// the partition of the user whose fans are being asked about.
		return getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserIDDirection(Util.getHashNum(userID, 100), fanUserID, userID, 1);
	}
	
	/**
	 * 针对用户，确定符合个人组的用户信息
	 * @param userID	用户ID
	 * @param pageNum	页面
	 * @param pageSize	单页容量
	 * @return	符合个人组条件的用户
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDPersonalGroupPage(Long userID, String orderBy, String orderType, Integer pageNum, Integer pageSize) {
		return userRelationshipComponent.findUserRelationshipsDetail(getUserRelationshipDAO().findUserRelationshipByUserIDPersonalGroupPage(Util.getHashNum(userID, 100), userID, orderBy, orderType, pageNum, pageSize));
	}
	
	/**
	 * 确定个人组的记录数
	 * @param userID 用户ID
	 * @return 记录数
	 */
	@Override
	public Integer findUserRelationshipByUserIDPersonalGroupCount(Long userID) {
		return getUserRelationshipDAO().findUserRelationshipByUserIDPersonalGroupCount(Util.getHashNum(userID, 100), userID);
	}
	
	/**
	 * 针对用户，确定符合品牌组的用户信息
	 * @param userID	用户ID
	 * @param pageNum	页面
	 * @param pageSize	单页容量
	 * @return	符合品牌组条件的用户
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDBrandGroupPage(Long userID, String orderBy, String orderType, Integer pageNum, Integer pageSize) {
		return userRelationshipComponent.findUserRelationshipsDetail(getUserRelationshipDAO().findUserRelationshipByUserIDBrandGroupPage(Util.getHashNum(userID, 100), userID, orderBy, orderType, pageNum, pageSize));
	}
	
	/**
	 * 确定品牌组的记录数
	 * @param userID	用户ID
	 * @return 记录数
	 */
	@Override
	public Integer findUserRelationshipByUserIDBrandGroupCount(Long userID) {
		return getUserRelationshipDAO().findUserRelationshipByUserIDBrandGroupCount(Util.getHashNum(userID, 100), userID);
	}

	/**
	 *  批量查找与用户或品牌的关注关系
	 * @param userID
	 * @param relationshipStatus
	 * @param fromList
	 * @return
	 */
	@Override
	public List<List<Object>> findRelationshipUserOrBrandBatch(Long userID, Integer relationshipStatus, String fromList) {
		// Delegates entirely to the component, which receives the raw userID rather than a hash
		// value.
		return getUserRelationshipComponent().findRelationshipUserOrBrandBatch(userID, relationshipStatus, fromList);
	}

	/**
	 *  反查自己的关注用户，原始信息
	 * @param userID
	 * @param orderBy
	 * @param orderType
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<CuserInfo> findCuserInfoByUserIDAllRelationshipPage(Long userID, String orderBy, String orderType, Integer pageNum, Integer pageSize) {
		// Returns CuserInfo rows instead of relationship rows, read through CuserInfoDAO with the
		// same userID hash that the relationship queries use.
		return getCuserInfoDAO().findCuserInfoByUserIDAllRelationshipPage(Util.getHashNum(userID, 100), userID, orderBy, orderType, pageNum, pageSize);
	}

	/**
	 *  反查自己的关注用户的记录数
	 * @param userID
	 * @return
	 */
	@Override
	public Integer findCuserInfoByUserIDAllRelationshipCount(Long userID) {
		return getCuserInfoDAO().findCuserInfoByUserIDAllRelationshipCount(Util.getHashNum(userID, 100), userID);
	}

	/**
	 *  取得创建时间之后的粉丝数量
	 * @param attentionUserID
	 * @param createTime
	 * @return
	 */
	@Override
	public Integer findUserRelationshipByAttentionUserIDCountGtCreateTime(Long attentionUserID, Long createTime) {
		// Passes createTime as the third argument of the shared fan count, the position the plain
		// fan count leaves null.
		return getUserRelationshipDAO().findUserRelationshipByAttentionUserIDCount(Util.getHashNum(attentionUserID, 100), attentionUserID, createTime);
	}

	/**
	 *  根据用户ID查询粉丝增长信息
	 * @param attentionUserID
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	@Override
	public List<UserFansPercent> findUserFansPercent(Long attentionUserID, String startTime, String endTime) {
		// startTime and endTime are forwarded as strings, with no parsing or checking in this
		// method.
		return getUserRelationshipDAO().findUserFansPercent(Util.getHashNum(attentionUserID, 100), attentionUserID, startTime, endTime);
	}

	/**
	 *  找到符合搜索条件的所有用户，并填充用户信息
	 * @param dbCuserInfoDetailSe
	 * @return
	 */
	@Override
	public List<DbCuserInfoDetail> findByDbCuserInfoDetailSe(DbCuserInfoDetailSe dbCuserInfoDetailSe) {
		// The hash is written into the caller's search object, so the call changes that object.
		// The count method sets it the same way, which keeps a list and its count in the same
		// partition.
		dbCuserInfoDetailSe.setTableHashID(Util.getHashNum(dbCuserInfoDetailSe.getAttentionUserID(), 100));
		List<DbCuserInfoDetail> dbCuserInfoDetails = getUserRelationshipDAO().findByDbCuserInfoDetailSe(dbCuserInfoDetailSe);
		for (DbCuserInfoDetail dbCuserInfoDetail : dbCuserInfoDetails) {
			// Each returned row triggers its own UserDAO lookup by the row's id, so a page of n
			// rows costs n + 1 queries.
			dbCuserInfoDetail.setUser(getUserDAO().findUserByID(dbCuserInfoDetail.getId()));
			
		}
		return dbCuserInfoDetails;
	}

	/**
	 *  计算符合搜索条件的记录数
	 *  
	 * @param dbCuserInfoDetailSe
	 * @return
	 */
	@Override
	public Integer findByDbCuserInfoDetailSeCount(DbCuserInfoDetailSe dbCuserInfoDetailSe) {
		// Must hash by attentionUserID exactly as the list method does, or a page and its total
		// would come from different partitions.
		dbCuserInfoDetailSe.setTableHashID(Util.getHashNum(dbCuserInfoDetailSe.getAttentionUserID(), 100));
		return getUserRelationshipDAO().findByDbCuserInfoDetailSeCount(dbCuserInfoDetailSe);
	}

	/**
	 *  找到我所关注人他们对应的粉丝.
	 *  数据来源：followUserIDs
	 * @param userRelationship
	 * @return
	 */
	@Override
	public List<UserRelationship> findHisFansOfMyFollow(UserRelationship userRelationship) {
		// This method and the three after it share the same preparation. Each loads the caller's
		// CuserInfo, takes its follow list, which the code expects to end with a comma, and cuts
		// it at the last comma to form the IN condition: "12,34,56," becomes "12,34,56".
		String followUserIDCondition = "";	// in的条件
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userRelationship.getUserID());
		// A missing CuserInfo returns null here, while a follow list with no comma returns an
		// empty list, so callers must handle both results.
		if(cuserInfo == null) return null;
		String followUserIDs =  cuserInfo.getFollowUserIDs();
		if(followUserIDs == null || followUserIDs.lastIndexOf(",") < 0) return new ArrayList<UserRelationship>();
		followUserIDCondition = followUserIDs.substring(0, followUserIDs.lastIndexOf(","));//去掉最后一个','
		// The condition string goes to the DAO together with the whole UserRelationship argument,
		// which supplies userID and any other fields the query reads.
		List<UserRelationship> userRelationshipList = getUserRelationshipDAO().findHisFansOfMyFollow(userRelationship, followUserIDCondition);
		// These rows are fans of the users being followed, so they are filled through the Reverse
		// detail method.
		List<UserRelationship> userRelationshipListDetailReverse = userRelationshipComponent.findUserRelationshipsDetailReverse(
				userRelationshipList);

		return userRelationshipListDetailReverse;
	}

	/**
	 * 找到个数
	 * @param userRelationship
	 * @return
	 */
	@Override
	public Integer findHisFansOfMyFollowCount(UserRelationship userRelationship) {
		String followUserIDCondition = "";	// in的条件
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userRelationship.getUserID());
		// The count variants return 0 both when the CuserInfo is missing and when the follow list
		// has no comma.
		if(cuserInfo == null) return 0;
		String followUserIDs =  cuserInfo.getFollowUserIDs();
		if(followUserIDs == null || followUserIDs.lastIndexOf(",") < 0) return 0;
		followUserIDCondition = followUserIDs.substring(0, followUserIDs.lastIndexOf(","));//去掉最后一个','
		return getUserRelationshipDAO().findHisFansOfMyFollowCount(userRelationship, followUserIDCondition);
	}

	/**
	 *  找到和我相互关注的人
	 * @param userRelationship
	 * @return
	 */
	@Override
	public List<UserRelationship> findOurFollow(UserRelationship userRelationship) {
		String followUserIDCondition = "";	// in的条件
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userRelationship.getUserID());
		if(cuserInfo == null) return null;
		String followUserIDs =  cuserInfo.getFollowUserIDs();
		if(followUserIDs == null || followUserIDs.lastIndexOf(",") < 0) return new ArrayList<UserRelationship>();
		followUserIDCondition = followUserIDs.substring(0, followUserIDs.lastIndexOf(","));//去掉最后一个','
		List<UserRelationship> userRelationshipList = getUserRelationshipDAO().findOurFollow(userRelationship, followUserIDCondition);
		// Mutual follows are rows the user follows, so the forward detail method fills them.
		List<UserRelationship> userRelationshipDetail = userRelationshipComponent.findUserRelationshipsDetail(userRelationshipList);
		return userRelationshipDetail;
	}

	/**
	 *  找到和我相互关注的人的个数
	 * @param userRelationship
	 * @return
	 */
	@Override
	public Integer findOurFollowCount(UserRelationship userRelationship) {
		String followUserIDCondition = "";	// in的条件
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userRelationship.getUserID());
		if(cuserInfo == null) return 0;
		String followUserIDs =  cuserInfo.getFollowUserIDs();
		if(followUserIDs == null || followUserIDs.lastIndexOf(",") < 0) return 0;
		followUserIDCondition = followUserIDs.substring(0, followUserIDs.lastIndexOf(","));//去掉最后一个','
		// Must build the same condition as findOurFollow so that the count matches the list.
		return getUserRelationshipDAO().findOurFollowCount(userRelationship, followUserIDCondition);
	}

	/**
	 *  根据该用户的粉丝所关注的人，按被这些粉丝关注的次数从多到少排序
	 *  
	 * @param attentionUserID
	 * @return
	 */
	@Override
	public List<UserRelationship> findAttentionOtherBothAttention(Long attentionUserID) {
		//1 先找到该用户的粉丝
		List<UserRelationship> fansAttentionList = getUserRelationshipDAO().findRandFansByAttentionUserID(attentionUserID);
		
		//2 找到粉丝就关注的人，计数
		Map<String, Object> attMap = new HashMap<String, Object>();  
		// The fan sample comes from findRandFansByAttentionUserID, which is called with the plain
		// ID and no hash value.
		for (UserRelationship fansAttention : fansAttentionList) {
			// Only fans with a positive user ID are counted. For each of them the CuserInfo must
			// exist and its follow list must contain a comma, because the result of
			// findCuserInfoByID and the index from lastIndexOf are used without checks.
			if(fansAttention.getUserID() > 0){
				
				String followUserIDs = cuserInfoDAO.findCuserInfoByID(fansAttention.getUserID()).getFollowUserIDs();
				//每个follow人员的排序点的累计。
				String[] followUserIDFilter = followUserIDs.substring(0, followUserIDs.lastIndexOf(",")).split(",");
				for (int i = 0; i < followUserIDFilter.length; i++) {
					// Counts are stored as Integer in an Object-valued map and read back through
					// toString. For two fans following "5,7," and "7,9," the map ends as 5→1, 7→2,
					// 9→1.
					if(attMap.containsKey(followUserIDFilter[i])){
						Integer num = Integer.parseInt(attMap.get(followUserIDFilter[i]).toString());
						attMap.put(followUserIDFilter[i], ++ num);
					}else{
						attMap.put(followUserIDFilter[i],1);
					}
				}
			}
		}
		Set<?> zSet = attMap.entrySet();
		// The entries are copied to an array and sorted by count, highest first. Arrays.sort on
		// objects is stable, so equal counts keep the HashMap's iteration order, which is
		// unspecified.
		Map.Entry<?, ?>[] zzz = (Map.Entry[]) zSet.toArray(new Map.Entry[zSet.size()]);
		Arrays.sort(zzz,
			new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				Long v1 = Long.valueOf(((Map.Entry<?, ?>) o1).getValue().toString());
				Long v2 = Long.valueOf(((Map.Entry<?, ?>) o2).getValue().toString());
				return v2.compareTo(v1);
			}
		});
		
		//3 按排序结果组装用户关系
		List<UserRelationship> attentionOtherBothAttentionList = new ArrayList<UserRelationship>();
		// Each result is a bare UserRelationship that carries only the ranked ID as
		// attentionUserID; in the example the order is 7 and then 5 and 9 in either order. Every
		// counted ID is returned, with no paging or cut-off, and findUserRelationshipsDetail fills
		// in the rest.
		for (Map.Entry<?, ?> entry : zzz) {
			UserRelationship fans = new UserRelationship();
			fans.setAttentionUserID(Long.valueOf(entry.getKey().toString()));
			attentionOtherBothAttentionList.add(fans);
		}
		return userRelationshipComponent.findUserRelationshipsDetail(attentionOtherBothAttentionList);

	}

	/**
	 *  针对用户，查找双向组的用户关系
	 * @param userID
	 * @param orderBy
	 * @param orderType
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDTwoWayGroupPage(Long userID, String orderBy,
			String orderType, Integer pageNum, Integer pageSize) {
		// Follows the same pattern as the personal and brand group pages: hashed by userID and
		// filled with the forward detail method.
		return userRelationshipComponent.findUserRelationshipsDetail(getUserRelationshipDAO().findUserRelationshipByUserIDTwoWayGroupPage(Util.getHashNum(userID, 100), userID, orderBy, orderType, pageNum, pageSize));
	}
	
	@Override
	public Integer findUserRelationshipByUserIDTwoWayGroupCount(Long userID) {
		// Pairs with the page method above, using the same userID hash, so a page and its total
		// come from the same partition.
		return getUserRelationshipDAO().findUserRelationshipByUserIDTwoWayGroupCount(Util.getHashNum(userID, 100), userID);
	}
	
}

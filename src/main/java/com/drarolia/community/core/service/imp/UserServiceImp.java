/*
 * Implements the user service on top of several DAOs and components. It registers users by writing
 * their info, detail and data records under one id, and can also attach tags or credit an inviter.
 * It builds User objects back from those three records. The paged queries wrap DAO view rows and
 * attach a status object when a row names a status message. The follow-filter queries trim the
 * viewer's comma-separated follow list, pass it to a coupon, order, support or paid-survey DAO,
 * and load a User for each positive id returned.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.GoodsSurportDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.TagDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.dao.UserTagDAO;
import com.drarolia.community.core.entity.BadgeCuser;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.entity.UserTag;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BadgeCuserService;
import com.drarolia.community.core.service.BadgeService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.service.components.PointComponent;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.service.components.UserRelationshipComponent;
import com.drarolia.community.core.vo.CuserInfoVo1;
import com.drarolia.community.core.vo.UserStatusObj;
import com.drarolia.community.core.vo.UserTagStatusObj;
import com.drarolia.community.core.vo.UserTagVo1;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserServiceImp implements UserService{
		
	/**
	 * Shared by all methods; the catch blocks log the exception itself before wrapping it in
	 * CommunityException.
	 */
	private static final Log logger = LogFactory.getLog(UserServiceImp.class);
	
	/**
	 * Every collaborator is set only through the setters below, since there is no constructor
	 * injection. Each must be set before the methods that use it run.
	 */
	private BadgeCuserService badgeCuserService;
	private BadgeService badgeService;
	private CuserInfoDAO cuserInfoDAO;
	private CuserDetailDAO cuserDetailDAO;
	private CuserDataDAO cuserDataDAO;
	private UserTagDAO userTagDAO;
	private TagDAO tagDAO;
	private UserDAO userDAO;	
	
	private StatusComponent statusComponent;
	private UserRelationshipComponent userRelationshipComponent;
	private PointComponent pointComponent;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	
	private OrderInfoDAO orderInfoDAO;
	
	private GoodsDAO goodsDAO;
	private GoodsSurportDAO goodsSurportDAO;
	
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;
	
	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}

	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}

	public GoodsSurportDAO getGoodsSurportDAO() {
		return goodsSurportDAO;
	}

	public void setGoodsSurportDAO(GoodsSurportDAO goodsSurportDAO) {
		this.goodsSurportDAO = goodsSurportDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public CuserCouponCodeDAO getCuserCouponCodeDAO() {
		return cuserCouponCodeDAO;
	}

	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}

	public BadgeCuserService getBadgeCuserService() {
		return badgeCuserService;
	}

	public void setBadgeCuserService(BadgeCuserService badgeCuserService) {
		this.badgeCuserService = badgeCuserService;
	}

	public BadgeService getBadgeService() {
		return badgeService;
	}

	public void setBadgeService(BadgeService badgeService) {
		this.badgeService = badgeService;
	}
	
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public CuserDetailDAO getCuserDetailDAO() {
		return cuserDetailDAO;
	}

	public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
		this.cuserDetailDAO = cuserDetailDAO;
	}

	public UserTagDAO getUserTagDAO() {
		return userTagDAO;
	}

	public void setUserTagDAO(UserTagDAO userTagDAO) {
		this.userTagDAO = userTagDAO;
	}

	public TagDAO getTagDAO() {
		return tagDAO;
	}

	public void setTagDAO(TagDAO tagDAO) {
		this.tagDAO = tagDAO;
	}


	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}


	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}	

	public UserDAO getUserDAO() {
		return userDAO;
	}


	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	public UserRelationshipComponent getUserRelationshipComponent() {
		return userRelationshipComponent;
	}

	public void setUserRelationshipComponent(
			UserRelationshipComponent userRelationshipComponent) {
		this.userRelationshipComponent = userRelationshipComponent;
	}	

	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	/**
	 * The info record is inserted first because its generated id keys every later write, and the
	 * inviter logic depends on it. Any exception is logged and rethrown as CommunityException.
	 */
	@Override
	public User createUser(User user) throws CommunityException {
		try {
			CuserInfo cuserInfo = getCuserInfoDAO().insertCuserInfo(user.getCuserInfo());
			// Detail and data rows are keyed by the user's id.
			user.getCuserDetail().setId(cuserInfo.getId());
			user.getCuserData().setId(cuserInfo.getId());
			CuserDetail cuserDetail = getCuserDetailDAO().insertCuserDetail(user.getCuserDetail());
			CuserData cuserData = getCuserDataDAO().insertCuserData(user.getCuserData());
			// A positive fid names the inviting user. If no user has that id, registration still
			// succeeds, with no invite effects and no relationship rows.
			if (cuserInfo.getFid() > 0) {
				User inviteUser = getUserDAO().findUserByID(cuserInfo.getFid());
				if (inviteUser != null) {
					// 邀请人邀请好友数量增加
					CuserInfo inviteCuserInfo = inviteUser.getCuserInfo();
					inviteCuserInfo.setInviteFriendCount(inviteCuserInfo.getInviteFriendCount() + 1);
					inviteCuserInfo = getCuserInfoDAO().updateCuserInfo(inviteCuserInfo);
					
					// 邀请人邀请达人外链徽章
					BadgeCuser badgeCuser = badgeCuserService.findBadgeCuserByTypeIDBrandIDUserID(10, 0L, inviteCuserInfo.getId());
					if (badgeCuser != null) {	
						// The rank is only ever raised, never lowered. For example, an inviter
						// with 4 web and 2 mobile invites gives newNum 6. The rank moves to
						// getBadgeRank(10, 6) only if that is higher than the stored rank.
						Integer rank = badgeCuser.getRank();
						Integer newNum = inviteCuserInfo.getInviteFriendCount()+inviteCuserInfo.getMobileInviteFriendCount();
						Integer newRank = badgeService.getBadgeRank(10,newNum);
						if (newRank>rank) {
							badgeCuser.setRank(newRank);
							badgeCuserService.updateBadgeCuser(badgeCuser);						
						}
					}else{
						// With no badge yet, a new one starts at rank 0 and is shown. Its rank is
						// not computed from the count here.
						BadgeCuser badgeCuser2 = new BadgeCuser();
						badgeCuser2.setUserID(inviteCuserInfo.getId());
						badgeCuser2.setTypeID(10);
						badgeCuser2.setBrandID(0l);
						badgeCuser2.setRank(0);
						badgeCuser2.setData(1);
						badgeCuser2.setShow(1);
						badgeCuser2.setCreateTime(System.currentTimeMillis());
						badgeCuserService.createBadgeCuser(badgeCuser2);										
					}
					// The inviter earns the invite-friend points. The new user's id, as a string,
					// is passed as the item reference.
					getPointComponent().addUserPoint(Constant.POINT_ITEM_ADD_INVTFRIEND, inviteCuserInfo, cuserInfo.getId().toString(),0L);
					// Two one-way attention rows link the pair. The first has the new user
					// following the inviter.
					UserRelationship userRelationship = new UserRelationship();
					userRelationship.setId(UUID.randomUUID().toString());
					userRelationship.setUserID(cuserInfo.getId());
					userRelationship.setAttentionUserID(cuserInfo.getFid());
					userRelationship.setDirection(0);
					userRelationship.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
					userRelationship.setSelfBlockSet(0);
					userRelationship.setOtherBlockSet(0);
					userRelationship.setGroupNum(0);
					userRelationship.setCreateTime(Util.generateUTCTime());
					userRelationship.setRemark("");
					userRelationshipComponent.createUserRelationship(userRelationship);
					// The same object is reused for the reverse row, with a fresh UUID and the two
					// ids swapped. Every other field carries over from the first row.
					userRelationship.setId(UUID.randomUUID().toString());
					userRelationship.setUserID(cuserInfo.getFid());
					userRelationship.setAttentionUserID(cuserInfo.getId());
					userRelationshipComponent.createUserRelationship(userRelationship);	
					// The new user's info is reread by id, so the returned record is what the DAO
					// holds after the invite steps, not the object returned by insert.
					cuserInfo = getCuserInfoDAO().findCuserInfoByID(cuserInfo.getId());
				}		
			}
			user.setCuserInfo(cuserInfo);
			user.setCuserDetail(cuserDetail);
			user.setCuserData(cuserData);
			return user;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}	
	}
	
	/**
	 * Unlike createUser, nothing here is caught, so DAO exceptions reach the caller as thrown. An
	 * empty tag list still updates the data row with the result of trimming an empty string.
	 */
	@Override
	public User createUserAndTags(User user,List<Long> tagIDList) throws CommunityException {
		CuserInfo cuserInfo = getCuserInfoDAO().insertCuserInfo(user.getCuserInfo());
		user.getCuserDetail().setId(cuserInfo.getId());
		user.getCuserData().setId(cuserInfo.getId());
		CuserDetail cuserDetail = getCuserDetailDAO().insertCuserDetail(user.getCuserDetail());
		CuserData cuserData = getCuserDataDAO().insertCuserData(user.getCuserData());
		String tagIDString = "";
		for (Long tagID : tagIDList) {
			UserTag userTag = new UserTag();
			userTag.setId(UUID.randomUUID().toString());
			userTag.setCreateTime(System.currentTimeMillis());
			userTag.setDirection(0);
			userTag.setIsShow(1);
			userTag.setTagID(tagID);
			userTag.setUserID(cuserInfo.getId());
			// The user-side copy is filed under a hash of the user id.
			userTag.setTableHashID(Util.getHashNum(cuserInfo.getId(),10));
			// 用户表新建一条tag记录
			getUserTagDAO().insertUserTag(userTag);
			// The same UserTag is reused as the tag-side mirror: direction 1, a new UUID, and a
			// hash of the tag id. findUserTagStatusObjByTagIDTagNamePage later queries by that tag
			// hash.
			userTag.setId(UUID.randomUUID().toString());
			userTag.setDirection(1);
			userTag.setTableHashID(Util.getHashNum(tagID,10));
			// tag表新建一条user记录
			getUserTagDAO().insertUserTag(userTag);	
			// Each tag's total is incremented once per call. If the list holds the same id twice,
			// the pair of rows is inserted twice and the count rises by two.
			getTagDAO().updateTagTotalNumAdd(tagID,1);
			// Builds a comma-terminated list, so tags 4 and 9 give "4,9,". That string is passed
			// through Util.subStringOutLast before it is stored.
			tagIDString = tagIDString + tagID.toString() + ",";
		}
		cuserData.setUserTag(Util.subStringOutLast(tagIDString));		
		CuserData cuserData2 = getCuserDataDAO().updateCuserData(cuserData);
		user.setCuserInfo(cuserInfo);
		user.setCuserDetail(cuserDetail);
		user.setCuserData(cuserData2);
		return user;
	}
	
	@Override
	public User findUserByUserName(String userName) {
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByUserName(userName);
		if (cuserInfo == null) {
			return null;
		}
		CuserDetail cuserDetail = getCuserDetailDAO().findCuserDetailByID(cuserInfo.getId());
		if (cuserDetail == null) {
			return null;
		}
		CuserData cuserData = getCuserDataDAO().findCuserDataByID(cuserInfo.getId());
		if (cuserData == null) {
			return null;
		}
		User user = new User();
		user.setCuserInfo(cuserInfo);
		user.setCuserDetail(cuserDetail);
		user.setCuserData(cuserData);
		return user;
	}
	
	@Override
	public User findUserByEmail(String email) {
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByEmail(email);
		if (cuserInfo == null) {
			return null;
		}
		CuserDetail cuserDetail = getCuserDetailDAO().findCuserDetailByID(cuserInfo.getId());
		if (cuserDetail == null) {
			return null;
		}
		CuserData cuserData = getCuserDataDAO().findCuserDataByID(cuserInfo.getId());
		if (cuserData == null) {
			return null;
		}
		User user = new User();
		user.setCuserInfo(cuserInfo);
		user.setCuserDetail(cuserDetail);
		user.setCuserData(cuserData);
		return user;
	}
	
	@Override
	public List<User> findUserByRealName(String realName) {
		List<CuserInfo> cuserInfoList = getCuserInfoDAO().findCuserInfoByRealName(realName);
		User user = null;
		List<User> userList = new ArrayList<User>();
		for (CuserInfo cuserInfo : cuserInfoList) {
			if (cuserInfo == null) {
				return null;
			}
			CuserDetail cuserDetail = getCuserDetailDAO().findCuserDetailByID(cuserInfo.getId());
			if (cuserDetail == null) {
				return null;
			}
			CuserData cuserData = getCuserDataDAO().findCuserDataByID(cuserInfo.getId());
			if (cuserData == null) {
				return null;
			}
			user = new User();
			user.setCuserInfo(cuserInfo);
			user.setCuserDetail(cuserDetail);
			user.setCuserData(cuserData);
			userList.add(user);
		} 
		return userList;
	}
	
	@Override
	public User findUserByID(Long userID) {
		// Null and 0 are both rejected and logged before the DAO is reached.
		if (userID==null||userID.longValue()==0) {
			logger.error("id is null or 0");
			return null;
		}		
		return getUserDAO().findUserByID(userID);
	}
	
	@Override
	public List<UserStatusObj> findUserStatusObjLikeNickNamePage(
			String nickName, Boolean isVip, String field, String orderType,
			Integer page, Integer rows) {
		List<CuserInfoVo1> cuserInfoVo1List = getCuserInfoDAO().findCuserInfoVo1ByNickNamePage(nickName, isVip, field, orderType, page, rows);
		List<UserStatusObj> userStatusObjList = new ArrayList<UserStatusObj>();
		for (CuserInfoVo1 cuserInfoVo1 : cuserInfoVo1List) {
			UserStatusObj obj = new UserStatusObj();
			obj.setCuserInfoVo(cuserInfoVo1);
			if (cuserInfoVo1.getStatusMsgID() != null && cuserInfoVo1.getStatusMsgID()!=0) {
				obj.setStatusObj(getStatusComponent().findStatusObjByIDUserBrand(cuserInfoVo1.getStatusMsgID(), cuserInfoVo1.getId(), null, null, null,false));
			}
			userStatusObjList.add(obj);
		}
		return userStatusObjList;
	}
	
	@Override
	public List<UserTagStatusObj> findUserTagStatusObjByTagIDTagNamePage(
			Long tagID, String tagName, String field, String orderType,
			Integer page, Integer rows) {
		// The first argument is the tag-id hash, matching the hash written for tag-side rows in
		// createUserAndTags.
		List<UserTagVo1> userTagVo1List = getUserTagDAO().findUserTagVo1ByTagIDTagNamePage(Util.getHashNum(tagID,10), tagID, tagName, field, orderType, page, rows);
		List<UserTagStatusObj> userTagStatusObjList = new ArrayList<UserTagStatusObj>();
		for (UserTagVo1 userTagVo1 : userTagVo1List) {
			UserTagStatusObj userTagStatusObj = new UserTagStatusObj();
			userTagStatusObj.setCuserInfoVo(userTagVo1);
			if (userTagVo1.getStatusMsgID() != null && userTagVo1.getStatusMsgID()!=0) {
				userTagStatusObj.setStatusObj(getStatusComponent().findStatusObjByIDUserBrand(userTagVo1.getStatusMsgID(), userTagVo1.getId(), null, null, null,false));
			}
			userTagStatusObjList.add(userTagStatusObj);
		}
		return userTagStatusObjList;
	}
	
	@Override
	public void updateCuserDateNewsNum(Long userID, Integer comments,
			Integer recommendations, Integer friendMsgs, Integer friendChanges,
			Integer systemMsgs) throws CommunityException {
		User user = getUserDAO().findUserByID(userID);
		if (user != null) {
			CuserData userData = user.getCuserData();
			if (comments!=null && comments.intValue()>0) {	
				userData.setNewCommentsNum(0);
			}
			if (recommendations!=null && recommendations.intValue()>0) {	
				userData.setAtMeNum(0);
			}
			if (friendMsgs!=null && friendMsgs.intValue()>0) {	
				userData.setNewFriendMsgNum(0);
			}
			if (friendChanges!=null && friendChanges.intValue()>0) {	
				userData.setNewFansNum(0);
			}
			if (systemMsgs!=null && systemMsgs.intValue()>0) {	
				userData.setNewSysMsgNum(0);
			}
			try {
				getCuserDataDAO().updateCuserData(userData);
			} catch (Exception e) {
				logger.error(e);
				throw new CommunityException(e);
			}			
		}
		
	}
	
	@Override
	public List<User> findUserMyFollowsGetCoupon(Long userID, Long couponID,
			Integer page, Integer rows) {
		List<User> users = new ArrayList<User>();
		String followUserIDs = null;
		// When userID is not positive, followUserIDs stays null and is passed to the DAO as such.
		if (userID>0) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
			// FollowUserIDs with no comma means the user follows nobody, so an empty list is
			// returned; otherwise everything from the last comma on is cut, so "3,7," becomes "3,7".
			int lastCommaIndex = cuserInfo.getFollowUserIDs().lastIndexOf(",");
			if (lastCommaIndex < 0) {
				return users;
			}
			followUserIDs = cuserInfo.getFollowUserIDs().substring(0, lastCommaIndex);
		}
		List<Long> cuserIDList = getCuserCouponCodeDAO().findCuserCouponCodeListByCouponIDFollowsID(couponID, followUserIDs, page, rows);
		if (cuserIDList!=null) {
			for (int i = 0; i < cuserIDList.size(); i++) {
				Long cuserID = cuserIDList.get(i);
				if (cuserID>0) {
					users.add(getUserDAO().findUserByID(cuserID));
				}
			}
			return users;
		}else{
			return null;
		}		
	}
	
	@Override
	public List<User> findUserMyFollowsGetGoods(Long userID, Long goodsID,
			Integer page, Integer rows) {
		List<User> users = new ArrayList<User>();
		String followUserIDs = null;
		if (userID>0) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
			int lastCommaIndex = cuserInfo.getFollowUserIDs().lastIndexOf(",");
			if (lastCommaIndex < 0) {
				return users;
			}
			followUserIDs = cuserInfo.getFollowUserIDs().substring(0, lastCommaIndex);
		}
		List<Long> cuserIDList = getOrderInfoDAO().findUserIDsByGoodsIDInIDs(goodsID, followUserIDs, page, rows);
		if (cuserIDList!=null) {
			for (int i = 0; i < cuserIDList.size(); i++) {
				Long cuserID = cuserIDList.get(i);
				if (cuserID>0) {
					users.add(getUserDAO().findUserByID(cuserID));
				}
			}
			return users;
		}else{
			return null;
		}		
	}
	
	@Override
	public List<User> findUserMyFollowsSupportGoods(Long userID,
			Long goodsID, Integer page, Integer rows) {
		List<User> users = new ArrayList<User>();
		Long brandID = getGoodsDAO().findGoodsByID(goodsID).getCreateUserID();
		String followUserIDs = null;
		if (userID>0) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
			int lastCommaIndex = cuserInfo.getFollowUserIDs().lastIndexOf(",");
			if (lastCommaIndex < 0) {
				return users;
			}
			followUserIDs = cuserInfo.getFollowUserIDs().substring(0, lastCommaIndex);
		}
		// Filters supporters by goods, by that creator id and by the trimmed follow list.
		List<Long> cuserIDList = getGoodsSurportDAO().findGoodsSurportByGoodsIDBrandUserIDInIDs(goodsID,brandID,followUserIDs, page, rows);
		if (cuserIDList!=null) {
			for (int i = 0; i < cuserIDList.size(); i++) {
				Long cuserID = cuserIDList.get(i);
				if (cuserID>0) {
					users.add(getUserDAO().findUserByID(cuserID));
				}
			}
			return users;
		}else{
			return null;
		}	
	}
	
	@Override
	public List<User> findUserMyFollowsAttendPaidSurvey(Long userID,
			String pid, Integer page, Integer rows) {
		List<User> users = new ArrayList<User>();
		String followUserIDs = null;
		if (userID>0) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
			int lastCommaIndex = cuserInfo.getFollowUserIDs().lastIndexOf(",");
			if (lastCommaIndex < 0) {
				return users;
			}
			followUserIDs = cuserInfo.getFollowUserIDs().substring(0, lastCommaIndex);
		}
		List<CuserPaidSurvey> list = getCuserPaidSurveyDAO().findCuserPaidSurveyListByPaidSurveyIDInIDs(pid, followUserIDs, page, rows);
		if (list!=null) {
			for (int i = 0; i < list.size(); i++) {
				Long cuserID = list.get(i).getUserID();
				if (cuserID>0) {
					users.add(getUserDAO().findUserByID(cuserID));
				}
			}
			return users;
		}else{
			return null;
		}
	}
}

/*
 * Manages community user profiles, mostly by passing each lookup, count and paged search straight
 * to the profile DAO. Every collaborator is supplied through a setter before use. Creating a
 * profile does more: when the new profile carries a positive inviter id, the inviter's invite
 * count goes up, the inviter gets invite points through the point component, and a follow row is
 * stored in each direction. Two synchronized methods change a user's starry point balance. Each
 * one writes a points record holding the old and new balance, then saves the new balance on the
 * profile.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.components.PointComponent;
import com.drarolia.community.core.service.components.UserRelationshipComponent;
import com.drarolia.community.core.vo.CuserInfoMailVo;
import com.drarolia.community.core.vo.CuserInfoSearch;
import com.drarolia.community.core.vo.CuserInfoVo1;
import com.drarolia.community.core.vo.CuserInfoVo2;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserInfoServiceImp implements CuserInfoService {
	/**
	 * Used by the three write methods (create, update, remove) to log a failure before it is
	 * rethrown wrapped in CommunityException.
	 */
	private static final Log logger = LogFactory.getLog(CuserInfoServiceImp.class);
	
	private CuserInfoDAO cuserInfoDAO;
	
	private UserDAO userDAO;
	
	/**
	 * Used only in createCuserInfo, through the field rather than the getter, to store the two
	 * follow rows.
	 */
	private UserRelationshipComponent userRelationshipComponent;
	
	/**
	 * Used only by createCuserInfo to award points to the inviter.
	 */
	private PointComponent pointComponent;
	
	private BrandDAO brandDAO;

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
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
	 * Used only by the two starry point methods, which insert a points record before saving the
	 * new balance.
	 */
	private StarryPointsRecordDAO starryPointsRecordDAO;

	public StarryPointsRecordDAO getStarryPointsRecordDAO() {
		return starryPointsRecordDAO;
	}

	public void setStarryPointsRecordDAO(StarryPointsRecordDAO starryPointsRecordDAO) {
		this.starryPointsRecordDAO = starryPointsRecordDAO;
	}

	@Override
	public CuserInfo createCuserInfo(CuserInfo entity) throws CommunityException {
		try {
			// The record the DAO returns, not the argument, drives the invite logic and is
			// returned to the caller, so its id and fid are the ones that count.
			CuserInfo ci = getCuserInfoDAO().insertCuserInfo(entity);
			if(ci.getFid() > 0){
				// fid holds the inviting user's id; if no such user is found, all invite
				// bookkeeping is skipped while the new profile stays inserted.
				User user = getUserDAO().findUserByID(ci.getFid());
				if(user!= null){
					CuserInfo userCI = user.getCuserInfo();
					// Example: an inviter with 4 invites goes to 5, and the record returned by the
					// DAO update, not the in-memory copy, is handed to the point award.
					userCI.setInviteFriendCount(userCI.getInviteFriendCount()+1);
					CuserInfo nuserCI = getCuserInfoDAO().updateCuserInfo(userCI);
					// Awards the invite-friend point item to the inviter, passing the new
					// profile's id as text and 0 as the last argument.
					getPointComponent().addUserPoint(Constant.POINT_ITEM_ADD_INVTFRIEND, nuserCI, ci.getId().toString(), 0l);
					
					//记录关注好友双方的 关系 问题
					UserRelationship ur = new UserRelationship();
					// First row: the new user follows the inviter, with single-direction attention
					// status, direction 0, no block flags and group 0.
					ur.setId(UUID.randomUUID().toString());
					ur.setUserID(ci.getId());
					ur.setAttentionUserID(ci.getFid());
					ur.setDirection(0);
					ur.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
					ur.setSelfBlockSet(0);
					ur.setOtherBlockSet(0);
					ur.setGroupNum(0);
					ur.setCreateTime(Util.generateUTCTime());
					ur.setRemark("");
					userRelationshipComponent.createUserRelationship(ur);
					
					// The same object is reused for the reverse row, so every field other than id,
					// userID and attentionUserID carries over, including the create time; the
					// fresh UUID keeps the second row from repeating the first row's id.
					ur.setId(UUID.randomUUID().toString());
					ur.setUserID(ci.getFid());
					ur.setAttentionUserID(ci.getId());
					userRelationshipComponent.createUserRelationship(ur);
				}
			}
			return ci;
		} catch (Exception e) {
			// Any exception from the insert or the invite steps, checked or unchecked, is logged
			// and rethrown wrapped in CommunityException.
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CuserInfo updateCuserInfo(CuserInfo entity)
			throws CommunityException {
		try {
			return getCuserInfoDAO().updateCuserInfo(entity);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCuserInfoByID(Long id) throws CommunityException {
		try {
			getCuserInfoDAO().deleteCuserInfoByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CuserInfo findCuserInfoByID(Long id) {
		// Lookups and counts from here on forward to the DAO without a try block, so a runtime
		// exception reaches the caller unwrapped.
		return getCuserInfoDAO().findCuserInfoByID(id);
	}

	@Override
	public CuserInfo findCuserInfoByUserName(String userName) {
		return getCuserInfoDAO().findCuserInfoByUserName(userName);
	}

	@Override
	public List<CuserInfo> findCuserInfoByRealName(String realName) {
		return getCuserInfoDAO().findCuserInfoByRealName(realName);
	}

	@Override
	public CuserInfo findCuserInfoByEmail(String email) {
		return getCuserInfoDAO().findCuserInfoByEmail(email);
	}
	
	@Override
	public List<CuserInfo> findCuserInfoByEmails(List<String> emails) {
		return getCuserInfoDAO().findCuserInfoByEmails(emails);
	}

	@Override
	public CuserInfo findCuserInfoByNickName(String nickName) {
		return getCuserInfoDAO().findCuserInfoByNickName(nickName);
	}
	
	@Override
	public CuserInfoVo1 findCuserInfoVo1ByNickName(String nickName) {
		return cuserInfoDAO.findCuserInfoVo1ByNickName(nickName);
	}

	@Override
	public List<CuserInfo> findAll(String orderColumn, String enableUserName, Integer first, Integer max) {
		return getCuserInfoDAO().findAll(orderColumn, enableUserName, first, max);
	}

	@Override
	public Integer findAllCount() {
		return getCuserInfoDAO().findAllCount();
	}

	@Override
	public List<CuserInfo> getCuserListByCondition(CuserInfoSearch cuserInfo) {
		return getCuserInfoDAO().getCuserListByCondition(cuserInfo);
	}

	@Override
	public Integer getCuserCountsByCondition(CuserInfoSearch cuserInfo) {
		return getCuserInfoDAO().getCuserCountsByCondition(cuserInfo);
	}

	@Override
	public List<CuserInfoVo1> findCuserInfoVo1ByRealNameGenderCountryProvinceCityPage(
			String realName, Integer gender, Integer country, Integer province,
			Integer city, String order, String sort, Integer first, Integer max) {
		return cuserInfoDAO.findCuserInfoVo1ByRealNameGenderCountryProvinceCityPage(realName, gender, country, province, city, order, sort, first, max);
	}

	@Override
	public Integer findCuserInfoVo1ByRealNameGenderCountryProvinceCityCount(
			String realName, Integer gender, Integer country, Integer province,
			Integer city) {
		return cuserInfoDAO.findCuserInfoVo1ByRealNameGenderCountryProvinceCityCount(realName, gender, country, province, city);
	}

	@Override
	public CuserInfoVo1 findCuserInfoVo1ByUserNameEmail(String userName,String nickName) {
		
		return cuserInfoDAO.findCuserInfoVo1ByUserNameEmail(userName,nickName);
	}

	@Override
	public List<CuserInfoVo1> findCuserInfoVo1ByNickNamePage(String userName,
			String orderBy, String order, Integer pageNo,
			Integer pageSize) {
		// Passes null as the cut flag; findCuserInfoVo1LikeNickNamePage calls the same DAO method
		// with a flag the caller chooses.
		return cuserInfoDAO.findCuserInfoVo1ByNickNamePage(userName, null, orderBy, order, pageNo, pageSize);
	}

	@Override
	public Integer findCuserInfoByNickNameCount(String userName) {
		// Count counterpart of the page query above, likewise passing null as the cut flag so the
		// two stay on the same filter.
		return cuserInfoDAO.findCuserInfoByNickNameCount(userName,null);
	}

	@Override
	public Integer judgeUserProfilePerfect(Long userId) {
		return cuserInfoDAO.judgeUserProfilePerfect(userId);
	}

	@Override
	public List<Object> findCuserInfoByIDsRandPage(List<Long> ids,
			Integer pageNo, Integer pageSize) {
		return cuserInfoDAO.findCuserInfoByIDsRandPage(ids, pageNo, pageSize);
	}

	@Override
	public Integer findCuserInfoByIDsRandCount(List<Long> ids) {
		return cuserInfoDAO.findCuserInfoByIDsRandCount(ids);
	}

	@Override
	public List<CuserInfoVo1> findCuserInfoVo1LikeNickNamePage(
			String userName, Boolean cut, String orderBy, String order,
			Integer pageNo, Integer pageSize) {
		// Same DAO query as findCuserInfoVo1ByNickNamePage, but the caller's cut flag is forwarded
		// instead of null.
		return cuserInfoDAO.findCuserInfoVo1ByNickNamePage(userName, cut, orderBy, order, pageNo, pageSize);
	}

	@Override
	public Integer findCuserInfoLikeNickNameCount(String userName, Boolean cut) {
		// Count counterpart of the page query above, forwarding the same cut flag so page and
		// total match.
		return cuserInfoDAO.findCuserInfoByNickNameCount(userName, cut);
	}

	@Override
	public List<CuserInfo> findCuserInfoByBrandInfoPage(String sort,String order, Integer pageNo, Integer pageSize) {
		return getCuserInfoDAO().findCuserInfoByBrandInfoPage( sort, order, pageNo, pageSize);
	}

	@Override
	public Integer findAllBrandCount() {
		return getCuserInfoDAO().findAllBrandCount();
	}

	@Override
	public Integer findAllCuserInfoCount() {
		return getCuserInfoDAO().findAllCuserInfoCount();
	}

	@Override
	public Integer findAllCuserInfoBrandCount() {
		return getCuserInfoDAO().findAllCuserInfoBrandCount();
	}

	@Override
	public Integer findAllCuserInfoPayPointSum() {
		return getCuserInfoDAO().findAllCuserInfoPayPointSum();
	}

	@Override
	public Integer findAllCuserInfoStarryPointSum() {
		return getCuserInfoDAO().findAllCuserInfoStarryPointSum();
	}

	@Override
	public Integer findAllCuserInfoFidCount() {
		return getCuserInfoDAO().findAllCuserInfoFidCount();
	}

	@Override
	public List<CuserInfo> findCuserInfoByLtLastLoginTime(Long lastLoginTime) {
		return getCuserInfoDAO().findCuserInfoByLtLastLoginTime(lastLoginTime);
	}

	@Override
	public List<CuserInfoMailVo> findCuserInfoByMailDefinitionHistory(
			CuserInfoMailVo cuserInfo) {
		return getCuserInfoDAO().findCuserInfoByMailDefinitionHistory(cuserInfo);
	}

	@Override
	public Integer findCuserInfoByMailDefinitionHistoryCount(
			CuserInfoMailVo cuserInfo) {
		return getCuserInfoDAO().findCuserInfoByMailDefinitionHistoryCount(cuserInfo);
	}

	@Override
	public Integer findCuserInfoBrandByMailDefinitionHistoryCount(
			CuserInfoMailVo cuserInfo) {
		return getCuserInfoDAO().findCuserInfoBrandByMailDefinitionHistoryCount(cuserInfo);
	}

	@Override
	public Integer findCuserFidCount(Long fid) {
		return getCuserInfoDAO().findCuserFidCount(fid);
	}

	@Override
	public List<CuserInfoVo2> findCuserInfoOverdue(String orderColumn,
			String enableUserName, Integer first, Integer max) {
		return getCuserInfoDAO().findCuserInfoOverdue(orderColumn,enableUserName,first,max);
	}

	@Override
	public Integer findCuserInfoCountOverdue() {
		return getCuserInfoDAO().findCuserInfoCountOverdue();
	}

	@Override
	public List<CuserInfoVo2> findCuserInfoOverdueByName(String creator,
			String orderColumn, String enableUserName, Integer first,
			Integer max) {
		return getCuserInfoDAO().findCuserInfoOverdueByName(creator,orderColumn,enableUserName,first,max);
	}

	@Override
	public Integer findCuserInfoCountOverdueName(String creator) {
	
		return getCuserInfoDAO().findCuserInfoCountOverdueName(creator);
	}

	@Override
	public synchronized Integer updateReStarryPoint(Long userId, Integer point) {
		// A user id or point that is zero or negative skips every write, yet the method still
		// returns 1, just as it does after a successful update.
		if(userId>0 && point > 0){
			//更新 用户 星点数
			CuserInfo info=getCuserInfoDAO().findCuserInfoByID(userId);
			// Situation type 4, status 0 and payment type 0 are fixed for this kind of record, and
			// both timestamps take the current epoch milliseconds.
			StarryPointsRecord sp=new StarryPointsRecord();
			sp.setUserID(userId);
			sp.setChangeNum(point);
			sp.setSituationType(4);
			sp.setTradeDesc("返还星点");
			sp.setOrderID("");
			sp.setFrozenPoint(0);
			sp.setStatus(0);
			sp.setPaymentType(0);
			sp.setPayDateTime(System.currentTimeMillis());
			sp.setCreateTime(System.currentTimeMillis());
			sp.setId(UUID.randomUUID().toString());
			sp.setOldPoint(info.getStarryPoint());
			// Example: a balance of 100 with point 30 gives oldPoint 100, changeNum 30 and
			// currentPoint 130.
			sp.setCurrentPoint(sp.getOldPoint()+point);
			// The record's table hash id comes from Util.getHashNum applied to the user id with
			// 10.
			sp.setTableHashID(Util.getHashNum(userId, 10));
			// The record is inserted before the profile is saved, and the profile then takes its
			// balance from the record's currentPoint so the two agree.
			starryPointsRecordDAO.insertStarryPointsRecord(sp);
			info.setStarryPoint(sp.getCurrentPoint());
			cuserInfoDAO.updateCuserInfo(info);
		}
		return 1;
	}

	@Override
	public synchronized Integer updateStarryPointForExchange(Long userId, Integer point) throws CommunityException {
		if(userId>0 && point > 0){
			CuserInfo info=getCuserInfoDAO().findCuserInfoByID(userId);
			// Example: balance 50 with point 80 gives -30, so 5 is returned before any record or
			// balance is written; balance 100 with point 30 gives 70 and goes ahead.
			Integer starryPointFinal=info.getStarryPoint()-point;
			if(starryPointFinal<0){
				// not enough points for the exchange
				return 5;
			}
			StarryPointsRecord sp=new StarryPointsRecord();
			sp.setUserID(userId);
			// The change is stored as a negative number, so a 30-point exchange records changeNum
			// -30 against oldPoint 100 and currentPoint 70.
			sp.setChangeNum(-point);
			sp.setSituationType(0);
			sp.setTradeDesc("手机客户端使用星点兑换商品");
			sp.setOrderID("");
			sp.setFrozenPoint(0);
			sp.setStatus(0);
			sp.setPaymentType(0);
			sp.setPayDateTime(System.currentTimeMillis());
			sp.setCreateTime(System.currentTimeMillis());
			sp.setId(UUID.randomUUID().toString());
			sp.setOldPoint(info.getStarryPoint());
			sp.setCurrentPoint(starryPointFinal);
			sp.setTableHashID(Util.getHashNum(userId, 10));
			// As in updateReStarryPoint, the record goes in first, then the profile is saved with
			// the same final balance.
			getStarryPointsRecordDAO().insertStarryPointsRecord(sp);
			info.setStarryPoint(starryPointFinal);
			getCuserInfoDAO().updateCuserInfo(info);
		}
		return 0;
	}
	
}

/*
 * Grants activity rewards and records each grant as an ActivitiesReward row.
 * createActivitiesReward handles one-time rewards for verifying an email or a mobile number. It
 * checks and updates per-channel flags kept as JSON under "accountaward" in the CuserData
 * first-login settings, and on a first claim it awards points and saves data, info, detail and the
 * reward row. The coupon and order methods refuse with -1 when a matching reward row already
 * exists. They then issue coupons through CuserCouponCodeComponent or points through
 * StarryPointComponent, and record the reward only if issuing succeeded.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.ActivitiesRewardDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.ActivitiesReward;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActivitiesRewardService;
import com.drarolia.community.core.service.components.CuserCouponCodeComponent;
import com.drarolia.community.core.service.components.StarryPointComponent;
import com.drarolia.community.core.vo.RewardVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActivitiesRewardServiceImp implements ActivitiesRewardService {
	private static final Log logger = LogFactory
			.getLog(ActivitiesRewardServiceImp.class);
	private ActivitiesRewardDAO activitiesRewardDAO;
	private StarryPointComponent starryPointComponent;
	private UserDAO userDAO;
	private CuserDataDAO cuserDataDAO;
	private CuserInfoDAO cuserInfoDAO;
	private CuserDetailDAO cuserDetailDAO;
	private CuserCouponCodeComponent cuserCouponCodeComponent;

	public ActivitiesRewardDAO getActivitiesRewardDAO() {
		return activitiesRewardDAO;
	}

	public void setActivitiesRewardDAO(
			ActivitiesRewardDAO activitiesRewardDAO) {
		this.activitiesRewardDAO = activitiesRewardDAO;
	}

	public StarryPointComponent getStarryPointComponent() {
		return starryPointComponent;
	}

	public void setStarryPointComponent(
			StarryPointComponent starryPointComponent) {
		this.starryPointComponent = starryPointComponent;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}

	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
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

	public CuserCouponCodeComponent getCuserCouponCodeComponent() {
		return cuserCouponCodeComponent;
	}

	public void setCuserCouponCodeComponent(
			CuserCouponCodeComponent cuserCouponCodeComponent) {
		this.cuserCouponCodeComponent = cuserCouponCodeComponent;
	}

	@Override
	public Map<String, Object> createActivitiesReward(ActivitiesReward obj)
			throws CommunityException {
		try {

			// The user must exist with data, info and detail loaded; otherwise the resulting
			// NullPointerException is caught below and rethrown as CommunityException.
			User user = getUserDAO().findUserByID(obj.getUserID());
			CuserData cuserData = user.getCuserData();
			CuserInfo cuserInfo = user.getCuserInfo();
			CuserDetail cuserDetail = user.getCuserDetail();
			// 判断网驿客还是普通用户
			if (cuserInfo.getBrandID() > 0) {
				obj.setUserType(1);
			} else {
				obj.setUserType(0);
			}

			// The settings must parse as a JSON object, or the call fails with CommunityException.
			JSONObject firstLoginSetting = JSONObject.fromObject(cuserData
					.getFirstLoginSet());
			Integer isEmailReward = 0;
			Integer isPhoneReward = 0;
			Boolean isFlag = false;

			Map<String, Object> returnMap = new HashMap<String, Object>();
			// Response codes: 1 means bad input or nothing granted (the default), 2 means email
			// already rewarded, 3 means mobile already rewarded and 0 means granted.
			returnMap.put("codeid", 1);
			returnMap.put("message", "参数错误");

			// 判断一个帐号只绑定一个帐户，绑手机不能绑邮箱
			if ("email".equals(obj.getFlagType()) && !"".equals(obj.getFlagValue())) {
				isEmailReward = 1;
				cuserInfo.setEmail(obj.getFlagValue());
			} else if ("mobile".equals(obj.getFlagType())
					&& !"".equals(obj.getFlagValue())) {
				isPhoneReward = 1;
				cuserDetail.setMobile(obj.getFlagValue());
			} else {
				returnMap.put("message", "请输入需要验证的邮箱或手机号码");
			}

			if (firstLoginSetting.containsKey("accountaward")) {
				// The nested value is a JSON string whose email and mobile entries must parse as
				// integers, where 1 means already rewarded.
				JSONObject accountaward = JSONObject.fromObject(firstLoginSetting.get("accountaward").toString());
				Integer isEmail = Integer.parseInt(accountaward.get("email")
						.toString());
				Integer isMobile = Integer.parseInt(accountaward.get("mobile")
						.toString());

				// 判断是否已绑定(1已绑定)
				if (isEmail == 1 && isEmailReward == 1) {
					returnMap.put("codeid", 2);
				}

				if (isMobile == 1 && isPhoneReward == 1) {
					returnMap.put("codeid", 3);
				}

				// 根据领奖得分,没领过奖正常就给奖
				if ((isEmail == 0 && isEmailReward == 1)) {
					isFlag = true;
					accountaward.put("email", isEmailReward);
				}

				if ((isMobile == 0 && isPhoneReward == 1)) {
					isFlag = true;
					accountaward.put("mobile", isPhoneReward);
				}
				// The updated flags are only persisted when a reward is granted below.
				firstLoginSetting.put("accountaward", accountaward.toString());
			} else {// 首次进来的时候给奖励
				// With no flags stored yet, any supplied channel is granted. The flags are stored
				// with quoted digits, for example {"mobile":"1","email":"0"}, which the parseInt
				// calls above read back.
				isFlag = isEmailReward == 1 || isPhoneReward == 1;
				firstLoginSetting.put("accountaward", "{\"mobile\":\""
						+ isPhoneReward + "\"," + "\"email\":\""
						+ isEmailReward + "\"}");
			}

			// 符合领奖条件
			if (isFlag) {
				// Points are created only for "starrypoint". Other prize types still save
				// settings, info, detail and the reward row.
				if ("starrypoint".equals(obj.getPriseType())) {
					StarryPointsRecord starryPointsRecord = new StarryPointsRecord();
					starryPointsRecord.setUserID(obj.getUserID());
					starryPointsRecord.setChangeNum(obj.getPriseInt());
					starryPointsRecord.setSituationType(0);
					starryPointsRecord.setTradeDesc("");
					// At most one of the two flags is 1, so exactly one description applies.
					if (isEmailReward == 1) {
						starryPointsRecord.setTradeDesc("电子邮箱验证奖励");
					}
					if (isPhoneReward == 1) {
						starryPointsRecord.setTradeDesc("手机验证奖励");
					}
					starryPointsRecord.setOrderID("");
					starryPointsRecord.setFrozenPoint(0);
					starryPointsRecord.setStatus(0);
					starryPointsRecord.setPaymentType(0);
					starryPointsRecord
							.setPayDateTime(System.currentTimeMillis());
					starryPointsRecord.setCreateTime(System.currentTimeMillis());
					getStarryPointComponent().createStarryPointsRecord(
							starryPointsRecord, cuserInfo);
				}

				// Order here is points, then settings, info, detail and the reward row.
				cuserData.setFirstLoginSet(firstLoginSetting.toString());
				getCuserDataDAO().updateCuserData(cuserData);
				getCuserInfoDAO().updateCuserInfo(cuserInfo);
				getCuserDetailDAO().updateCuserDetail(cuserDetail);
				getActivitiesRewardDAO().createActivitiesReward(obj);
				returnMap.put("codeid", 0);
				returnMap.put("message", "奖励成功");
			}

			return returnMap;
		} catch (Exception e) {
			// Failures are logged at info level before being wrapped.
			logger.info(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ActivitiesReward updateActivitiesReward(ActivitiesReward obj)
			throws CommunityException {
		try {
			return getActivitiesRewardDAO().updateActivitiesReward(obj);
		} catch (Exception e) {
			logger.info(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ActivitiesReward findActivitiesRewardByUserIDActiveType(
			Long userID, String flagType, String priseType, Integer activeType,
			Integer userFlag) {
		return getActivitiesRewardDAO().findActivitiesRewardByUserIDActiveType(
				userID, flagType, priseType, activeType, userFlag);
	}

	@Override
	public int createCuserCouponCodeMore(List<RewardVo> listRewardVo,
			Long userID, ActivitiesReward activitiesReward)
			throws CommunityException {
		try {
			// Any prior "webcoupon"/"coupon" reward for this user with active type 1 and flag 2
			// blocks the claim with -1 before any coupon is issued.
			ActivitiesReward couponReward = getActivitiesRewardDAO()
					.findActivitiesRewardByUserIDActiveType(userID,
							"webcoupon", "coupon", 1, 2);
			// 不能领多种优惠券
			if (couponReward != null) {
				return -1;
			}
			int rslt = getCuserCouponCodeComponent()
					.createCuserCouponCodeBatch(listRewardVo, userID);
			// The reward row is written only when the batch reports a positive count; 0 or a
			// negative count is returned without a record.
			if (rslt > 0) {
				getActivitiesRewardDAO().createActivitiesReward(
						activitiesReward);
			}
			return rslt;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<ActivitiesReward> findRewardListByFlagTypeFlagValueActiveType(
			String flagType, String flagValue, String priseType,
			Integer activeType, Long userID) {
		return getActivitiesRewardDAO()
				.findRewardListByFlagTypeFlagValueActiveType(flagType,
						flagValue, priseType, activeType, userID);
	}

	@Override
	public int createOrderActivitiesReward(List<RewardVo> listRewardVo,
			ActivitiesReward activitiesReward) throws CommunityException {
		try {
			// 不能领多种优惠券
			List<ActivitiesReward> couponReward = getActivitiesRewardDAO()
					.findRewardListByFlagTypeFlagValueActiveType(
							activitiesReward.getFlagType(),
							activitiesReward.getFlagValue(),
							activitiesReward.getPriseType(),
							activitiesReward.getActiveType(), null);
			if (couponReward != null && couponReward.size() > 0) {
				return -1;
			}

			// "ordercoupon" returns the coupon batch result and "orderprice" returns 1 on success;
			// any other flag type returns -2 without writing anything.
			if ("ordercoupon".equals(activitiesReward.getFlagType())) {
				int rslt = getCuserCouponCodeComponent()
						.createCuserCouponCodeBatch(listRewardVo,
								activitiesReward.getUserID());
				if (rslt > 0) {
					getActivitiesRewardDAO().createActivitiesReward(
							activitiesReward);
				}
				return rslt;
			} else if ("orderprice".equals(activitiesReward.getFlagType())) {
				StarryPointsRecord starryPointsRecord = new StarryPointsRecord();
				starryPointsRecord.setUserID(activitiesReward.getUserID());
				starryPointsRecord.setChangeNum(activitiesReward.getPriseInt());
				starryPointsRecord.setSituationType(0);
				starryPointsRecord.setTradeDesc("2012双十一0元购");
				starryPointsRecord.setOrderID("");
				starryPointsRecord.setFrozenPoint(0);
				starryPointsRecord.setStatus(0);
				starryPointsRecord.setPaymentType(0);
				starryPointsRecord.setPayDateTime(System.currentTimeMillis());
				starryPointsRecord.setCreateTime(System.currentTimeMillis());
				// This overload takes no CuserInfo, unlike the email and mobile reward path. A
				// null result gives -2 and no reward row.
				StarryPointsRecord spr = getStarryPointComponent()
						.createStarryPointsRecord(starryPointsRecord);
				if (spr == null) {
					return -2;
				}
				getActivitiesRewardDAO().createActivitiesReward(
						activitiesReward);
				return 1;
			}
			return -2;
		} catch (CommunityException e) {
			logger.error(e);
			throw new CommunityException();
		}

	}
}

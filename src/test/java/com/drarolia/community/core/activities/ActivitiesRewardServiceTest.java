/*
 * Exercises the activity reward service against the running context with users made on the fly. It
 * covers the verification reward for an e-mail address or mobile number, the result codes returned
 * for repeated or unsupported flags, and the once-only checks for coupon and order rewards. Each
 * test creates a user with a nanoTime key and removes that user's data, detail and info rows at
 * the end. The tests remove no reward rows.
 */
package com.drarolia.community.core.activities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.ActivitiesReward;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.ActivitiesRewardService;
import com.drarolia.community.core.service.CuserDataService;
import com.drarolia.community.core.service.CuserDetailService;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.vo.RewardVo;

/**
 * Rewards of activities: the one-time reward for verifying an e-mail address or a mobile number,
 * and the rewards that may be taken only once.
 */
public class ActivitiesRewardServiceTest extends CommunityTestCase {

	private ActivitiesRewardService activitiesRewardService;
	private UserService userService;
	private CuserInfoService cuserInfoService;
	private CuserDetailService cuserDetailService;
	private CuserDataService cuserDataService;

	public void setActivitiesRewardService(ActivitiesRewardService activitiesRewardService) {
		this.activitiesRewardService = activitiesRewardService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setCuserInfoService(CuserInfoService cuserInfoService) {
		this.cuserInfoService = cuserInfoService;
	}

	public void setCuserDetailService(CuserDetailService cuserDetailService) {
		this.cuserDetailService = cuserDetailService;
	}

	public void setCuserDataService(CuserDataService cuserDataService) {
		this.cuserDataService = cuserDataService;
	}

	/**
	 * Builds the three parts of a user with zero fid, brand ID and points and an empty JSON
	 * firstLoginSet. It returns the new info ID, which the other services key on.
	 */
	private Long newUser(String key) throws Exception {
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setFid(0L);
		info.setBrandID(0L);
		info.setStarryPoint(0);
		CuserData data = new CuserData();
		data.setFirstLoginSet("{}");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(data);
		return userService.createUser(user).getCuserInfo().getId();
	}

	/**
	 * Every reward built here is a coupon of value 5 under active type 3. Tests change the flag
	 * type, status or active type where a case needs it.
	 */
	private ActivitiesReward reward(Long userID, String flagType, String flagValue) {
		ActivitiesReward reward = new ActivitiesReward();
		reward.setUserID(userID);
		reward.setFlagType(flagType);
		reward.setFlagValue(flagValue);
		reward.setPriseType("coupon");
		reward.setPriseInt(5);
		reward.setActiveType(3);
		return reward;
	}

	/**
	 * Reduces the service's result map to its codeid entry. The tests compare it with int
	 * literals, which autobox to Integer, so the service must put Integer codes in the map.
	 */
	private Object codeOf(ActivitiesReward reward) throws Exception {
		Map<String, Object> result = activitiesRewardService.createActivitiesReward(reward);
		return result.get("codeid");
	}

	public void testVerificationRewardOnce() throws Exception {
		String key = "reward" + System.nanoTime();
		Long userID = newUser(key);
		String email = key + "@rewards.test";

		// Code 0 is expected for a first verification. That verification also stores the address
		// on the user's info and marks firstLoginSet with accountaward.
		assertEquals(0, codeOf(reward(userID, "email", email)));
		ActivitiesReward saved = activitiesRewardService.findActivitiesRewardByUserIDActiveType(userID, "email", "coupon", null, null);
		assertEquals(email, saved.getFlagValue());
		assertEquals(email, cuserInfoService.findCuserInfoByID(userID).getEmail());
		// an ordinary user, not a brand's
		assertEquals(Integer.valueOf(0), saved.getUserType());
		assertTrue(cuserDataService.findCuserDataByID(userID).getFirstLoginSet().contains("accountaward"));
		// e-mail rewarded already
		assertEquals(2, codeOf(reward(userID, "email", email)));

		// the mobile number is rewarded once too, and kept in the user's detail
		assertEquals(0, codeOf(reward(userID, "mobile", "139" + key.substring(6, 14))));
		assertEquals("139" + key.substring(6, 14), cuserDetailService.findCuserDetailByID(userID).getMobile());
		assertEquals(3, codeOf(reward(userID, "mobile", "138" + key.substring(6, 14))));
		// nothing to verify
		assertEquals(1, codeOf(reward(userID, "qq", "12345")));
		// Only the two accepted verifications, e-mail and mobile, left coupon rows under type 3
		// for the user; the refused attempts added none.
		assertEquals(2, activitiesRewardService.findRewardListByFlagTypeFlagValueActiveType(null, null, "coupon", 3, userID).size());

		cuserDataService.removeCuserDataByID(userID);
		cuserDetailService.removeCuserDetailByID(userID);
		cuserInfoService.removeCuserInfoByID(userID);
	}

	public void testRewardsTakenOnce() throws Exception {
		String key = "once" + System.nanoTime();
		Long userID = newUser(key);
		assertEquals(0, codeOf(reward(userID, "email", key + "@rewards.test")));
		ActivitiesReward saved = activitiesRewardService.findActivitiesRewardByUserIDActiveType(userID, "email", null, null, null);

		// a web coupon reward of the user (status 1, active type 2) keeps him from taking coupons again
		List<RewardVo> coupons = new ArrayList<RewardVo>();
		saved.setFlagType("webcoupon");
		saved.setStatus(1);
		saved.setActiveType(2);
		activitiesRewardService.updateActivitiesReward(saved);
		assertEquals(saved.getId(), activitiesRewardService.findActivitiesRewardByUserIDActiveType(userID, "webcoupon", "coupon", 1, 2).getId());
		assertEquals(-1, activitiesRewardService.createCuserCouponCodeMore(coupons, userID, reward(userID, "webcoupon", key)));

		// an order reward is taken once for the same flag value, whoever asks
		ActivitiesReward order = reward(userID, "webcoupon", key + "@rewards.test");
		order.setActiveType(2);
		// The order reward reuses the flag value of the saved row, now webcoupon under type 2. It
		// is therefore refused with -1, and the lookup by that flag value still finds only that
		// one row.
		assertEquals(-1, activitiesRewardService.createOrderActivitiesReward(coupons, order));
		assertEquals(1, activitiesRewardService.findRewardListByFlagTypeFlagValueActiveType("webcoupon", key + "@rewards.test", "coupon", 2, null).size());
		// points for an order go only to a known user; other flag types give nothing
		ActivitiesReward price = reward(System.nanoTime(), "orderprice", key);
		price.setPriseType("starrypoint");
		assertEquals(-2, activitiesRewardService.createOrderActivitiesReward(coupons, price));
		assertEquals(-2, activitiesRewardService.createOrderActivitiesReward(coupons, reward(userID, "ordergift", key)));
		// A null filter is taken as any value here, so this asserts that no reward anywhere has
		// the bare key as its flag value.
		assertEquals(0, activitiesRewardService.findRewardListByFlagTypeFlagValueActiveType(null, key, null, null, null).size());

		cuserDataService.removeCuserDataByID(userID);
		cuserDetailService.removeCuserDetailByID(userID);
		cuserInfoService.removeCuserInfoByID(userID);
	}
}

package com.drarolia.community.core.points;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.UserService;

/**
 * Base of the points tests: makes users of their own, with a balance of pay points and starry
 * points, through UserService; and ids of their own for rows that need no user.
 */
public abstract class PointsTestCase extends CommunityTestCase {

	protected UserService userService;
	protected CuserInfoService cuserInfoService;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setCuserInfoService(CuserInfoService cuserInfoService) {
		this.cuserInfoService = cuserInfoService;
	}

	/** A new user (no inviter, no brand) holding the given pay points and starry points. */
	protected CuserInfo newUser(int payPoint, int starryPoint) throws Exception {
		String key = "points" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setEmail(key + "@points.test");
		info.setFid(0L);
		info.setBrandID(0L);
		info.setPayPoint(payPoint);
		info.setStarryPoint(starryPoint);
		info.setRegTime(System.currentTimeMillis());
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(new CuserData());
		return userService.createUser(user).getCuserInfo();
	}

	/** The user's stored balance of pay points. */
	protected int payPoint(Long userID) {
		return cuserInfoService.findCuserInfoByID(userID).getPayPoint();
	}

	/** The user's stored balance of starry points. */
	protected int starryPoint(Long userID) {
		return cuserInfoService.findCuserInfoByID(userID).getStarryPoint();
	}

	/** An id of its own, in int range, for rows that need no user behind them. */
	protected long newID() {
		return 1000000000L + System.nanoTime() % 1000000000L;
	}
}

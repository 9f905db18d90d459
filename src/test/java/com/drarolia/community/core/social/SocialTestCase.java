package com.drarolia.community.core.social;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.UserService;

/**
 * Base of the social tests: makes users of their own through UserService, and ids of their own
 * for rows that need no user.
 */
public abstract class SocialTestCase extends CommunityTestCase {

	protected UserService userService;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/** A new user (no inviter, no brand, no status) who wants to hear of new fans. */
	protected Long newUser() throws Exception {
		String key = "social" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setRealName("real-" + key);
		info.setEmail(key + "@social.test");
		info.setFid(0L);
		info.setBrandID(0L);
		info.setGender(2);
		info.setStatusMsgID(0L);
		info.setFollowUserCount(0);
		info.setFansCount(0);
		info.setRegTime(System.currentTimeMillis());
		CuserData data = new CuserData();
		data.setNewFansSet(1);
		data.setNewFansNum(0);
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(data);
		return userService.createUser(user).getCuserInfo().getId();
	}

	/** A user id of its own, in int range, for rows that need no user behind them. */
	protected long newID() {
		return 1000000000L + System.nanoTime() % 1000000000L;
	}
}

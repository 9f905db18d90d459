package com.drarolia.community.core.messages;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.CuserDataService;
import com.drarolia.community.core.service.UserService;

/**
 * Base of the message tests: makes users of their own through UserService (who want to hear of
 * new friend and system messages), and ids of their own for rows that need no user.
 */
public abstract class MessagesTestCase extends CommunityTestCase {

	protected UserService userService;
	protected CuserDataService cuserDataService;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setCuserDataService(CuserDataService cuserDataService) {
		this.cuserDataService = cuserDataService;
	}

	/** A new user; brandID above 0 makes a brand user. */
	protected Long newUser(long brandID) throws Exception {
		return newUser(brandID, 1);
	}

	/** A new user whose new-message counters run when msgSet is above 0. */
	protected Long newUser(long brandID, int msgSet) throws Exception {
		String key = "messages" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setRealName("real-" + key);
		info.setEmail(key + "@messages.test");
		info.setFid(0L);
		info.setBrandID(brandID);
		info.setGender(1);
		info.setStatusMsgID(0L);
		info.setFlagDateTime(System.currentTimeMillis());
		info.setRegTime(System.currentTimeMillis());
		CuserData data = new CuserData();
		data.setNewFriendMsgSet(msgSet);
		data.setNewFriendMsgNum(0);
		data.setNewSysMsgSet(msgSet);
		data.setNewSysMsgNum(0);
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(data);
		return userService.createUser(user).getCuserInfo().getId();
	}

	protected CuserInfo info(Long userID) {
		return userService.findUserByID(userID).getCuserInfo();
	}

	/** A user id of its own, for rows that need no user behind them. */
	protected long newID() {
		return 3000000000L + System.nanoTime() % 1000000000L;
	}
}

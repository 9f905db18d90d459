package com.drarolia.community.core.mail;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Address;
import javax.mail.internet.MimeMessage;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.StandInLauncher;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.UserService;

/**
 * Base of the mail tests: makes users of their own through UserService, runs the send pass of the
 * mail queue, and reads what the SMTP stand-in received for an address.
 */
public abstract class MailTestCase extends CommunityTestCase {

	protected UserService userService;
	protected SendMailMessageThread sendMailMessageThread;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setSendMailMessageThread(SendMailMessageThread sendMailMessageThread) {
		this.sendMailMessageThread = sendMailMessageThread;
	}

	/** A unique address of this run. */
	protected static String newEmail(String what) {
		return what + System.nanoTime() + "@mail.test";
	}

	/**
	 * A new user with the given email, brand, last login, province and counters of unread atMe,
	 * private messages, fans and comments.
	 */
	protected CuserInfo newUser(String email, Long brandID, Long lastLoginTime, Integer province, int atMe, int friendMsg,
			int fans, int comments) throws Exception {
		String key = "mail" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setRealName("real-" + key);
		info.setEmail(email);
		info.setFid(0L);
		info.setBrandID(brandID);
		info.setGender(2);
		info.setStatusMsgID(0L);
		info.setFollowUserCount(0);
		info.setFansCount(0);
		info.setRegTime(System.currentTimeMillis());
		info.setLastLoginTime(lastLoginTime);
		CuserDetail detail = new CuserDetail();
		detail.setProvince(province);
		CuserData data = new CuserData();
		data.setAtMeNum(atMe);
		data.setNewFriendMsgNum(friendMsg);
		data.setNewFansNum(fans);
		data.setNewCommentsNum(comments);
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(detail);
		user.setCuserData(data);
		return userService.createUser(user).getCuserInfo();
	}

	/** The messages the SMTP stand-in holds for an address. */
	protected static List<MimeMessage> mailsTo(String email) throws Exception {
		List<MimeMessage> result = new ArrayList<MimeMessage>();
		for (MimeMessage message : StandInLauncher.getGreenMail().getReceivedMessages()) {
			Address[] to = message.getAllRecipients();
			if (to != null && to.length > 0 && to[0].toString().contains(email)) {
				result.add(message);
			}
		}
		return result;
	}

	/**
	 * Runs send passes of the queue (the Quartz job runs the same pass each minute) until the
	 * address has received a mail, for at most 20 seconds; returns what it received.
	 */
	protected List<MimeMessage> sendUntilReceived(String email) throws Exception {
		for (int i = 0; i < 40 && mailsTo(email).isEmpty(); i++) {
			sendMailMessageThread.run();
			if (mailsTo(email).isEmpty()) {
				Thread.sleep(500);
			}
		}
		return mailsTo(email);
	}
}

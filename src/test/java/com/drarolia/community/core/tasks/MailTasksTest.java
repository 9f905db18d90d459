/*
 * Runs the mail jobs by name and checks both the stored rows and the mails that arrive. Queued
 * mails and auto-send rows are made through helpers that put a unique key into address, subject
 * and content, so each arriving mail can be found by its content. Rows appointed at FAR stand for
 * ones that must stay untouched, and the test deletes them itself. The definition test creates
 * definitions and users with old and recent logins and removes the definitions in a finally block.
 * The last test builds promotions ending at three distances and checks which reminder each
 * receives.
 */
package com.drarolia.community.core.tasks;

import java.util.List;
import java.util.UUID;

import javax.mail.internet.MimeMessage;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.MailAutoSendHistoryDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MailAutoSendHistory;
import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.MailAutoSendHistoryService;
import com.drarolia.community.core.service.MailDefinitionService;
import com.drarolia.community.core.service.MailSendListService;
import com.drarolia.community.core.service.MemberPromotionService;
import com.drarolia.community.core.service.UserService;

/**
 * The mail tasks as the scheduler runs them: the send job, the reminder definitions turned into
 * auto-send rows, those rows queued, and the mails about promotions that are about to end.
 */
public class MailTasksTest extends TasksTestCase {

	/** An appointed time that no run reaches. */
	private static final long FAR = 4000000000000000L;

	private MailSendListService mailSendListService;
	private MailAutoSendHistoryService mailAutoSendHistoryService;
	private MailAutoSendHistoryDAO mailAutoSendHistoryDAO;
	private MailDefinitionService mailDefinitionService;
	private UserService userService;
	private BrandService brandService;
	private MemberPromotionService memberPromotionService;

	public void setMailSendListService(MailSendListService mailSendListService) {
		this.mailSendListService = mailSendListService;
	}

	public void setMailAutoSendHistoryService(MailAutoSendHistoryService mailAutoSendHistoryService) {
		this.mailAutoSendHistoryService = mailAutoSendHistoryService;
	}

	public void setMailAutoSendHistoryDAO(MailAutoSendHistoryDAO mailAutoSendHistoryDAO) {
		this.mailAutoSendHistoryDAO = mailAutoSendHistoryDAO;
	}

	public void setMailDefinitionService(MailDefinitionService mailDefinitionService) {
		this.mailDefinitionService = mailDefinitionService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setMemberPromotionService(MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

	/**
	 * Queues a mail whose address, subject and content all carry the key. appointTime may be null.
	 */
	private MailSendList queued(String key, Long appointTime) throws Exception {
		MailSendList mail = new MailSendList();
		mail.setEmail(key + "@mail.test");
		mail.setSubject("subject " + key);
		mail.setContent("<p>content " + key + "</p>");
		mail.setAppointTime(appointTime);
		return mailSendListService.createMailSendList(mail);
	}

	/**
	 * Creates an auto-send row for user 1 in situation 1 with send status 0, due at appointTime.
	 * The job below turns that status to -1 once the row is due.
	 */
	private MailAutoSendHistory autoSend(String key, long appointTime) throws Exception {
		MailAutoSendHistory history = new MailAutoSendHistory();
		history.setId(UUID.randomUUID().toString());
		history.setUserID(1L);
		history.setSituationType(1);
		history.setEmail(key + "@mail.test");
		history.setSubject("subject " + key);
		history.setContent("<p>content " + key + "</p>");
		history.setSendStatus(0);
		history.setAppointTime(appointTime);
		history.setCreateTime(System.currentTimeMillis());
		return mailAutoSendHistoryService.createMailAutoSendHistory(history);
	}

	public void testSendMailJobSendsTheQueuedMails() throws Exception {
		long n = System.nanoTime();
		// Three mails are queued: one with no appointed time, one due an hour ago, and one due at
		// FAR.
		MailSendList unsent = queued("unsent" + n, null);
		MailSendList due = queued("due" + n, System.currentTimeMillis() - HOUR);
		MailSendList later = queued("later" + n, FAR);

		runJob("sendMailJob");

		// the job sends on a thread of its own: wait for the mails
		for (MailSendList mail : new MailSendList[] { unsent, due }) {
			List<MimeMessage> received = awaitMailsWith(mail.getContent());
			assertEquals(1, received.size());
			assertEquals(mail.getSubject(), received.get(0).getSubject());
			assertTrue(received.get(0).getAllRecipients()[0].toString().contains(mail.getEmail()));
			// Each mail that was sent is gone from the send list.
			assertNull(mailSendListService.findMailSendListByID(mail.getId()));
		}
		// The FAR mail is neither sent nor removed, which is why the test deletes it by hand.
		assertTrue(mailsWith(later.getContent()).isEmpty());
		assertNotNull(mailSendListService.findMailSendListByID(later.getId()));
		mailSendListService.removeMailSendListByID(later.getId());
	}

	public void testAutoSendHistoryJobQueuesTheDueRows() throws Exception {
		long n = System.nanoTime();
		MailAutoSendHistory due = autoSend("autodue" + n, System.currentTimeMillis() - HOUR);
		MailAutoSendHistory later = autoSend("autolater" + n, FAR);

		runJob("doAutoSendHistoryToMailSendListTaskJob");

		MailAutoSendHistory read = mailAutoSendHistoryService.findMailAutoSendHistoryByID(due.getId());
		// The due row is marked -1 and given a send time, while the FAR row keeps 0.
		assertEquals(Integer.valueOf(-1), read.getSendStatus());
		assertNotNull(read.getSendTime());
		assertEquals(Integer.valueOf(0), mailAutoSendHistoryService.findMailAutoSendHistoryByID(later.getId()).getSendStatus());
		// queued as a mail of its own, which the send job sends
		runJob("sendMailJob");
		List<MimeMessage> received = awaitMailsWith(due.getContent());
		assertEquals(1, received.size());
		assertEquals(due.getSubject(), received.get(0).getSubject());
		mailAutoSendHistoryService.removeMailAutoSendHistoryByID(later.getId());
	}

	/**
	 * The subject is the case type followed by the situation type, for example "mail1" or
	 * "recommend0".
	 */
	private static MailDefinition definition(String caseType, int situationType, String conditionDesc) {
		MailDefinition definition = new MailDefinition();
		definition.setCaseType(caseType);
		definition.setSituationType(situationType);
		definition.setConditionDesc(conditionDesc);
		definition.setSubject(caseType + situationType);
		definition.setContent("<p>" + caseType + "</p>");
		definition.setOperate(1L);
		return definition;
	}

	/**
	 * Creates a user through UserService with empty detail and zeroed counts apart from two new
	 * fans, varying only in the last login time. The name and address carry a fresh nanoTime key,
	 * so each call makes a new user.
	 */
	private CuserInfo newUser(Long lastLoginTime) throws Exception {
		String key = "away" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setEmail(key + "@mail.test");
		info.setFid(0L);
		info.setBrandID(0L);
		info.setStatusMsgID(0L);
		info.setFollowUserCount(0);
		info.setFansCount(0);
		info.setRegTime(System.currentTimeMillis());
		info.setLastLoginTime(lastLoginTime);
		CuserData data = new CuserData();
		data.setAtMeNum(0);
		data.setNewFriendMsgNum(0);
		data.setNewFansNum(2);
		data.setNewCommentsNum(0);
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(data);
		return userService.createUser(user).getCuserInfo();
	}

	public void testMailDefinitionJobRemindsUsersAway() throws Exception {
		// "days" back from now reaches only users who last logged in on the first day of the epoch
		long days = System.currentTimeMillis() / DAY - 1;
		MailDefinition reminder = mailDefinitionService.createOrUpdateMailDefinition(
				definition("mail", 1, "{\"days\":" + days + ",\"separateDay\":1000}"));
		MailDefinition[] recommends = new MailDefinition[3];
		try {
			// Three recommend definitions with empty conditions, situation types 0 to 2, are set
			// up alongside the reminder. The array fills in order, so the cleanup skips any slots
			// left null by a failure part way through.
			for (int situationType = 0; situationType < 3; situationType++) {
				recommends[situationType] = mailDefinitionService.createOrUpdateMailDefinition(definition("recommend", situationType, ""));
			}
			CuserInfo away = newUser(1000L);
			CuserInfo active = newUser(System.currentTimeMillis());

			runJob("doMailDefinitionToMailAutoSendTaskJob");

			// A row was written for the away user in situation 1, shown by a positive maximum
			// appointed time. For the active user the maximum comes back as 0.
			assertTrue(mailAutoSendHistoryDAO.findMailDefinitionMaxAppointTimeByUserIDSituationType(away.getId(), 1) > 0);
			assertEquals(Long.valueOf(0), mailAutoSendHistoryDAO.findMailDefinitionMaxAppointTimeByUserIDSituationType(active.getId(), 1));
		} finally {
			// the trigger runs the definition every five minutes: leave none behind
			mailDefinitionService.removeMailDefinitionByID(reminder.getId());
			for (MailDefinition recommend : recommends) {
				if (recommend != null) {
					mailDefinitionService.removeMailDefinitionByID(recommend.getId());
				}
			}
		}
	}

	/**
	 * A promotion of the brand that opened a day ago and ends at deadline, with 100 to give and
	 * none given.
	 */
	private MemberPromotion promotion(Brand brand, String name, long deadline) throws Exception {
		MemberPromotion promotion = new MemberPromotion();
		promotion.setBrandId(brand.getId());
		promotion.setBrandUserID(brand.getBrandUserID());
		promotion.setName(name);
		promotion.setCaseType(1);
		promotion.setStatus(1);
		promotion.setStartTime(System.currentTimeMillis() - DAY);
		promotion.setDeadline(deadline);
		promotion.setTotalNum(100);
		promotion.setAllotNum(0);
		promotion.setCreateTime(System.currentTimeMillis());
		return memberPromotionService.createMemberPromotion(promotion);
	}

	public void testRemindMailJobMailsPromotionsAboutToEnd() throws Exception {
		long n = System.nanoTime();
		Brand brand = new Brand();
		brand.setName("reminded-" + n);
		brand.setBrandUserID(n);
		brandService.createBrand(brand);
		long now = System.currentTimeMillis();
		// 60 hours is two and a half days and 156 hours is six and a half days, while five days
		// falls outside the three-day window. Of the three, only the five-day promotion is
		// expected to get no mail.
		MemberPromotion threeDays = promotion(brand, "remind3-" + n, now + 60 * HOUR);
		MemberPromotion sevenDays = promotion(brand, "remind7-" + n, now + 156 * HOUR);
		MemberPromotion fiveDays = promotion(brand, "remind5-" + n, now + 5 * DAY);

		runJob("sendRemindMailJob");

		// within three days of its end: the brand's reminder, with the link to the promotion centre
		List<MimeMessage> received = awaitMailsWith(threeDays.getName());
		// The three-day reminder has a fixed subject. Its HTML greets the brand by name and links
		// to the promotion by its id.
		assertEquals("活动即将到期提醒", received.get(0).getSubject());
		String html = htmlOf(received.get(0));
		assertTrue(html, html.contains(brand.getName() + "，您好"));
		assertTrue(html, html.contains("/brand/promotion/id/" + threeDays.getId()));
		assertTrue(html, html.contains("/marketing/promotion"));
		// within seven days: the service's reminder, with the link to the brand's home
		received = awaitMailsWith(sevenDays.getName());
		html = htmlOf(received.get(0));
		assertTrue(html, html.contains("/home/index/uid/" + brand.getBrandUserID()));
		// The five-day promotion gets no mail.
		assertTrue(mailsWith(fiveDays.getName()).isEmpty());
	}
}

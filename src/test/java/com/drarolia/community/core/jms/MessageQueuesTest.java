/*
 * Checks that work handed to an asynchronous service call comes out of its queue listener as
 * stored rows or, for pushes, as an attempt to reach the push gateway. Each test makes its own
 * data, keyed by nanoTime-based names and ids, and calls the service, which returns before the
 * listener has run. It then polls until the result shows. Status and mail results are polled
 * through a service or through rowsOnceThere for up to 20 seconds. The push test waits up to 60
 * seconds for an uncaught exception on the push thread, which a replaced default handler records
 * into the shared pushFailure field.
 */
package com.drarolia.community.core.jms;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.entity.ShopAccountDevicetoken;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.messages.ApnsIPhoneServiceTest;
import com.drarolia.community.core.service.AsynStatusService;
import com.drarolia.community.core.service.InviteFriendEmailService;
import com.drarolia.community.core.service.MailAutoSendHistoryService;
import com.drarolia.community.core.service.MailDefinitionService;
import com.drarolia.community.core.service.MailSendListService;
import com.drarolia.community.core.service.MemberPromotionLocationService;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.service.PayInfoService;
import com.drarolia.community.core.service.ShopAccountDevicetokenService;
import com.drarolia.community.core.service.StatusService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.status.StatusServiceTest;
import com.drarolia.community.core.vo.StatusObj;
import com.notnoop.exceptions.NetworkIOException;

/**
 * The four queues of the embedded broker: what a service hands its producer reaches the listener,
 * and the listener's service leaves its result. Delivery is asynchronous, so each test polls for
 * the result.
 */
public class MessageQueuesTest extends CommunityTestCase {

	/** An appointed time no send pass reaches, so the rows stay to be read. */
	private static final long FAR = 4000000000000000L;

	/**
	 * Filled through the setters below; dataSource backs the plain JdbcTemplate queries that read
	 * the rows the listeners write.
	 */
	private UserService userService;
	private AsynStatusService asynStatusService;
	private StatusService statusService;
	private InviteFriendEmailService inviteFriendEmailService;
	private MailSendListService mailSendListService;
	private MailDefinitionService mailDefinitionService;
	private MailAutoSendHistoryService mailAutoSendHistoryService;
	private OrderInfoService orderInfoService;
	private PayInfoService payInfoService;
	private MemberPromotionLocationService memberPromotionLocationService;
	private ShopAccountDevicetokenService shopAccountDevicetokenService;
	private DataSource dataSource;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setAsynStatusService(AsynStatusService asynStatusService) {
		this.asynStatusService = asynStatusService;
	}

	public void setStatusService(StatusService statusService) {
		this.statusService = statusService;
	}

	public void setInviteFriendEmailService(InviteFriendEmailService inviteFriendEmailService) {
		this.inviteFriendEmailService = inviteFriendEmailService;
	}

	public void setMailSendListService(MailSendListService mailSendListService) {
		this.mailSendListService = mailSendListService;
	}

	public void setMailDefinitionService(MailDefinitionService mailDefinitionService) {
		this.mailDefinitionService = mailDefinitionService;
	}

	public void setMailAutoSendHistoryService(MailAutoSendHistoryService mailAutoSendHistoryService) {
		this.mailAutoSendHistoryService = mailAutoSendHistoryService;
	}

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public void setPayInfoService(PayInfoService payInfoService) {
		this.payInfoService = payInfoService;
	}

	public void setMemberPromotionLocationService(MemberPromotionLocationService memberPromotionLocationService) {
		this.memberPromotionLocationService = memberPromotionLocationService;
	}

	public void setShopAccountDevicetokenService(ShopAccountDevicetokenService shopAccountDevicetokenService) {
		this.shopAccountDevicetokenService = shopAccountDevicetokenService;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/** A new personal user in the given province. */
	private CuserInfo newUser(int province) throws Exception {
		// The nanoTime key keeps the user name, nickname, real name and email apart from those of
		// earlier calls and runs.
		String key = "jms" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setRealName("real-" + key);
		info.setEmail(key + "@jms.test");
		info.setFid(0L);
		// Brand 0 and zeroed counters start the user fresh, so testStatusQueue can expect a status
		// count of exactly 1 after one status.
		info.setBrandID(0L);
		info.setGender(1);
		info.setStatusMsgID(0L);
		info.setPayPoint(0);
		info.setStatusCount(0);
		info.setStatusForwardCount(0);
		info.setRegTime(System.currentTimeMillis());
		CuserDetail detail = new CuserDetail();
		// The province is the only value a caller chooses; testMailDefinitionHistoryQueue passes a
		// unique one so that only this user matches its definition's condition.
		detail.setProvince(province);
		CuserData data = new CuserData();
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(detail);
		user.setCuserData(data);
		return userService.createUser(user).getCuserInfo();
	}

	private static int unique() {
		// For a non-negative nanoTime the result lies from 1000000000 to 1999999999, which still
		// fits in an int; for example nanoTime 123456789012 gives 1000000000 + 456789012 =
		// 1456789012.
		return 1000000000 + (int) (System.nanoTime() % 1000000000L);
	}

	/** The rows the query gives, polled for at most 20 seconds until there are some. */
	private List<Map<String, Object>> rowsOnceThere(String sql, Object... args) throws Exception {
		// A new template over the injected data source each call; the query and its arguments are
		// passed on unchanged.
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		List<Map<String, Object>> rows = jdbc.queryForList(sql, args);
		// At most 200 retries 100 ms apart, stopping at the first non-empty result; if nothing
		// arrives the empty list is returned and the caller's size assertion fails.
		for (int i = 0; i < 200 && rows.isEmpty(); i++) {
			Thread.sleep(100);
			rows = jdbc.queryForList(sql, args);
		}
		return rows;
	}

	public void testStatusQueue() throws Exception {
		CuserInfo user = newUser(0);
		Status status = StatusServiceTest.newStatus(user.getId(), "through the queue " + System.nanoTime());
		// The answer already carries the new status id, while the row itself is written later by
		// the listener, so the lookup below may see null at first.
		StatusObj answer = asynStatusService.createStatus(status);

		StatusObj created = statusService.findStatusByID(answer.getId());
		for (int i = 0; i < 200 && created == null; i++) {
			Thread.sleep(100);
			created = statusService.findStatusByID(answer.getId());
		}
		assertNotNull("the status did not arrive", created);
		assertEquals(status.getStatusText(), created.getStatusText());
		// the listener stores the counters and updates the writer that the service sent along
		StatusCount count = statusService.findStatusCountByStatusIDUserID(answer.getId(), user.getId());
		// A newly queued status starts with no retweets.
		assertEquals(Integer.valueOf(0), count.getRetweetedNum());
		CuserInfo writer = userService.findUserByID(user.getId()).getCuserInfo();
		// The writer now points at the new status and its count went from the 0 set in newUser to
		// 1.
		assertEquals(answer.getId(), writer.getStatusMsgID());
		assertEquals(Integer.valueOf(1), writer.getStatusCount());
	}

	public void testInviteFriendEmailQueue() throws Exception {
		CuserInfo user = newUser(0);
		String email = "friend" + System.nanoTime() + "@jms.test";
		InviteFriendEmail invitation = new InviteFriendEmail();
		invitation.setUserID(user.getId());
		invitation.setEmail(email);
		invitation.setCreateTime(System.currentTimeMillis());
		invitation.setAuthCode("code" + System.nanoTime());
		MailSendList mail = new MailSendList();
		mail.setToUserID(user.getId());
		mail.setEmail(email);
		mail.setSubject("invitation");
		mail.setContent("<p>invitation</p>");
		mail.setAppointTime(FAR);
		// Invitation and mail go in as two parallel lists of one element each.
		inviteFriendEmailService.createAsynInviteFriendEmailBatch(Arrays.asList(invitation), Arrays.asList(mail));

		// the mail row is written after the invitation: once it is there, both are
		List<Map<String, Object>> mails = rowsOnceThere("SELECT * FROM mailsendlist WHERE email = ?", email);
		assertEquals(1, mails.size());
		// Neither name was set on the mail above; the listener copies them from the inviting user.
		assertEquals(user.getUserName(), mails.get(0).get("userName"));
		assertEquals(user.getRealName(), mails.get(0).get("realName"));
		List<InviteFriendEmail> invitations = inviteFriendEmailService.findInviteFriendEmailByUserIDEmail(user.getId(), email);
		assertEquals(1, invitations.size());
		assertEquals(invitation.getAuthCode(), invitations.get(0).getAuthCode());
		// The invitation was built without a status, and the stored row has 0.
		assertEquals(Integer.valueOf(0), invitations.get(0).getInviteStatus());

		// Removes the queued mail so it does not stay behind after the test.
		mailSendListService.removeMailSendListByID((String) mails.get(0).get("id"));
	}

	public void testMailDefinitionHistoryQueue() throws Exception {
		int province = unique();
		CuserInfo user = newUser(province);
		String subject = "definition " + System.nanoTime();
		MailDefinition definition = new MailDefinition();
		definition.setCaseType("mail");
		definition.setSituationType(2);
		// The condition, as JSON text, names the unique province and the far appointed time; the
		// send row's appointTime and the history's conditionDesc are checked against these values.
		definition.setConditionDesc("{\"province\":" + province + ",\"appointTime\":" + FAR + "}");
		definition.setSubject(subject);
		definition.setContent("<p>" + subject + "</p>");
		definition.setRemark("remark");
		definition.setOperate(7L);
		// a mail definition of personal users goes through the queue, not straight to the history
		MailDefinition saved = mailDefinitionService.createOrUpdateMailDefinition(definition);
		try {
			List<Map<String, Object>> sends = rowsOnceThere("SELECT * FROM mailautosendhistory WHERE userID = ?", user.getId());
			assertEquals(1, sends.size());
			assertEquals(user.getEmail(), sends.get(0).get("email"));
			assertEquals(subject, sends.get(0).get("subject"));
			// The send row has status 0, the far appointed time from the condition and the
			// operator 7 from the definition.
			assertEquals(0, ((Number) sends.get(0).get("sendStatus")).intValue());
			assertEquals(FAR, ((Number) sends.get(0).get("appointTime")).longValue());
			assertEquals(7L, ((Number) sends.get(0).get("operate")).longValue());
			// Read once, without polling, after the send row is there; the test expects the
			// history row to exist by then.
			List<Map<String, Object>> histories = new JdbcTemplate(dataSource).queryForList(
					"SELECT * FROM maildefinitionhistory WHERE subject = ?", subject);
			assertEquals(1, histories.size());
			assertEquals(2, ((Number) histories.get(0).get("situationType")).intValue());
			assertEquals(definition.getConditionDesc(), histories.get(0).get("conditionDesc"));
			mailAutoSendHistoryService.removeMailAutoSendHistoryByID((String) sends.get(0).get("id"));
		} finally {
			// Runs whether or not the assertions pass, so the definition does not match later
			// users of the same province.
			mailDefinitionService.removeMailDefinitionByID(saved.getId());
		}
	}

	/**
	 * Set by the default uncaught exception handler on the push thread and read by the test
	 * thread; both sides touch it only while holding this test's monitor.
	 */
	private Throwable pushFailure;

	public void testPushQueue() throws Exception {
		// a shop of a promotion, and a device of the brand's shop that receives its orders
		long promotionID = unique();
		int shopID = unique();
		long brandUserID = unique();
		MemberPromotionLocation location = new MemberPromotionLocation();
		location.setMemberPromotionID(promotionID);
		location.setShopID((long) shopID);
		location.setName("shop" + shopID);
		location.setLocationType("coupon");
		memberPromotionLocationService.createMemberPromotionLocation(location);
		ShopAccountDevicetoken device = new ShopAccountDevicetoken();
		device.setAccountID(0L);
		device.setBrandUserID(brandUserID);
		device.setShopID(shopID);
		device.setDeviceToken("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef");
		device.setMppSystem(1);
		shopAccountDevicetokenService.createShopAccountDevicetoken(device);

		// a brand order of goods of the promotion
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(1000000000L + System.nanoTime() % 1000000000L, 0.02f);
		order.setBrandID(brandUserID);
		order.setBrandUserID(brandUserID);
		order.setGoodsSet("{\"product\":[{\"promotionID\":" + promotionID + ",\"id\":1}]}");
		orderInfoService.updateOrderInfo(order);
		// The payment is stored unpaid first and then updated to a success with its end time and
		// real amount, and that paid record is what settles the order.
		PayInfo paid = new PayInfo();
		paid.setOrderID(order.getId());
		paid.setOrderType(PayInfo.ORDER_TYPE_STARRYPOINT);
		paid.setPayType(PayInfo.PAY_TYPE_ALIPAY);
		paid.setPayMoney(0.02f);
		paid.setPayStatus(PayInfo.STATUS_NOT_PAY);
		paid.setUserID(order.getUserID());
		paid = payInfoService.createPayInfo(paid);
		paid.setPayStatus(PayInfo.STATUS_SUCCESS);
		paid.setPayEndTime(System.currentTimeMillis());
		paid.setRealPayMoney(0.02f);
		payInfoService.updatePayInfo(paid);

		// only the brand side's certificate is there: a push that gets to the gateway was sent for the brand
		File certificate = ApnsIPhoneServiceTest.certificate("aps_production_xdbrand.p12");
		// The earlier handler is kept so the finally block can put it back.
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable e) {
				// Only failures on threads whose class name ends in PushMessageThread are
				// recorded; any other uncaught exception is dropped while this handler is
				// installed.
				if (thread.getClass().getName().endsWith("PushMessageThread")) {
					synchronized (MessageQueuesTest.this) {
						pushFailure = e;
						// Wakes the waiting loop below at once instead of at its next 100 ms
						// slice.
						MessageQueuesTest.this.notifyAll();
					}
				}
			}
		});
		try {
			// payment of a brand order: the push goes through the queue to ApnsIPhoneService
			assertEquals(OrderPay.SIGN_SUCCESS, orderInfoService.updateOrderStatusFromPayInfo(paid).getSuccessSign());
			synchronized (this) {
				// Waits up to 60 seconds in 100 ms slices; wait gives up the monitor so the
				// handler can take it, and the loop rechecks the field after each wake-up.
				long end = System.currentTimeMillis() + 60000;
				while (pushFailure == null && System.currentTimeMillis() < end) {
					wait(100);
				}
			}
			// The failure message is the recorded throwable, or "null" when no push failed within
			// the minute.
			assertTrue(String.valueOf(pushFailure), pushFailure instanceof NetworkIOException);
		} finally {
			// Both undo steps run even when an assertion fails, so later tests keep the usual
			// handler and no certificate file is left behind.
			Thread.setDefaultUncaughtExceptionHandler(handler);
			certificate.delete();
		}
	}
}

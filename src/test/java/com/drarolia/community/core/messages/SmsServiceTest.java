/*
 * Each test gets a fresh temp file, named through the system property sms.outbox in onSetUp and
 * cleared in onTearDown, and sent() reads back the lines written there. Sending is checked through
 * SmsLogService (a log row keeping the send result), SendSMSService (the result code it returns),
 * SMSTimingService (timed messages picked by time) and MsgCouponcodeService (send counts on a
 * user's coupon code). mobile() and newID() give values that vary with each call, and queries
 * filtered by them are used to find the rows the test wrote.
 */
package com.drarolia.community.core.messages;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.SMSTiming;
import com.drarolia.community.core.entity.SmsLog;
import com.drarolia.community.core.service.CouponService;
import com.drarolia.community.core.service.CuserCouponCodeService;
import com.drarolia.community.core.service.MsgCouponcodeService;
import com.drarolia.community.core.service.SMSTimingService;
import com.drarolia.community.core.service.SendSMSService;
import com.drarolia.community.core.service.SmsLogService;
import com.drarolia.community.core.vo.BaseQueryVo;

/**
 * Text messages through comm/SMSSender and the SMS client stand-in, whose outbox each test points at
 * a file of its own: sending, the SMS log with the gateway's result, timed messages, and coupon codes
 * sent by SMS with their limit of three.
 */
public class SmsServiceTest extends MessagesTestCase {

	private SendSMSService sendSMSService;
	private SmsLogService smsLogService;
	private SMSTimingService smsTimingService;
	private MsgCouponcodeService msgCouponcodeService;
	private CouponService couponService;
	private CuserCouponCodeService cuserCouponCodeService;

	private File outbox;

	public void setSendSMSService(SendSMSService sendSMSService) {
		this.sendSMSService = sendSMSService;
	}

	public void setSmsLogService(SmsLogService smsLogService) {
		this.smsLogService = smsLogService;
	}

	public void setSmsTimingService(SMSTimingService smsTimingService) {
		this.smsTimingService = smsTimingService;
	}

	public void setMsgCouponcodeService(MsgCouponcodeService msgCouponcodeService) {
		this.msgCouponcodeService = msgCouponcodeService;
	}

	public void setCouponService(CouponService couponService) {
		this.couponService = couponService;
	}

	public void setCuserCouponCodeService(CuserCouponCodeService cuserCouponCodeService) {
		this.cuserCouponCodeService = cuserCouponCodeService;
	}

	@Override
	protected void onSetUp() throws Exception {
		// The property is read at each send, as the change partway through
		// testSendResultIsReportedAndLogged shows, so it must be set before anything is sent.
		outbox = File.createTempFile("sms-outbox", ".txt");
		System.setProperty("sms.outbox", outbox.getPath());
	}

	@Override
	protected void onTearDown() throws Exception {
		// The property is cleared so it does not keep pointing at the file deleted next.
		System.clearProperty("sms.outbox");
		outbox.delete();
	}

	private List<String> sent() throws Exception {
		// Each message sent is one UTF-8 line of the outbox.
		return Files.readAllLines(outbox.toPath(), Charset.forName("UTF-8"));
	}

	private String mobile() {
		// "139" is followed by nanoTime % 100000000, which can have fewer than eight digits; a
		// remainder of 4321 gives "1394321".
		return "139" + (System.nanoTime() % 100000000L);
	}

	public void testSmsLogJob() throws Exception {
		String mobile = mobile();
		SmsLog log = new SmsLog();
		log.setMobile(mobile);
		log.setContent("your code is 1234");
		smsLogService.createSmsLog(log);
		// Creating a log row sends the message, written as mobile, a tab and the content.
		assertEquals(mobile + "\tyour code is 1234", sent().get(0));
		SmsLog found = smsLogService.findSmsLogBySID(log.getSid());
		// send 0 is the result of the successful write.
		assertEquals(Integer.valueOf(0), found.getSend());
		assertEquals("your code is 1234", found.getContent());

		found.setContent("your code was 1234");
		smsLogService.updateSmsLog(found);
		SmsLog second = new SmsLog();
		second.setMobile(mobile);
		second.setContent("second");
		smsLogService.createSmsLog(second);
		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("mobile", mobile);
		query.setOrderBy("sid");
		query.setDescOrAsc("ASC");
		query.setOffset(0);
		query.setLimit(1);
		// Ascending by sid with limit 1 returns the first log, which shows the updated content;
		// the count then ignores offset and limit and gives 2.
		List<SmsLog> page = smsLogService.findSmsLogPage(query);
		assertEquals(1, page.size());
		assertEquals("your code was 1234", page.get(0).getContent());
		assertEquals(2, smsLogService.findSmsLogCount(query));

		// Removing by sid leaves the second log only.
		smsLogService.removeSmsLogBySID(log.getSid());
		assertNull(smsLogService.findSmsLogBySID(log.getSid()));
		assertEquals(1, smsLogService.findSmsLogCount(query));
	}

	/** The gateway's result comes back as given: 0 sent, -1 when the outbox cannot take it; the log keeps it. */
	public void testSendResultIsReportedAndLogged() throws Exception {
		String mobile = mobile();
		assertEquals(Integer.valueOf(0), sendSMSService.createShortMsg(mobile, "two\nlines", 1));
		// The newline is written as backslash n, so the message stays on one outbox line.
		assertEquals(mobile + "\ttwo\\nlines", sent().get(0));

		// Pointing the outbox at the temp file's directory makes the write fail, so the send
		// returns -1.
		System.setProperty("sms.outbox", outbox.getParentFile().getPath());
		assertEquals(Integer.valueOf(-1), sendSMSService.createShortMsg(mobile, "lost", 1));
		SmsLog log = new SmsLog();
		log.setMobile(mobile);
		log.setContent("lost too");
		smsLogService.createSmsLog(log);
		// The log row keeps -1, and a query filtered on send -1 finds it.
		assertEquals(Integer.valueOf(-1), smsLogService.findSmsLogBySID(log.getSid()).getSend());
		BaseQueryVo failed = new BaseQueryVo();
		failed.getParameters().put("mobile", mobile);
		failed.getParameters().put("send", -1);
		assertEquals(1, smsLogService.findSmsLogCount(failed));
	}

	/** A timed message is due for the job once its send time has come. */
	public void testTimingDueForJob() throws Exception {
		long now = System.currentTimeMillis();
		// One send time is a second in the past and the other an hour (3600000 ms) ahead; the job
		// at now must return the first and never the second.
		SMSTiming due = timing(now - 1000);
		SMSTiming later = timing(now + 3600000);
		boolean dueFound = false;
		for (SMSTiming timing : smsTimingService.findSMSTiming4Job(now)) {
			assertFalse(later.getId().equals(timing.getId()));
			if (due.getId().equals(timing.getId())) {
				dueFound = true;
				assertEquals("{\"orderId\":1}", timing.getJsonSet());
			}
		}
		assertTrue(dueFound);
		// The delete returns the rows it removed: 1 the first time, 0 once the row is gone.
		assertEquals(Integer.valueOf(1), smsTimingService.deleteSMSTimingById(due.getId()));
		assertEquals(Integer.valueOf(0), smsTimingService.deleteSMSTimingById(due.getId()));
		// The later timing is deleted so it is not left behind.
		smsTimingService.deleteSMSTimingById(later.getId());
	}

	private SMSTiming timing(long sendTime) {
		SMSTiming timing = new SMSTiming();
		timing.setCaseType("order");
		timing.setContent("your order has shipped");
		timing.setJsonSet("{\"orderId\":1}");
		timing.setMobile(mobile());
		timing.setSendTime(sendTime);
		timing.setUserId(newID());
		return smsTimingService.createSMSTiming(timing);
	}

	/** A user's coupon code goes out by SMS at most three times; an unknown code is refused. */
	public void testCouponCodeBySms() throws Exception {
		Long userID = newID();
		String mobile = mobile();
		// An unknown coupon code id is refused with code "1" and a message.
		Map refused = msgCouponcodeService.createSMSCouponcode(userID, "no-such-code", mobile, "code", 1, 1, 0);
		assertEquals("1", refused.get("code"));
		assertEquals("优惠券不存在！！", refused.get("msg"));

		CuserCouponCode code = couponCode(userID);
		// The first three text sends of the code pass, each with code "0".
		for (int i = 0; i < 3; i++) {
			Map result = msgCouponcodeService.createSMSCouponcode(userID, code.getId(), mobile, "code " + i, 1, 1, 0);
			assertEquals("0", result.get("code"));
		}
		// The fourth text send is refused with the limit message and writes nothing.
		Map fourth = msgCouponcodeService.createSMSCouponcode(userID, code.getId(), mobile, "code 3", 1, 1, 0);
		assertEquals("短信发送次数已超过3次", fourth.get("msg"));
		// The flags 0 and 1 in place of 1 and 0 make this send count toward the multimedia
		// counter, which is not yet at its limit.
		assertEquals("0", msgCouponcodeService.createSMSCouponcode(userID, code.getId(), mobile, "picture", 1, 0, 1).get("code"));
		CuserCouponCode counted = cuserCouponCodeService.findCuserCouponCodeByIDUserID(code.getId(), userID);
		assertEquals(Integer.valueOf(3), counted.getShortMsgCount());
		assertEquals(Integer.valueOf(1), counted.getMultimediaMsgCount());
		// The outbox holds the three text sends and the picture send; the refused calls added no
		// line.
		assertEquals(4, sent().size());

		// This call has coupon id 0 and code "X1" and still writes a line, the fifth, at index 4.
		msgCouponcodeService.createShortMsgCouponcode(userID, 0L, "X1", mobile, "sent without checks", 1, 1, 0);
		assertEquals(mobile + "\tsent without checks", sent().get(4));
	}

	/**
	 * Makes a coupon valid for 24 hours (86400000 ms) from now and gives it to userID as a code
	 * whose text and multimedia counters start at 0.
	 */
	private CuserCouponCode couponCode(Long userID) throws Exception {
		long now = System.currentTimeMillis();
		Coupon coupon = new Coupon();
		coupon.setName("sms-" + System.nanoTime());
		coupon.setCreateUserID(newID());
		coupon.setTotalNum(100);
		coupon.setAllotNum(0);
		coupon.setExchangeNum(0);
		coupon.setCanUseNum(1);
		coupon.setConsumeType(1);
		coupon.setAvailableStatus(1);
		coupon.setBindStatus(0);
		coupon.setChannelType(0);
		coupon.setIsCurrency(0);
		coupon.setStatusID(0L);
		coupon.setCreateTime(now);
		coupon.setStartTime(now);
		coupon.setDeadline(now + 24L * 3600 * 1000);
		coupon = couponService.createCoupon(coupon);
		CuserCouponCode code = new CuserCouponCode();
		code.setCouponID(coupon.getId());
		code.setUserID(userID);
		code.setCreateTime(now);
		code.setChannelType(0);
		code.setShortMsgCount(0);
		code.setMultimediaMsgCount(0);
		return cuserCouponCodeService.createCuserCouponCode(code, 0);
	}
}

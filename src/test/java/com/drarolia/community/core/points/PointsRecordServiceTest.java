/*
 * Checks pay-point records against users from newUser, who start with a known balance, so every
 * oldPoint and currentPoint follows by arithmetic; payPoint reads the stored balance to confirm
 * each record moved it. Records are dated relative to now in whole days, which gives the
 * time-window queries fixed answers. Global sums are read before and after the test's own inserts,
 * so rows from other runs cancel out. The daily-limit test goes through PointService, taking each
 * item's amount and limit from Constant.POINT_ITEMS.
 */
package com.drarolia.community.core.points;

import java.util.List;

import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.PointsRecord;
import com.drarolia.community.core.entity.SendIntegral;
import com.drarolia.community.core.service.PointService;
import com.drarolia.community.core.service.PointsRecordService;
import com.drarolia.community.core.service.SendIntegralService;

/**
 * Pay points through PointsRecordService and PointService: each record moves the user's balance,
 * income and spending by time, the sums by situation, sent and consumed, the daily limit of a
 * points item; and the send-points rows of SendIntegralService.
 */
public class PointsRecordServiceTest extends PointsTestCase {

	/**
	 * 86,400,000 ms, held as a long so that now - 3 * DAY stays in long arithmetic.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private PointsRecordService pointsRecordService;
	private PointService pointService;
	private SendIntegralService sendIntegralService;

	public void setPointsRecordService(PointsRecordService pointsRecordService) {
		this.pointsRecordService = pointsRecordService;
	}

	public void setPointService(PointService pointService) {
		this.pointService = pointService;
	}

	public void setSendIntegralService(SendIntegralService sendIntegralService) {
		this.sendIntegralService = sendIntegralService;
	}

	/**
	 * Fixes the frozen point, status, source and situation id, so that only the user, change,
	 * situation type and time vary. It hands back the service's result, which carries oldPoint and
	 * currentPoint, or null when nothing was written.
	 */
	private PointsRecord record(Long userID, int changeNum, int situationType, long createTime) throws Exception {
		PointsRecord r = new PointsRecord();
		r.setUserID(userID);
		r.setChangeNum(changeNum);
		r.setFrozenPoint(0);
		r.setSituationType(situationType);
		r.setSituationID("test");
		r.setSourceID(0L);
		r.setStatus(1);
		r.setCreateTime(createTime);
		return pointsRecordService.createPointsRecord(r);
	}

	public void testPointsRecordJob() throws Exception {
		Long user = newUser(100, 0).getId();
		long now = System.currentTimeMillis();
		// 100 + 30 = 130. It is dated a day back so that the later record is the newest.
		PointsRecord r = record(user, 30, 1, now - DAY);
		assertNotNull(r.getId());
		assertEquals(100, r.getOldPoint().intValue());
		assertEquals(130, r.getCurrentPoint().intValue());
		assertEquals(130, payPoint(user));
		PointsRecord found = pointsRecordService.findPointsRecordByIDUserID(r.getId(), user);
		assertEquals(30, found.getChangeNum().intValue());
		assertEquals(130, found.getCurrentPoint().intValue());

		found.setSituationID("changed");
		pointsRecordService.updatePointsRecord(found);
		assertEquals("changed", pointsRecordService.findPointsRecordByIDUserID(r.getId(), user).getSituationID());

		// 130 - 50 = 80. Dated now, it heads the createTime DESC page, whose offset 0 and size 1
		// return only it.
		PointsRecord spent = record(user, -50, 2, now);
		assertEquals(80, spent.getCurrentPoint().intValue());
		assertEquals(80, payPoint(user));
		List<PointsRecord> page = pointsRecordService.findPointsRecordByUserIDPage(user, "createTime", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(spent.getId(), page.get(0).getId());
		assertEquals(2, pointsRecordService.findPointsRecordByUserIDCount(user).intValue());

		// Removal is by id and user; the count falls from 2 to 1.
		pointsRecordService.removePointsRecordByIDUserID(r.getId(), user);
		assertNull(pointsRecordService.findPointsRecordByIDUserID(r.getId(), user));
		assertEquals(1, pointsRecordService.findPointsRecordByUserIDCount(user).intValue());
	}

	/** A record for no known user writes nothing; a change below the balance goes negative. */
	public void testUnknownUserAndNegativeBalance() throws Exception {
		long nobody = newID();
		// No user exists for this id, so createPointsRecord returns null and writes no row.
		assertNull(record(nobody, 5, 1, System.currentTimeMillis()));
		assertEquals(0, pointsRecordService.findPointsRecordByUserIDCount(nobody).intValue());

		Long user = newUser(5, 0).getId();
		// 5 - 8 = -3: pay points have no floor at zero.
		assertEquals(-3, record(user, -8, 2, System.currentTimeMillis()).getCurrentPoint().intValue());
		assertEquals(-3, payPoint(user));
	}

	/** type 1 is income, 2 spending, anything else both; startTime and deadline bound the time. */
	public void testIncomeAndSpendingByTime() throws Exception {
		Long user = newUser(100, 0).getId();
		long now = System.currentTimeMillis();
		// Income of 10 three days back, income of 20 and spending of 5 one day back. Type 1 counts
		// 2, type 2 counts 1 and type 0 counts all 3; the two-day window drops the oldest, leaving
		// 2.
		record(user, 10, 1, now - 3 * DAY);
		PointsRecord recentIn = record(user, 20, 1, now - DAY);
		record(user, -5, 2, now - DAY);

		assertEquals(2, pointsRecordService.findPointsRecordByPayInPayOutStartTimeDeadlineCount(user, 1, null, null).intValue());
		assertEquals(1, pointsRecordService.findPointsRecordByPayInPayOutStartTimeDeadlineCount(user, 2, null, null).intValue());
		assertEquals(3, pointsRecordService.findPointsRecordByPayInPayOutStartTimeDeadlineCount(user, 0, null, null).intValue());
		assertEquals(2, pointsRecordService.findPointsRecordByPayInPayOutStartTimeDeadlineCount(user, 0, now - 2 * DAY, now).intValue());
		// The only income inside the two-day window is the 20, so the page holds just recentIn.
		List<PointsRecord> in = pointsRecordService.findPointsRecordByPayInPayOutStartTimeDeadlinePage(user, 1, now - 2 * DAY, now, "createTime", "DESC", 0, 10);
		assertEquals(1, in.size());
		assertEquals(recentIn.getId(), in.get(0).getId());
	}

	/** Sums of changes: one user's by situation; everyone's by situation, sent (gains) and consumed (losses). */
	public void testChangeSums() throws Exception {
		// A situation number unique to this run, so per-situation sums see only these four
		// records.
		int situation = 500000 + (int) (System.nanoTime() % 100000);
		// Snapshots of the global sent and consumed sums; only the deltas are asserted.
		int sent = pointsRecordService.findChangeNumBySendSum();
		int consumed = pointsRecordService.findChangeNumByConsumeSum();
		Long first = newUser(100, 0).getId();
		Long second = newUser(100, 0).getId();
		record(first, 7, situation, System.currentTimeMillis());
		record(first, -2, situation, System.currentTimeMillis());
		record(second, 4, situation, System.currentTimeMillis());
		record(second, -9, situation + 1, System.currentTimeMillis());

		// First user in this situation: 7 - 2 = 5. With no record in situation + 1, the sum is 0,
		// not null.
		assertEquals(5, pointsRecordService.findChangeNumByUserIDSituationTypeSum(first, situation).intValue());
		assertEquals(0, pointsRecordService.findChangeNumByUserIDSituationTypeSum(first, situation + 1).intValue());
		// 7 - 2 + 4 = 9 across both users. Gains total 7 + 4 = 11 and losses -2 - 9 = -11.
		assertEquals(9, pointsRecordService.findChangeNumBySituationTypeSum(situation).intValue());
		assertEquals(sent + 11, pointsRecordService.findChangeNumBySendSum().intValue());
		assertEquals(consumed - 11, pointsRecordService.findChangeNumByConsumeSum().intValue());
	}

	/**
	 * A points item adds its amount until today's total for it reaches the item's daily limit; a
	 * reduce item takes its amount.
	 */
	public void testDailyLimitOfPointsItem() throws Exception {
		// A zero starting balance makes each returned total equal the running sum of awards, i *
		// each after the ith check-in.
		CuserInfo user = newUser(0, 0);
		int limit = Constant.POINT_ITEMS.get(Constant.POINT_ITEM_ADD_CHECKIN).getLimitPerDay();
		int each = Constant.POINT_ITEMS.get(Constant.POINT_ITEM_ADD_CHECKIN).getPointNum();
		for (int i = 1; i <= limit; i++) {
			assertEquals(i * each, pointService.saveAddUserPoint(Constant.POINT_ITEM_ADD_CHECKIN, user, "checkin", 0L).intValue());
		}
		// One award past the limit returns the unchanged total. It goes through the by-id entry
		// point, so both entry points count against the same day.
		assertEquals(limit * each, pointService.saveAddUserPointByID(Constant.POINT_ITEM_ADD_CHECKIN, user.getId(), "checkin", 0L).intValue());
		assertEquals(limit * each, payPoint(user.getId()));
		// The checkin situation sums to exactly limit * each, so the refused award wrote no
		// record.
		assertEquals(limit * each, pointsRecordService.findChangeNumByUserIDSituationTypeSum(user.getId(), Constant.POINT_ITEM_ADD_CHECKIN).intValue());

		// an item without a daily limit, by the user's id
		int face = Constant.POINT_ITEMS.get(Constant.POINT_ITEM_ADD_UPFACE).getPointNum();
		assertEquals(limit * each + face, pointService.saveAddUserPointByID(Constant.POINT_ITEM_ADD_UPFACE, user.getId(), "face", 0L).intValue());
		// The test expects this reduce item to subtract 100 from the running total.
		assertEquals(limit * each + face - 100, pointService.saveAddUserPointByID(Constant.POINT_ITEM_REDUCE_WINEWISH, user.getId(), "wine", 0L).intValue());
		try {
			// An unknown id here throws CommunityException, whereas createPointsRecord returned
			// null for one.
			pointService.saveAddUserPointByID(Constant.POINT_ITEM_ADD_UPFACE, newID(), "face", 0L);
			fail("no such user");
		} catch (com.drarolia.community.core.exception.CommunityException expected) {
		}
	}

	/**
	 * A send-points row keyed by user id. Changing its status moves it from the status 0 query to
	 * the status 1 query. The global count is only asserted as at least 1, since other rows may
	 * exist. After deletion by id, the user lookup gives null.
	 */
	public void testSendIntegralJob() throws Exception {
		long user = newID();
		SendIntegral s = new SendIntegral();
		s.setUserId(user);
		s.setStatus(0);
		s = sendIntegralService.createSendIntegral(s);
		assertNotNull(s.getId());
		assertEquals(0, sendIntegralService.findByUserId(user).getStatus().intValue());

		s.setStatus(1);
		sendIntegralService.updateSendIntegral(s);
		assertEquals(1, sendIntegralService.findSendIntegralByUserIdAndStatus(user, 1).size());
		assertEquals(0, sendIntegralService.findSendIntegralByUserIdAndStatus(user, 0).size());
		List<SendIntegral> page = sendIntegralService.findAllSendIntegral("id", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertTrue(sendIntegralService.findSendIntegralCount() >= 1);

		sendIntegralService.deleteSendIntegral(s.getId());
		assertNull(sendIntegralService.findByUserId(user));
	}
}

/*
 * Checks starry-point records and free starry points. Each test picks the starting starry balance
 * of a newUser, so every oldPoint, currentPoint and balance can be traced by hand. The record
 * helper writes through createStarryPointsRecord, whose null return marks a refused change: a
 * repeated order credit, a balance below zero, or an unknown user. The free helper writes grants
 * with an effective period and an amount already used. The deduction test ties both services:
 * updateStarryPoint draws on free points usable now before the balance, and records only the part
 * taken from the balance.
 */
package com.drarolia.community.core.points;

import java.util.List;

import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.FreeStarryPoint;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.service.FreeStarryPointService;
import com.drarolia.community.core.service.StarryPointsRecordService;

/**
 * Starry points through StarryPointsRecordService and FreeStarryPointService: records that move
 * the balance and never below zero, a credit booked once per order and payment type, income and
 * spending, recharge totals; free points and when they count; and a deduction that uses the free
 * points before the user's own.
 */
public class StarryPointsServiceTest extends PointsTestCase {

	private static final long DAY = 24L * 3600 * 1000;

	private StarryPointsRecordService starryPointsRecordService;
	private FreeStarryPointService freeStarryPointService;

	public void setStarryPointsRecordService(StarryPointsRecordService starryPointsRecordService) {
		this.starryPointsRecordService = starryPointsRecordService;
	}

	public void setFreeStarryPointService(FreeStarryPointService freeStarryPointService) {
		this.freeStarryPointService = freeStarryPointService;
	}

	/**
	 * Writes one record. The order id and payment type together decide whether a credit repeats,
	 * and the pay time is set equal to the creation time.
	 */
	private StarryPointsRecord record(Long userID, int changeNum, int situationType, int paymentType, String orderID,
			long createTime) throws Exception {
		StarryPointsRecord r = new StarryPointsRecord();
		r.setUserID(userID);
		r.setOrderID(orderID);
		r.setChangeNum(changeNum);
		r.setFrozenPoint(0);
		r.setSituationType(situationType);
		r.setSituationID("");
		r.setSourceID(0L);
		r.setStatus(1);
		r.setPaymentType(paymentType);
		r.setPayDateTime(createTime);
		r.setTradeDesc("test");
		r.setCreateTime(createTime);
		return starryPointsRecordService.createStarryPointsRecord(r);
	}

	/**
	 * Writes a free grant for brand 0, with its get and update times set to the start of its
	 * period.
	 */
	private FreeStarryPoint free(Long userID, String getFlag, int points, int used, long begin, long end) {
		FreeStarryPoint f = new FreeStarryPoint();
		f.setUserID(userID);
		f.setBrandID(0L);
		f.setGetFlag(getFlag);
		f.setGetStarryPoint(points);
		f.setUsedStarryPoint(used);
		f.setEffectiveBegin(begin);
		f.setEffectiveEnd(end);
		f.setGetTime(begin);
		f.setUpdateTime(begin);
		return freeStarryPointService.createFreeStarryPoint(f);
	}

	public void testStarryPointsRecordJob() throws Exception {
		Long user = newUser(0, 0).getId();
		String order = "order" + System.nanoTime();
		long now = System.currentTimeMillis();
		// 0 + 300 = 300, dated a day back so that the exchange below is newest.
		StarryPointsRecord recharge = record(user, 300, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 2, order, now - DAY);
		assertNotNull(recharge.getId());
		assertEquals(0, recharge.getOldPoint().intValue());
		assertEquals(300, recharge.getCurrentPoint().intValue());
		assertEquals(300, starryPoint(user));
		StarryPointsRecord found = starryPointsRecordService.findStarryPointsRecordByIDUserID(recharge.getId(), user);
		assertEquals(order, found.getOrderID());

		found.setStatus(3);
		starryPointsRecordService.updateStarryPointsRecord(found);
		assertEquals(3, starryPointsRecordService.findStarryPointsRecordByIDUserID(recharge.getId(), user).getStatus().intValue());

		// 300 - 120 = 180. The exchange heads the createTime DESC page of one, and the count is 2.
		StarryPointsRecord exchange = record(user, -120, StarryPointsRecord.SITUATION_TYPE_EXCHANGE, 0, "", now);
		assertEquals(180, exchange.getCurrentPoint().intValue());
		assertEquals(180, starryPoint(user));
		List<StarryPointsRecord> page = starryPointsRecordService.findStarryPointsRecordByUserIDPage(user, "createTime", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(exchange.getId(), page.get(0).getId());
		assertEquals(2, starryPointsRecordService.findStarryPointsRecordByUserIDCount(user).intValue());

		// Removal is by id and user; the count falls from 2 to 1.
		starryPointsRecordService.removeStarryPointsRecord(exchange.getId(), user);
		assertNull(starryPointsRecordService.findStarryPointsRecordByIDUserID(exchange.getId(), user));
		assertEquals(1, starryPointsRecordService.findStarryPointsRecordByUserIDCount(user).intValue());
	}

	/** A credit is booked once per order and payment type; no change may leave the balance below zero. */
	public void testOnceAnOrderAndNeverBelowZero() throws Exception {
		// Starts with 10 starry points.
		Long user = newUser(0, 10).getId();
		String order = "order" + System.nanoTime();
		long now = System.currentTimeMillis();
		assertNotNull(record(user, 50, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 1, order, now));
		// Same order and payment type 1 as the line above, so it is refused. The next line's
		// payment type 2 is accepted, giving 10 + 50 + 50 = 110.
		assertNull(record(user, 50, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 1, order, now));
		assertNotNull(record(user, 50, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 2, order, now));
		assertEquals(110, starryPoint(user));

		// 110 - 111 = -1 is refused; 110 - 110 = 0 is allowed.
		assertNull(record(user, -111, StarryPointsRecord.SITUATION_TYPE_EXCHANGE, 0, "", now));
		assertEquals(0, record(user, -110, StarryPointsRecord.SITUATION_TYPE_EXCHANGE, 0, "", now).getCurrentPoint().intValue());
		// Two credits and one exchange; the refused records wrote nothing.
		assertEquals(3, starryPointsRecordService.findStarryPointsRecordByUserIDCount(user).intValue());
		assertNull(record(newID(), 5, StarryPointsRecord.SITUATION_TYPE_SYS, 0, "", now));
	}

	/** type 1 is income, 2 spending; the time bounds, the situation and the status narrow it. */
	public void testIncomeSpendingAndRechargeTotals() throws Exception {
		// Global recharge totals snapshotted, so only this test's delta is asserted.
		int users = starryPointsRecordService.findAllRechargeUserCount();
		int amount = starryPointsRecordService.findAllRechargeAmountSum();
		Long user = newUser(0, 0).getId();
		long now = System.currentTimeMillis();
		// Each recharge gets its own order id so that neither is refused as a repeat.
		record(user, 200, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 1, "a" + System.nanoTime(), now - 3 * DAY);
		record(user, 100, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 1, "b" + System.nanoTime(), now - DAY);
		StarryPointsRecord spent = record(user, -30, StarryPointsRecord.SITUATION_TYPE_EXCHANGE, 0, "", now - DAY);

		// Two incomes overall; the two-day window drops the 200 from three days back, leaving 1.
		assertEquals(2, starryPointsRecordService.findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(user, 1, null, null).intValue());
		assertEquals(1, starryPointsRecordService.findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(user, 1, now - 2 * DAY, now).intValue());
		List<StarryPointsRecord> out = starryPointsRecordService.findStarryPointsRecordByPayInPayOutStartTimeDeadlinePage(user, 2, now - 2 * DAY, now, "createTime", "DESC", 0, 10);
		assertEquals(1, out.size());
		assertEquals(spent.getId(), out.get(0).getId());
		// Type 0 takes every direction; situation recharge with status 1 matches both recharges,
		// and status 3 matches none.
		assertEquals(2, starryPointsRecordService.findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(user, 0, null, null, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 1).intValue());
		assertEquals(0, starryPointsRecordService.findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(user, 0, null, null, StarryPointsRecord.SITUATION_TYPE_RECHARGE, 3).intValue());
		// Income in the window, recharge situation, any status: only the 100.
		assertEquals(1, starryPointsRecordService.findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusPage(user, 1, now - 2 * DAY, now, StarryPointsRecord.SITUATION_TYPE_RECHARGE, null, "createTime", "DESC", 0, 10).size());

		// one more user who recharged, 300 more points recharged (reported in hundreds)
		assertEquals(users + 1, starryPointsRecordService.findAllRechargeUserCount().intValue());
		// 200 + 100 = 300, so the sum grows by 3.
		assertEquals(amount + 3, starryPointsRecordService.findAllRechargeAmountSum().intValue());
	}

	/** Free points count now when got automatically, or by exchange ("mark") within their period. */
	public void testFreeStarryPoints() throws Exception {
		// A bare id with no user row; free grants are written without one.
		long user = newID();
		long now = System.currentTimeMillis();
		int marks = freeStarryPointService.findFreeStarryPointCountByGetFlag("mark");
		// Mark grant of 10, none used, with a period spanning now.
		FreeStarryPoint valid = free(user, "mark", 10, 0, now - DAY, now + DAY);
		assertNotNull(valid.getId());
		// Mark grant of 7 with 2 used, whose period ended yesterday.
		free(user, "mark", 7, 2, now - 3 * DAY, now - 2 * DAY);
		FreeStarryPoint auto = free(user, "auto", 5, 1, now - 3 * DAY, now - 2 * DAY);

		// 14 = (10 - 0) from the current mark grant + (5 - 1) from the auto grant, whose ended
		// period does not exclude it. The expired mark grant's 5 is left out.
		assertEquals(14, freeStarryPointService.findSurplusPointByUserIDCurTime(user).intValue());
		List<FreeStarryPoint> usable = freeStarryPointService.findFreeStarryPointByUserIDCurTime(user);
		// Two grants are usable now, the auto grant listed first.
		assertEquals(2, usable.size());
		assertEquals(auto.getId(), usable.get(0).getId());
		// By flag alone, both mark grants are returned regardless of period.
		assertEquals(2, freeStarryPointService.findFreeStarryPointByUserIDGetFlag(user, "mark").size());
		assertEquals(marks + 2, freeStarryPointService.findFreeStarryPointCountByGetFlag("mark").intValue());

		valid.setUsedStarryPoint(6);
		freeStarryPointService.updateFreeStarryPoint(valid);
		assertEquals(6, freeStarryPointService.findFreeStarryPointByID(valid.getId()).getUsedStarryPoint().intValue());
		// With 6 used, the surplus is (10 - 6) + (5 - 1) = 8. An unknown user yields 0, not null.
		assertEquals(8, freeStarryPointService.findSurplusPointByUserIDCurTime(user).intValue());
		assertEquals(0, freeStarryPointService.findSurplusPointByUserIDCurTime(newID()).intValue());
	}

	/** A deduction takes the free points first, the rest from the balance; a shortfall is reported. */
	public void testDeductFreeThenOwnPoints() throws Exception {
		// Balance of 20, plus 10 free auto points usable now.
		Long user = newUser(0, 20).getId();
		long now = System.currentTimeMillis();
		free(user, "auto", 10, 0, now - DAY, now + DAY);

		// 15 needed: 10 come from the free points and 5 from the balance, so the flag is 0, the
		// balance is 20 - 5 = 15, and the only record written is -5.
		DeductStarryPoint d = starryPointsRecordService.updateStarryPoint(15, 0, user);
		assertEquals(0, d.getFlag().intValue());
		assertEquals(10, d.getFreeStarryPoint().intValue());
		assertEquals(5, d.getStarryPoint().intValue());
		assertEquals(15, starryPoint(user));
		assertEquals(0, freeStarryPointService.findSurplusPointByUserIDCurTime(user).intValue());
		assertEquals(-5, starryPointsRecordService.findStarryPointsRecordByUserIDPage(user, null, null, 0, 10).get(0).getChangeNum().intValue());

		// short by 85: reported, nothing taken; short by exactly 1: null
		assertEquals(85, starryPointsRecordService.updateStarryPoint(100, 0, user).getFlag().intValue());
		// 16 needed against 15 gives a shortfall of 1.
		assertNull(starryPointsRecordService.updateStarryPoint(16, 0, user));
		assertEquals(15, starryPoint(user));

		// covered by free points alone: no record, the balance stays
		free(user, "mark", 10, 0, now - DAY, now + DAY);
		// A new mark grant of 10 covers all 4, so the balance stays 15, 10 - 4 = 6 free points
		// remain, and the count stays at the one record written earlier.
		d = starryPointsRecordService.updateStarryPoint(4, 0, user);
		assertEquals(4, d.getFreeStarryPoint().intValue());
		assertEquals(0, d.getStarryPoint().intValue());
		assertEquals(15, starryPoint(user));
		assertEquals(6, freeStarryPointService.findSurplusPointByUserIDCurTime(user).intValue());
		assertEquals(1, starryPointsRecordService.findStarryPointsRecordByUserIDCount(user).intValue());
	}
}

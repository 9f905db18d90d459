/*
 * Exercises the activity prize service and the wine prize service against the running context. It
 * covers creating, reading, updating, paging, counting and removing prize rows, and the daily wine
 * draw with its pool of prizes. Each test picks its keys from System.nanoTime so its rows do not
 * collide with others, and it removes the activity prize rows it created.
 */
package com.drarolia.community.core.activities;

import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.entity.WinePrize;
import com.drarolia.community.core.service.ActivePrizeService;
import com.drarolia.community.core.service.WinePrizeService;
import com.drarolia.community.core.service.imp.WinePrizeServiceImp;

/**
 * Prizes drawn in activities: the prize records (by user and day, by win type) and the wine
 * draw with its daily prize pool.
 */
public class ActivePrizeServiceTest extends CommunityTestCase {

	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. The 24L keeps the product in long
	 * arithmetic.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private ActivePrizeService activePrizeService;
	private WinePrizeService winePrizeService;

	public void setActivePrizeService(ActivePrizeService activePrizeService) {
		this.activePrizeService = activePrizeService;
	}

	public void setWinePrizeService(WinePrizeService winePrizeService) {
		this.winePrizeService = winePrizeService;
	}

	/**
	 * Stores a prize with status 1 and returns what createActivePrize gives back. The tests rely
	 * on that result carrying the new id and the day derived from createTime.
	 */
	private ActivePrize prize(Long userId, String winType, Integer activeType, long createTime) throws Exception {
		ActivePrize prize = new ActivePrize();
		prize.setUserId(userId);
		prize.setWinType(winType);
		prize.setCreateTime(createTime);
		prize.setStatus(1);
		prize.setActiveType(activeType);
		return activePrizeService.createActivePrize(prize);
	}

	/** An active type of the test's own, so pages and counts see only its rows. */
	private int ownType(long n) {
		// For a non-negative n the result lies between 1000 and 100,000,999, well clear of small
		// active types such as 1 and 3 used elsewhere. For example, n = 12,345,678,901 gives
		// 45,678,901 + 1000 = 45,679,901.
		return (int) (n % 100000000) + 1000;
	}

	public void testActivePrizeJob() throws Exception {
		long n = System.nanoTime();
		int type = ownType(n);
		long now = System.currentTimeMillis();
		ActivePrize first = prize(n, "prize-" + n, type, now);
		ActivePrize second = prize(n + 1, "prize-" + n, type, now);
		assertNotNull(first.getId());
		// the day is taken from createTime
		assertEquals(Util.getDate(now), first.getCurrentTime());
		ActivePrize read = activePrizeService.findActivePrizeById(first.getId());
		assertEquals("prize-" + n, read.getWinType());
		assertEquals(Util.getDate(now), read.getCurrentTime());

		second.setCreateTime(now - 3 * DAY);
		second.setStatus(2);
		activePrizeService.updateActivePrize(second);
		read = activePrizeService.findActivePrizeById(second.getId());
		assertEquals(Integer.valueOf(2), read.getStatus());
		assertEquals(Util.getDate(now - 3 * DAY), read.getCurrentTime());

		// Ordering by id descending with offset 0 and size 1 is expected to return the later
		// insert, second.
		List<ActivePrize> page = activePrizeService.findActivePrize(type, "id", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(second.getId(), page.get(0).getId());
		assertEquals(Integer.valueOf(2), activePrizeService.findActivePrizeCount(type));

		// a prize is removed only under the active type it was stored with
		activePrizeService.removeActivePrize(first.getId(), type + 1);
		assertNotNull(activePrizeService.findActivePrizeById(first.getId()));
		activePrizeService.removeActivePrize(first.getId(), type);
		activePrizeService.removeActivePrize(second.getId(), type);
		assertNull(activePrizeService.findActivePrizeById(first.getId()));
		assertEquals(Integer.valueOf(0), activePrizeService.findActivePrizeCount(type));
	}

	/**
	 * Creates three rows: today's row for user n and today's row for another user, both under
	 * type, plus one for user n five days back under type + 1. Each lookup below therefore has
	 * exactly one match or none.
	 */
	public void testPrizesByUserAndDayAndByWinType() throws Exception {
		long n = System.nanoTime();
		int type = ownType(n);
		long now = System.currentTimeMillis();
		long earlier = now - 5 * DAY;
		ActivePrize today = prize(n, "cup-" + n, type, now);
		ActivePrize before = prize(n, "cup-" + n, type + 1, earlier);
		ActivePrize other = prize(n + 1, "cup-" + n, type, now);

		// today's prize of the user, of any or of one active type
		assertEquals(today.getId(), activePrizeService.findByUserIdAndTime(n).getId());
		assertEquals(today.getId(), activePrizeService.findByUserIdAndTime(n, type).getId());
		// User n's only row under type + 1 is five days old, so asking for today's row under type
		// + 1 is expected to give null.
		assertNull(activePrizeService.findByUserIdAndTime(n, type + 1));
		// the prize of a given day
		assertEquals(before.getId(), activePrizeService.findByUserTime(n, type + 1, earlier).getId());
		assertNull(activePrizeService.findByUserTime(n, type, earlier));

		// by win type, within one active type
		List<ActivePrize> page = activePrizeService.findActivePrizeByWinType("cup-" + n, type, "id", "ASC", 1, 10);
		assertEquals(1, page.size());
		assertEquals(other.getId(), page.get(0).getId());
		assertEquals(Integer.valueOf(2), activePrizeService.findActivePrizeByWinTypeCount("cup-" + n, type));
		assertEquals(Integer.valueOf(1), activePrizeService.findActivePrizeByWinTypeCount("cup-" + n, type + 1));
		assertEquals(Integer.valueOf(0), activePrizeService.findActivePrizeByWinTypeCount("mug-" + n, type));

		activePrizeService.removeActivePrize(today.getId(), type);
		activePrizeService.removeActivePrize(before.getId(), type + 1);
		activePrizeService.removeActivePrize(other.getId(), type);
	}

	public void testWineDrawOncePerDay() throws Exception {
		// a user id of its own (no such user: point prizes credit nobody)
		Long userId = System.nanoTime();
		String today = Util.getDate(System.currentTimeMillis());
		// The pool size is read before the draw so the size after it can be computed. For example,
		// a pool of 37 gives 36, and a pool of 0 gives 120 − 1 = 119.
		int pool = winePrizeService.findWinePrizeByTime(today).size();

		ActivePrize won = winePrizeService.createAllWinePrize(userId);
		assertNotNull(won);
		assertEquals(userId, won.getUserId());
		assertEquals(Integer.valueOf(1), won.getActiveType());
		assertEquals(Integer.valueOf(1), won.getStatus());
		assertEquals(today, won.getCurrentTime());
		// The win type must be one of the four prize names that the pool is built from.
		assertTrue(Arrays.asList("红酒星空优惠券一张", "100个星点币", "500个星点币", "安联保险一张").contains(won.getWinType()));
		assertEquals(won.getId(), activePrizeService.findByUserIdAndTime(userId, 1).getId());
		// the prize leaves today's pool; an empty pool is first filled with 120 prizes
		assertEquals((pool == 0 ? 120 : pool) - 1, winePrizeService.findWinePrizeByTime(today).size());

		// one draw a day
		assertNull(winePrizeService.createAllWinePrize(userId));
		assertEquals((pool == 0 ? 120 : pool) - 1, winePrizeService.findWinePrizeByTime(today).size());

		activePrizeService.removeActivePrize(won.getId(), 1);
	}

	public void testWinePrizeBatchOfOneDay() throws Exception {
		// a day of its own, long past, so no draw takes from it
		int days = -(40000 + (int) (System.nanoTime() % 20000));
		String day = ((WinePrizeServiceImp) winePrizeService).getCalDate(days);
		assertEquals(0, winePrizeService.findWinePrizeByTime(day).size());
		assertTrue(winePrizeService.getBatchList(days));

		List<WinePrize> prizes = winePrizeService.findWinePrizeByTime(day);
		assertEquals(120, prizes.size());
		int coupons = 0, hundreds = 0, fiveHundreds = 0, insurances = 0;
		for (WinePrize prize : prizes) {
			if ("红酒星空优惠券一张".equals(prize.getWinType())) coupons++;
			if ("100个星点币".equals(prize.getWinType())) hundreds++;
			if ("500个星点币".equals(prize.getWinType())) fiveHundreds++;
			if ("安联保险一张".equals(prize.getWinType())) insurances++;
		}
		// 30 + 50 + 10 + 30 = 120, so every pool row is one of the four named prizes.
		assertEquals(30, coupons);
		assertEquals(50, hundreds);
		assertEquals(10, fiveHundreds);
		assertEquals(30, insurances);

		for (WinePrize prize : prizes) {
			// Each removal must report one affected row; afterwards the day is empty again,
			// undoing the batch.
			assertEquals(Integer.valueOf(1), ((WinePrizeServiceImp) winePrizeService).removeWinePrize(prize.getId()));
		}
		assertEquals(0, winePrizeService.findWinePrizeByTime(day).size());
	}
}

/*
 * Checks how the user coupon code service hands a coupon's codes to users, finds them again and
 * records their use, working through its own services and the coupon and code services. Each test
 * makes coupons through one helper, loads codes with createCouponCodeBatch, gives codes out
 * through another helper, then reads back the user-side rows, the coupon-side rows, the coupon's
 * counters and the use records. User, shop and coupon names come from System.nanoTime(), so rows
 * left by earlier runs don't fall into the counts. Within a test the calls must stay in order,
 * because later assertions read state that earlier calls wrote.
 */
package com.drarolia.community.core.coupons;

import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CouponCode;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.service.CouponCodeService;
import com.drarolia.community.core.service.CouponService;
import com.drarolia.community.core.service.CuserCouponCodeService;
import com.drarolia.community.core.service.CuserCouponUseRecordService;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

/**
 * Codes handed to users through CuserCouponCodeService: a user-side and a coupon-side row per code,
 * claimed and shared codes, one code per user for channel type 1, and using a code up to the
 * coupon's limit.
 */
public class CuserCouponCodeServiceTest extends CommunityTestCase {

	/**
	 * One day in milliseconds, 86,400,000; the 24L makes the arithmetic long, so sums such as
	 * start + DAY stay correct.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private CouponService couponService;
	private CouponCodeService couponCodeService;
	private CuserCouponCodeService cuserCouponCodeService;
	private CuserCouponUseRecordService cuserCouponUseRecordService;

	public void setCouponService(CouponService couponService) {
		this.couponService = couponService;
	}

	public void setCouponCodeService(CouponCodeService couponCodeService) {
		this.couponCodeService = couponCodeService;
	}

	public void setCuserCouponCodeService(CuserCouponCodeService cuserCouponCodeService) {
		this.cuserCouponCodeService = cuserCouponCodeService;
	}

	public void setCuserCouponUseRecordService(CuserCouponUseRecordService cuserCouponUseRecordService) {
		this.cuserCouponUseRecordService = cuserCouponUseRecordService;
	}

	/**
	 * Builds the coupon through CouponServiceTest.newCoupon with a unique name, sets the flags and
	 * the per-code use limit the test asks for, fixes the total at 3, and returns what
	 * createCoupon returns. The tests later read its ID and creator from that returned coupon.
	 */
	private Coupon newCoupon(int isCurrency, int channelType, int canUseNum, long deadline) throws Exception {
		Coupon coupon = CouponServiceTest.newCoupon("code-" + System.nanoTime(), System.nanoTime(), deadline);
		coupon.setIsCurrency(isCurrency);
		coupon.setChannelType(channelType);
		coupon.setCanUseNum(canUseNum);
		coupon.setTotalNum(3);
		return couponService.createCoupon(coupon);
	}

	/**
	 * Asks the service for a new code for this user and coupon, with zeroed message counters and
	 * channel type 0 on the row itself. The tests treat a null result as a refusal; couponCodeType
	 * is passed through unchanged.
	 */
	private CuserCouponCode give(Coupon coupon, Long userID, int couponCodeType) throws Exception {
		CuserCouponCode code = new CuserCouponCode();
		code.setCouponID(coupon.getId());
		code.setUserID(userID);
		code.setCreateTime(System.currentTimeMillis());
		code.setChannelType(0);
		code.setShortMsgCount(0);
		code.setMultimediaMsgCount(0);
		return cuserCouponCodeService.createCuserCouponCode(code, couponCodeType);
	}

	public void testCodesHandedToUsers() throws Exception {
		Coupon coupon = newCoupon(2, 1, 1, System.currentTimeMillis() + DAY);
		// Four new codes return 0. The second batch returns 2: both of its non-empty entries, A1
		// and B2, were already loaded, and the empty entry between them adds nothing.
		assertEquals(Integer.valueOf(0), couponCodeService.createCouponCodeBatch(coupon.getId(), coupon.getCreateUserID(), "A1,B2,C3,D4"));
		assertEquals(Integer.valueOf(2), couponCodeService.createCouponCodeBatch(coupon.getId(), coupon.getCreateUserID(), "A1,,B2"));

		Long first = System.nanoTime();
		// The first user receives A1, the first code loaded. The returned row is the user-side
		// one, with direction 0.
		CuserCouponCode given = give(coupon, first, 2);
		assertEquals("A1", given.getCode());
		assertEquals(Integer.valueOf(0), given.getDirection());
		List<CuserCouponCodeVo> userSide = cuserCouponCodeService.findCuserCouponCodeVoByUserIDCouponIDStatus(first, coupon.getId(), null);
		assertEquals(1, userSide.size());
		assertEquals(coupon.getName(), userSide.get(0).getCouponName());
		// The coupon-side copy of the same handout has direction 1 and shares its gid with the
		// user-side row. That is how the two rows are tied together.
		List<CuserCouponCode> couponSide = cuserCouponCodeService.findCuserCouponCodeListByCouponID(coupon.getId());
		assertEquals(1, couponSide.size());
		assertEquals(Integer.valueOf(1), couponSide.get(0).getDirection());
		assertEquals(given.getGid(), couponSide.get(0).getGid());
		assertEquals(Integer.valueOf(1), couponService.findCouponByID(coupon.getId()).getAllotNum());
		List<CouponCode> codes = couponCodeService.findCouponCodeListByCouponID(coupon.getId());
		// A claimed code moves to status 1 and its version goes to 1, while B2 stays at status 0.
		assertEquals(Integer.valueOf(1), codes.get(0).getStatus());
		assertEquals(Integer.valueOf(1), codes.get(0).getVersion());
		assertEquals(Integer.valueOf(0), codes.get(1).getStatus());

		// channel type 1: one code per user; a claimed code goes to nobody else
		assertNull(give(coupon, first, 2));
		// The same first user has just been refused above, and a new user now gets B2, the next
		// unclaimed code. A third user gets nothing.
		assertEquals("B2", give(coupon, System.nanoTime(), 2).getCode());
		assertNull(give(coupon, System.nanoTime(), 2));
		// Only the two successful handouts are counted; the null results left no rows behind.
		assertEquals(Integer.valueOf(2), cuserCouponCodeService.findCuserCouponCodeByCouponIDCount(coupon.getId()));

		// a currency code is shared: every user gets it and it stays unclaimed
		Coupon currency = newCoupon(1, 0, 1, System.currentTimeMillis() + DAY);
		couponCodeService.createCouponCodeBatch(currency.getId(), currency.getCreateUserID(), "SHARED");
		// Two different users receive the same SHARED code from a currency coupon with channel
		// type 0.
		assertEquals("SHARED", give(currency, System.nanoTime(), 1).getCode());
		assertEquals("SHARED", give(currency, System.nanoTime(), 1).getCode());
		// The shared code stays unclaimed at status 0, yet allotNum reaches 2. The allot count
		// follows users served, not codes claimed.
		assertEquals(Integer.valueOf(0), couponCodeService.findCouponCodeListByCouponID(currency.getId()).get(0).getStatus());
		assertEquals(Integer.valueOf(2), couponService.findCouponByID(currency.getId()).getAllotNum());
	}

	/** Codes near a place: the limit counts the codes in range, not the codes looked at. */
	public void testCodesNearAPlace() throws Exception {
		Long userID = System.nanoTime();
		// Longitude and latitude pairs for two places far apart compared with the point queried
		// below.
		double[][] places = {{116.40, 39.90}, {121.47, 31.23}};
		for (double[] place : places) {
			Coupon coupon = newCoupon(1, 0, 1, System.currentTimeMillis() + DAY);
			coupon.setLongitude(place[0]);
			coupon.setLatitude(place[1]);
			couponService.updateCoupon(coupon);
			// The code text carries the place: 116.40 prints as 116.4, so the first code is
			// "AT116.4".
			couponCodeService.createCouponCodeBatch(coupon.getId(), coupon.getCreateUserID(), "AT" + place[0]);
			give(coupon, userID, 1);
			// Lets at least one millisecond pass, so the two handouts get different create times.
			Thread.sleep(5);
		}
		// The point 116.41, 39.91 lies 0.01 off the first place on each axis, so only that place's
		// code comes back.
		List<CuserCouponCodeVo> near = cuserCouponCodeService.findCuserCouponCodesVoByUserIDStatusLongitudeLatitudeRangePage(userID, null, 116.41, 39.91, 10, 1);
		assertEquals(1, near.size());
		assertEquals("AT116.4", near.get(0).getCode());
	}

	public void testHandleUsedCuserCouponCode() throws Exception {
		long start = System.currentTimeMillis();
		// Each code of this coupon may be used twice (canUseNum 2), and the deadline is a day
		// ahead.
		Coupon coupon = newCoupon(0, 0, 2, start + DAY);
		Long userID = System.nanoTime();
		String shopID = "shop-" + System.nanoTime();
		// No code batch is loaded for this coupon, yet the service still returns a row whose ID
		// the uses below refer to.
		CuserCouponCode code = give(coupon, userID, 0);

		// The first use succeeds and leaves the code open: usedNum is 1 and status is still 0.
		assertEquals(Integer.valueOf(1), cuserCouponCodeService.handleUsedCuserCouponCode(code.getId(), userID, shopID, "clerk"));
		CuserCouponCode row = cuserCouponCodeService.findCuserCouponCodeByIDUserID(code.getId(), userID);
		assertEquals(Integer.valueOf(1), row.getUsedNum());
		assertEquals(Integer.valueOf(0), row.getStatus());
		// The second use reaches the limit of 2 and closes the code, setting its status to 1.
		assertEquals(Integer.valueOf(1), cuserCouponCodeService.handleUsedCuserCouponCode(code.getId(), userID, shopID, "clerk"));
		row = cuserCouponCodeService.findCuserCouponCodeByIDUserID(code.getId(), userID);
		assertEquals(Integer.valueOf(2), row.getUsedNum());
		assertEquals(Integer.valueOf(1), row.getStatus());
		// The coupon-side row carries the same usedNum and status as the user's row.
		CuserCouponCode mirror = cuserCouponCodeService.findCuserCouponCodeListByCouponID(coupon.getId()).get(0);
		assertEquals(Integer.valueOf(2), mirror.getUsedNum());
		assertEquals(Integer.valueOf(1), mirror.getStatus());
		// the coupon's use limit is reached
		assertEquals(Integer.valueOf(0), cuserCouponCodeService.handleUsedCuserCouponCode(code.getId(), userID, shopID, "clerk"));
		// exchangeNum counts only the two accepted uses; the refused third use adds nothing.
		assertEquals(Integer.valueOf(2), couponService.findCouponByID(coupon.getId()).getExchangeNum());

		// Use records are filtered by coupon, creator, shop and the window from start to now. Both
		// records carry the coupon-side row's ID, not the user-side one.
		List<CuserCouponUseRecord> records = cuserCouponUseRecordService.findCouponUseDetailByCouponIDAndShopID(coupon.getId(), coupon.getCreateUserID(), shopID, start, System.currentTimeMillis());
		assertEquals(2, records.size());
		assertEquals(mirror.getId(), records.get(0).getId());
		assertEquals("clerk", records.get(0).getShopOperator());
		// With no shop given, one row still comes back, because only one shop was used. The count
		// is read through Number so the check holds whatever numeric type the map holds.
		List<Map<String, Integer>> perShop = cuserCouponUseRecordService.findCouponUseCountByCouponIDAndShopID(coupon.getId(), coupon.getCreateUserID(), null, start);
		assertEquals(1, perShop.size());
		assertEquals(2, ((Number) perShop.get(0).get("useCount")).intValue());
		// the day's numbers are those of the coupon and the time asked for
		DbMarketCouponQueryVo day = new DbMarketCouponQueryVo();
		day.setCouponID(coupon.getId());
		day.setBeginDate(start);
		day.setEndDate(System.currentTimeMillis());
		// Within the window the coupon was received once, by one handout, and used twice.
		CouponBrandCuserVo numbers = cuserCouponCodeService.findCuserCouponCodeByCouponIDOneDay(day);
		assertEquals(Integer.valueOf(1), numbers.getReceiveNum());
		assertEquals(Integer.valueOf(2), numbers.getUseNum());

		// a coupon without a use limit (0) stays usable after a use
		CuserCouponCode open = give(newCoupon(0, 0, 0, start + DAY), userID, 0);
		// With a limit of 0, a use is accepted and the code keeps status 0.
		assertEquals(Integer.valueOf(1), cuserCouponCodeService.handleUsedCuserCouponCode(open.getId(), userID, shopID, "clerk"));
		assertEquals(Integer.valueOf(0), cuserCouponCodeService.findCuserCouponCodeByIDUserID(open.getId(), userID).getStatus());

		// an expired coupon and an unknown code are not used
		Coupon expired = newCoupon(0, 0, 2, start - DAY);
		CuserCouponCode old = give(expired, userID, 0);
		// The deadline lies a day before start, so the use is refused and usedNum stays 0.
		assertEquals(Integer.valueOf(0), cuserCouponCodeService.handleUsedCuserCouponCode(old.getId(), userID, shopID, "clerk"));
		assertEquals(Integer.valueOf(0), cuserCouponCodeService.findCuserCouponCodeByIDUserID(old.getId(), userID).getUsedNum());
		// An ID that matches no row also yields 0, with no exception.
		assertEquals(Integer.valueOf(0), cuserCouponCodeService.handleUsedCuserCouponCode("no-such-code", userID, shopID, "clerk"));
	}
}

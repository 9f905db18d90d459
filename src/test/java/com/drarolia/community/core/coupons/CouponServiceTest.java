/*
 * Runs CouponService and its related services against the database. One test follows a coupon
 * through creation, update, search and removal, including the area rows parsed from its
 * availableArea string and its use locations. Another test checks that a brand's allotment larger
 * than the stock leaves the brand user's starry points unchanged. The last test covers the
 * multi-condition counts and pages, the brand-id view and the list of coupons a user holds no code
 * for. Names and ids carry a nanoTime value, so the name filter only matches this run's coupons.
 */
package com.drarolia.community.core.coupons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.entity.CouponUseLocation;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.CouponAreaListService;
import com.drarolia.community.core.service.CouponService;
import com.drarolia.community.core.service.CouponUseLocationService;
import com.drarolia.community.core.service.CuserCouponCodeService;
import com.drarolia.community.core.vo.CouponBrandIDVo;
import com.drarolia.community.core.vo.CuserNotHaveCouponVO;

/**
 * Coupons through CouponService: the job itself with its areas and use locations, and the
 * multi-condition search with the coupons a user does not hold yet.
 */
public class CouponServiceTest extends CommunityTestCase {

	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private CouponService couponService;
	private CouponAreaListService couponAreaListService;
	private CouponUseLocationService couponUseLocationService;
	private CuserCouponCodeService cuserCouponCodeService;
	private CuserInfoDAO cuserInfoDAO;

	public void setCouponService(CouponService couponService) {
		this.couponService = couponService;
	}

	public void setCouponAreaListService(CouponAreaListService couponAreaListService) {
		this.couponAreaListService = couponAreaListService;
	}

	public void setCouponUseLocationService(CouponUseLocationService couponUseLocationService) {
		this.couponUseLocationService = couponUseLocationService;
	}

	public void setCuserCouponCodeService(CuserCouponCodeService cuserCouponCodeService) {
		this.cuserCouponCodeService = cuserCouponCodeService;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/**
	 * Static so that CouponUseLocationTest can build coupons the same way. It sets a stock of 100,
	 * province 11 and city 1, available status 1, channel type 0 and a start time of now; the
	 * caller chooses the deadline.
	 */
	static Coupon newCoupon(String name, Long createUserID, long deadline) {
		Coupon coupon = new Coupon();
		coupon.setName(name);
		coupon.setCreateUserID(createUserID);
		coupon.setTotalNum(100);
		coupon.setAllotNum(0);
		coupon.setExchangeNum(0);
		coupon.setCanUseNum(1);
		coupon.setConsumeType(1);
		coupon.setProvince(11);
		coupon.setCity(1);
		coupon.setAvailableStatus(1);
		coupon.setBindStatus(0);
		coupon.setChannelType(0);
		coupon.setIsCurrency(0);
		coupon.setStatusID(0L);
		coupon.setCreateTime(System.currentTimeMillis());
		coupon.setStartTime(System.currentTimeMillis());
		coupon.setDeadline(deadline);
		return coupon;
	}

	/**
	 * The coupon id is left unset; after createCoupon the lookup by coupon id finds these
	 * locations.
	 */
	private CouponUseLocation newLocation(Long shopId) {
		CouponUseLocation location = new CouponUseLocation();
		location.setId(UUID.randomUUID().toString());
		location.setShopId(shopId);
		location.setStatus(1);
		return location;
	}

	public void testCouponJob() throws Exception {
		String name = "coupon-" + System.nanoTime();
		Long creator = System.nanoTime();
		Coupon coupon = newCoupon(name, creator, System.currentTimeMillis() + 10 * DAY);
		// Each comma-separated entry becomes one area row: "12_3" is read back as province 12,
		// city 3 in the second row.
		coupon.setAvailableArea("11_1,12_3");
		coupon.setCouponUseLocations(Arrays.asList(newLocation(1L), newLocation(2L)));
		Coupon created = couponService.createCoupon(coupon);
		assertNotNull(created.getId());
		assertNotNull(created.getConditionsID());
		assertEquals(name, couponService.findCouponByID(created.getId()).getName());
		List<CouponAreaList> areas = couponAreaListService.findCouponAreaListByCouponID(created.getId());
		assertEquals(2, areas.size());
		assertEquals(Integer.valueOf(12), areas.get(1).getProvince());
		assertEquals(Integer.valueOf(3), areas.get(1).getCity());
		// The filter and paging arguments here keep both use locations of the new coupon.
		assertEquals(2, couponUseLocationService.selectCouponUseLocationByCouponId(created.getId(), 1, "shopId", "ASC", 0, 10).size());

		created.setName(name + "-b");
		created.setAvailableArea("13_4");
		created.setCouponUseLocations(Arrays.asList(newLocation(3L)));
		// updateCoupon replaces the areas and the locations: only the "13_4" area and the shop-3
		// location are read back.
		couponService.updateCoupon(created);
		areas = couponAreaListService.findCouponAreaListByCouponID(created.getId());
		assertEquals(1, areas.size());
		assertEquals(Integer.valueOf(13), areas.get(0).getProvince());
		// Passing null for every filter and paging argument returns all of the coupon's locations.
		List<CouponUseLocation> locations = couponUseLocationService.selectCouponUseLocationByCouponId(created.getId(), null, null, null, null, null);
		assertEquals(1, locations.size());
		assertEquals(Long.valueOf(3), locations.get(0).getShopId());

		// A third coupon from the same creator whose name contains the same name, so the name
		// search below finds two.
		couponService.createCoupon(newCoupon(name + "-c", creator, System.currentTimeMillis() + DAY));
		// Offset 0, limit 1 and id ascending give only the earlier coupon, now renamed to name
		// plus "-b", while the count still sees both.
		List<Coupon> page = couponService.findCouponsByMultiConditionsPage(creator, null, null, null, null, null, null, null, null, name, "id", "ASC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(name + "-b", page.get(0).getName());
		assertEquals(Integer.valueOf(2), couponService.findCouponCountByMultiConditions(creator, null, null, null, null, null, null, null, null, name, null));

		couponService.removeCouponByID(created.getId());
		assertNull(couponService.findCouponByID(created.getId()));
		assertEquals(0, couponAreaListService.findCouponAreaListByCouponID(created.getId()).size());
		// The removed coupon's areas are gone too, and only the "-c" coupon is still counted.
		assertEquals(Integer.valueOf(1), couponService.findCouponCountByMultiConditions(creator, null, null, null, null, null, null, null, null, name, null));
	}

	/** A brand's thanks to more followers than the coupon has left is refused before any points move. */
	public void testBrandAllotCouponBeyondStock() throws Exception {
		CuserInfo brandUser = new CuserInfo();
		brandUser.setNickName("allot-" + System.nanoTime());
		brandUser.setUserName(brandUser.getNickName());
		brandUser.setStarryPoint(100);
		cuserInfoDAO.insertCuserInfo(brandUser);
		Coupon coupon = newCoupon("allot", brandUser.getId(), System.currentTimeMillis() + DAY);
		coupon.setTotalNum(1);
		couponService.createCoupon(coupon);
		Long[] followers = { System.nanoTime(), System.nanoTime() + 1 };
		// The coupon has a stock of 1 and there are two followers; the call returns 2 and the
		// brand user keeps all 100 points.
		assertEquals(Integer.valueOf(2), couponService.createBrandAllotCoupon(brandUser.getId(), 5, coupon.getId(), followers, "thanks"));
		assertEquals(Integer.valueOf(100), cuserInfoDAO.findCuserInfoByID(brandUser.getId()).getStarryPoint());
	}

	public void testMultiConditionSearch() throws Exception {
		String tag = "-" + System.nanoTime();
		long now = System.currentTimeMillis();
		CuserInfo brandUser = new CuserInfo();
		brandUser.setNickName("brand" + tag);
		brandUser.setUserName("brand" + tag);
		// The brand id is unique to this run, so the brand-id view below can be checked against
		// it.
		brandUser.setBrandID(System.nanoTime());
		cuserInfoDAO.insertCuserInfo(brandUser);
		Long creator = brandUser.getId();
		Long other = System.nanoTime();

		// the coupons a user does not have are taken from channel type 1 only
		Coupon tea = newCoupon("tea" + tag, creator, now + 10 * DAY);
		tea.setChannelType(1);
		couponService.createCoupon(tea);
		Coupon coffee = newCoupon("coffee" + tag, creator, now + DAY);
		coffee.setChannelType(1);
		coffee.setConsumeType(2);
		coffee.setAvailableStatus(0);
		couponService.createCoupon(coffee);
		Coupon shared = newCoupon("tea" + tag, other, now + 10 * DAY);
		shared.setChannelType(2);
		couponService.createCoupon(shared);
		List<Long> followed = Arrays.asList(creator, other);

		// name matches a part of the name; createUserIDs keeps the coupons of the followed users
		assertEquals(Integer.valueOf(2), couponService.findCouponCountByMultiConditions(null, null, null, null, null, null, null, null, followed, "tea" + tag, null));
		assertEquals(Integer.valueOf(3), couponService.findCouponCountByMultiConditions(null, null, null, null, null, null, null, null, followed, tag, null));
		// The final argument 2 narrows the three matches to one.
		assertEquals(Integer.valueOf(1), couponService.findCouponCountByMultiConditions(null, null, null, null, null, null, null, null, followed, tag, 2));
		// Only tea passes these filters; coffee differs in consume type, available status, and a
		// deadline one day away instead of ten.
		List<Coupon> found = couponService.findCouponsByMultiConditionsPage(creator, 1, 11, 1, 1, 0, now + 5 * DAY, null, null, tag, "id", "ASC", 0, 10);
		assertEquals(1, found.size());
		assertEquals(tea.getId(), found.get(0).getId());
		// Of the creator's two coupons, only one falls inside this window of now to two days
		// ahead.
		assertEquals(1, couponService.findCouponsByMultiConditionsPage(creator, null, null, null, null, null, now, now + 2 * DAY, null, tag, "id", "ASC", 0, 10).size());

		List<CouponBrandIDVo> vos = couponService.findCouponBrandIDVosByMultiConditionsPage(creator, null, null, null, null, null, null, null, null, tag, "id", "ASC", 0, 10, null);
		assertEquals(2, vos.size());
		assertEquals(tea.getId(), vos.get(0).getId());
		// The brand id comes from the creator's user row, not from the coupon.
		assertEquals(brandUser.getBrandID(), vos.get(0).getBrandID());

		// a coupon the user holds a code for drops out of the coupons he does not have
		Long userID = System.nanoTime();
		CuserCouponCode code = new CuserCouponCode();
		code.setCouponID(tea.getId());
		code.setUserID(userID);
		code.setCreateTime(now);
		code.setChannelType(0);
		// A code for tea means only coffee is left among the creator's channel-type-1 coupons.
		cuserCouponCodeService.createCuserCouponCode(code, 0);
		CuserNotHaveCouponVO query = new CuserNotHaveCouponVO();
		query.setUserID(userID);
		query.setCreateUserID(creator);
		query.setName(tag);
		query.setOrderBy("id");
		query.setAscOrDesc("ASC");
		query.setOffset(0);
		query.setLimit(10);
		List<CouponBrandIDVo> notHeld = couponService.findCuserNotHaveCouponPage(query);
		assertEquals(1, notHeld.size());
		assertEquals(coffee.getId(), notHeld.get(0).getId());
		assertEquals(Integer.valueOf(1), couponService.findCuserNotHaveCouponCount(query));
		query.setOffset(5);
		// An offset of 5, past the single match, gives an empty page and not an error.
		assertEquals(0, couponService.findCuserNotHaveCouponPage(query).size());
	}
}

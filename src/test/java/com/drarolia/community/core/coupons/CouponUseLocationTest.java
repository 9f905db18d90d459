/*
 * Checks where coupons can be used through the use-location, area, coupon-code and e-ticket
 * services. testUseLocationsAndShops links two coupons to a shop through use locations. It then
 * lists the shop's coupons through the shop query parameters built by shopQuery, marking the ones
 * the user holds a code for. testAreas creates and moves area rows and looks them up by country,
 * province and city. Ids come from nanoTime, so rows left by other runs do not match.
 */
package com.drarolia.community.core.coupons;

import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.CouponAndEticketWrap;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.entity.CouponUseLocation;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.service.CouponAreaListService;
import com.drarolia.community.core.service.CouponService;
import com.drarolia.community.core.service.CouponUseLocationService;
import com.drarolia.community.core.service.CuserCouponCodeService;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.vo.BaseQueryVo;

/**
 * Where coupons are used: use locations and the coupons of a shop, and the areas a coupon is
 * good for.
 */
public class CouponUseLocationTest extends CommunityTestCase {

	/**
	 * One day in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private CouponService couponService;
	private CouponUseLocationService couponUseLocationService;
	private CouponAreaListService couponAreaListService;
	private CuserCouponCodeService cuserCouponCodeService;
	private EticketDetailService eticketDetailService;

	public void setCouponService(CouponService couponService) {
		this.couponService = couponService;
	}

	public void setCouponUseLocationService(CouponUseLocationService couponUseLocationService) {
		this.couponUseLocationService = couponUseLocationService;
	}

	public void setCouponAreaListService(CouponAreaListService couponAreaListService) {
		this.couponAreaListService = couponAreaListService;
	}

	public void setCuserCouponCodeService(CuserCouponCodeService cuserCouponCodeService) {
		this.cuserCouponCodeService = cuserCouponCodeService;
	}

	public void setEticketDetailService(EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	/**
	 * Saves the location and returns what createCouponUseLocation gave back, so callers can use
	 * its id.
	 */
	private CouponUseLocation location(Long couponId, Long shopId, int status) throws Exception {
		CouponUseLocation location = new CouponUseLocation();
		location.setId(UUID.randomUUID().toString());
		location.setCouponId(couponId);
		location.setShopId(shopId);
		location.setStatus(status);
		return couponUseLocationService.createCouponUseLocation(location);
	}

	/**
	 * The shop query relies on these named parameters; without "channelType" the page and count
	 * calls return null, as the end of the shop test shows. "userId" is added only when given, and
	 * it is what marks the coupons as picked up.
	 */
	private BaseQueryVo shopQuery(Long shopId, Long userId) {
		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("shopId", shopId);
		query.getParameters().put("availableStatus", 1);
		query.getParameters().put("afterDeadline", System.currentTimeMillis());
		query.getParameters().put("channelType", 0);
		if (userId != null) {
			query.getParameters().put("userId", userId);
		}
		query.setOrderBy("id");
		query.setDescOrAsc("ASC");
		query.setOffset(0);
		query.setLimit(10);
		return query;
	}

	public void testUseLocationsAndShops() throws Exception {
		long now = System.currentTimeMillis();
		Long shopId = System.nanoTime();
		Coupon held = couponService.createCoupon(CouponServiceTest.newCoupon("shop-" + shopId, System.nanoTime(), now + DAY));
		// The second coupon has the same creator, so both count as that brand's, and it is created
		// later, so id ascending lists it second.
		Coupon other = couponService.createCoupon(CouponServiceTest.newCoupon("shop-" + shopId, held.getCreateUserID(), now + DAY));
		CouponUseLocation open = location(held.getId(), shopId, 1);
		// A closed location at another shop, so the status filter below has something to exclude.
		location(held.getId(), shopId + 1, 0);
		location(other.getId(), shopId, 1);

		assertEquals(1, couponUseLocationService.selectCouponUseLocationByCouponId(held.getId(), 1, "shopId", "ASC", 0, 10).size());
		// With a null status, the open and the closed location are both returned.
		assertEquals(2, couponUseLocationService.selectCouponUseLocationByCouponId(held.getId(), null, "shopId", "ASC", 0, 10).size());
		// The ids are joined with commas; the three locations of the two coupons come back, and an
		// empty string returns none.
		assertEquals(3, couponUseLocationService.selectCouponUseLocationByCouponIds(held.getId() + "," + other.getId()).size());
		assertEquals(0, couponUseLocationService.selectCouponUseLocationByCouponIds("").size());
		open.setStatus(0);
		couponUseLocationService.updateCouponUseLocation(open);
		assertEquals(Integer.valueOf(0), couponUseLocationService.getCouponUseLocationById(open.getId()).getStatus());

		// the coupons of a shop; a user's own coupons are marked as picked up
		Long userId = System.nanoTime();
		CuserCouponCode code = new CuserCouponCode();
		code.setCouponID(held.getId());
		code.setUserID(userId);
		code.setCreateTime(now);
		code.setChannelType(0);
		cuserCouponCodeService.createCuserCouponCode(code, 0);
		List<Coupon> shopCoupons = couponService.findCouponListByShopIDPage(shopQuery(shopId, userId));
		assertEquals(2, shopCoupons.size());
		// held comes first by id and has pickUp 1 because the user holds a code for it; the other
		// coupon has 0.
		assertEquals(Integer.valueOf(1), shopCoupons.get(0).getPickUp());
		assertEquals(Integer.valueOf(0), shopCoupons.get(1).getPickUp());
		assertEquals(Integer.valueOf(2), couponService.findCouponListByShopIDCount(shopQuery(shopId, null)));
		BaseQueryVo incomplete = shopQuery(shopId, null);
		incomplete.getParameters().remove("channelType");
		assertNull(couponService.findCouponListByShopIDPage(incomplete));
		assertNull(couponService.findCouponListByShopIDCount(incomplete));

		// the codes a user can use at a shop of the brand
		CouponAndEticketWrap wrap = eticketDetailService.findCouponAndEticket(userId, held.getCreateUserID(), shopId);
		assertEquals(1, wrap.getCouponList().size());
		assertEquals(held.getId(), wrap.getCouponList().get(0).getCouponID());
		assertEquals(0, eticketDetailService.findCouponAndEticket(userId, held.getCreateUserID(), shopId + 5).getCouponList().size());

		couponUseLocationService.removeCouponUseLocationById(open.getId());
		assertNull(couponUseLocationService.getCouponUseLocationById(open.getId()));
		couponUseLocationService.removeCouponUseLocationByCouponId(held.getId());
		// Removing by coupon id took held's remaining location at shopId + 1, so only the other
		// coupon's location is left.
		assertEquals(1, couponUseLocationService.selectCouponUseLocationByCouponIds(held.getId() + "," + other.getId()).size());
	}

	public void testAreas() throws Exception {
		Long couponID = System.nanoTime();
		// The remainder is below 10^9 and fits in an int; for example, 123456789012345 %
		// 1000000000 gives 789012345. This keeps the province apart from other runs' rows.
		int province = (int) (System.nanoTime() % 1000000000L);
		CouponAreaList area = new CouponAreaList();
		area.setCouponID(couponID);
		area.setCountry(0);
		area.setProvince(province);
		area.setCity(1);
		couponAreaListService.createCouponAreaList(area);
		CouponAreaList second = new CouponAreaList();
		second.setCouponID(couponID);
		second.setCountry(0);
		second.setProvince(province);
		second.setCity(2);
		couponAreaListService.createCouponAreaList(second);

		// Only the second area is in city 2, so the lookup returns one row with this coupon id.
		List<CouponAreaList> inCity = couponAreaListService.findCouponAreaListByArea(0, province, 2);
		assertEquals(1, inCity.size());
		assertEquals(couponID, inCity.get(0).getCouponID());
		second.setCity(3);
		couponAreaListService.updateCouponAreaList(second);
		assertEquals(0, couponAreaListService.findCouponAreaListByArea(0, province, 2).size());
		// The update moved the area from city 2 to city 3, so it is now found only under city 3.
		assertEquals(1, couponAreaListService.findCouponAreaListByArea(0, province, 3).size());

		// removal takes every area of the coupon
		couponAreaListService.removeCouponAreaList(couponID);
		assertEquals(0, couponAreaListService.findCouponAreaListByCouponID(couponID).size());
	}
}

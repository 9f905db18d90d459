/*
 * Runs scheduled jobs by name and checks the rows they leave behind. The first test sets up a
 * brand with three shops: one named as the location of a running promotion, and two linked to
 * coupons, one with a past deadline and one with a future one. It then checks each shop's display
 * flag after the scan job. The second test builds a brand user, its brand, one fan's two coupon
 * codes from yesterday and one comment. It runs the three dashboard jobs in turn and reads back
 * the hourly coupon figures, the brand snapshot, the fans detail and the daily market figures.
 */
package com.drarolia.community.core.tasks;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.dashboard.DashBoardUpdateDataServiceTest;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.StatusCommentDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CouponUseLocation;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.entity.DbCouponData;
import com.drarolia.community.core.entity.DbMarketCouponData;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.service.BrandLocationService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.CouponUseLocationService;
import com.drarolia.community.core.service.DashBoardService;
import com.drarolia.community.core.service.DbBrandDataService;
import com.drarolia.community.core.service.DbCouponDataService;
import com.drarolia.community.core.service.DbMarketCouponDataService;
import com.drarolia.community.core.service.MemberPromotionService;
import com.drarolia.community.core.vo.DashBoardVo;
import com.drarolia.community.core.vo.DbBrandDataSe;
import com.drarolia.community.core.vo.DbCouponDataSe;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

/**
 * The tasks that keep figures as the scheduler runs them: the shops shown by what runs at them, and
 * the nightly dashboard statistics.
 */
public class DataTasksTest extends TasksTestCase {

	private BrandService brandService;
	private BrandLocationService brandLocationService;
	private CouponDAO couponDAO;
	private CouponUseLocationService couponUseLocationService;
	private MemberPromotionService memberPromotionService;
	private CuserInfoDAO cuserInfoDAO;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private StatusCommentDAO statusCommentDAO;
	private DashBoardService dashBoardService;
	private DbBrandDataService dbBrandDataService;
	private DbCouponDataService dbCouponDataService;
	private DbMarketCouponDataService dbMarketCouponDataService;

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setBrandLocationService(BrandLocationService brandLocationService) {
		this.brandLocationService = brandLocationService;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public void setCouponUseLocationService(CouponUseLocationService couponUseLocationService) {
		this.couponUseLocationService = couponUseLocationService;
	}

	public void setMemberPromotionService(MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}

	public void setStatusCommentDAO(StatusCommentDAO statusCommentDAO) {
		this.statusCommentDAO = statusCommentDAO;
	}

	public void setDashBoardService(DashBoardService dashBoardService) {
		this.dashBoardService = dashBoardService;
	}

	public void setDbBrandDataService(DbBrandDataService dbBrandDataService) {
		this.dbBrandDataService = dbBrandDataService;
	}

	public void setDbCouponDataService(DbCouponDataService dbCouponDataService) {
		this.dbCouponDataService = dbCouponDataService;
	}

	public void setDbMarketCouponDataService(DbMarketCouponDataService dbMarketCouponDataService) {
		this.dbMarketCouponDataService = dbMarketCouponDataService;
	}

	/**
	 * Inserts a coupon for the given creator directly through the DAO, with 100 in total, none
	 * allotted or exchanged, and the given deadline. In the shop test the deadline is the only
	 * thing that differs between the two coupons.
	 */
	private Coupon coupon(Long createUserID, long deadline) {
		Coupon coupon = new Coupon();
		coupon.setName("coupon-" + System.nanoTime());
		coupon.setCreateUserID(createUserID);
		coupon.setTotalNum(100);
		coupon.setAllotNum(0);
		coupon.setExchangeNum(0);
		coupon.setCanUseNum(1);
		coupon.setStatusID(0L);
		coupon.setCreateTime(System.currentTimeMillis());
		coupon.setDeadline(deadline);
		return couponDAO.insertCoupon(coupon);
	}

	/**
	 * Creates a shop of the brand with the given display flag, 0 or 1, which the scan job is
	 * expected to overwrite.
	 */
	private BrandLocation shop(Brand brand, int display) throws Exception {
		BrandLocation shop = new BrandLocation();
		shop.setBrandID(brand.getId());
		shop.setType(1);
		shop.setName("shop-" + System.nanoTime());
		shop.setAddress("1 Main Road");
		shop.setProvince(11);
		shop.setCity(1);
		shop.setDisplay(display);
		shop.setIndexStatus(0);
		return brandLocationService.createBrandLocation(shop);
	}

	/**
	 * Links a coupon to a shop as usable there, with status 1 and a random id.
	 */
	private void usableAt(BrandLocation shop, Coupon coupon) throws Exception {
		CouponUseLocation location = new CouponUseLocation();
		location.setId(UUID.randomUUID().toString());
		location.setCouponId(coupon.getId());
		location.setShopId(shop.getId());
		location.setStatus(1);
		couponUseLocationService.createCouponUseLocation(location);
	}

	public void testBrandLocationJobShowsTheShopsWhereSomethingRuns() throws Exception {
		long n = System.nanoTime();
		Brand brand = new Brand();
		brand.setName("shops-" + n);
		brand.setBrandUserID(n);
		brandService.createBrand(brand);
		long now = System.currentTimeMillis();
		// A hidden shop that a promotion, running from a day ago until a day ahead, names as its
		// location.
		BrandLocation hiddenWithPromotion = shop(brand, 0);
		MemberPromotionLocation location = new MemberPromotionLocation();
		location.setShopID(hiddenWithPromotion.getId());
		location.setName(hiddenWithPromotion.getName());
		MemberPromotion promotion = new MemberPromotion();
		promotion.setBrandId(brand.getId());
		promotion.setBrandUserID(n);
		promotion.setName("shown-" + n);
		promotion.setCaseType(1);
		promotion.setStatus(1);
		promotion.setStartTime(now - DAY);
		promotion.setDeadline(now + DAY);
		promotion.setCreateTime(now);
		promotion.setMemberPromotionLocationList(Collections.singletonList(location));
		memberPromotionService.createMemberPromotion(promotion);
		// Two shown shops: the first's only coupon ended a day ago, the second's runs until a day
		// ahead.
		BrandLocation shownWithNothing = shop(brand, 1);
		usableAt(shownWithNothing, coupon(n, now - DAY));
		BrandLocation shownWithCoupon = shop(brand, 1);
		usableAt(shownWithCoupon, coupon(n, now + DAY));

		runJob("scanMemberpromotionOrCouponOrSurveyJob");

		// shown where a promotion or a coupon runs, hidden where nothing does
		assertEquals(Integer.valueOf(1), brandLocationService.findBrandLocationByID(hiddenWithPromotion.getId()).getDisplay());
		// The coupon that already ended does not keep its shop shown, so display goes from 1 to 0.
		// The coupon ending tomorrow leaves its shop at 1.
		assertEquals(Integer.valueOf(0), brandLocationService.findBrandLocationByID(shownWithNothing.getId()).getDisplay());
		assertEquals(Integer.valueOf(1), brandLocationService.findBrandLocationByID(shownWithCoupon.getId()).getDisplay());
	}

	public void testDashboardJobsCountYesterday() throws Exception {
		String name = "nightly-" + System.nanoTime();
		CuserInfo brandUser = new CuserInfo();
		brandUser.setNickName(name);
		brandUser.setUserName(name);
		brandUser.setEmail(name + "@mail.test");
		brandUser.setRegTime(System.currentTimeMillis());
		brandUser.setFansCount(10);
		// The brand user starts with 10 fans, the figure the brand snapshot is expected to copy.
		brandUser = cuserInfoDAO.insertCuserInfo(brandUser);
		Brand brand = new Brand();
		brand.setName(name);
		brand.setStatus(0);
		brand.setCreateUserID(brandUser.getId());
		brand.setBrandUserID(brandUser.getId());
		brand.setCreateTime(System.currentTimeMillis());
		brand = brandService.createBrand(brand);
		brandUser.setBrandID(brand.getId());
		// Once the brand exists, the user is saved again with the brand's id, linking the two both
		// ways.
		cuserInfoDAO.updateCuserInfo(brandUser);
		// a fan received two of the brand user's coupons yesterday, used one, and commented once
		long fan = System.nanoTime() % 1000000000000L;
		Coupon coupon = coupon(brandUser.getId(), System.currentTimeMillis() + DAY);
		// Codes received at 10:05 and 12:00 yesterday fall into hours 10 and 12, one each. They
		// differ only in the last argument, and the figures below count one of the two as used.
		DashBoardUpdateDataServiceTest.code(cuserCouponCodeDAO, coupon, fan, DashBoardUpdateDataServiceTest.yesterdayAt("10:05:00"), 1);
		DashBoardUpdateDataServiceTest.code(cuserCouponCodeDAO, coupon, fan, DashBoardUpdateDataServiceTest.yesterdayAt("12:00:00"), 0);
		StatusComment comment = new StatusComment();
		comment.setId(UUID.randomUUID().toString());
		comment.setUnID(UUID.randomUUID().toString());
		comment.setUserID(fan);
		comment.setStatusID(fan);
		comment.setStatusUserID(brandUser.getId());
		comment.setComment("nice");
		// The comment is stamped now rather than yesterday and names the brand user as the status
		// user. It still counts once in the fans table below.
		comment.setHashSign(2);
		comment.setCreateTime(System.currentTimeMillis());
		statusCommentDAO.insertStatusComment(comment);

		// the first job: coupon figures by the hour and a snapshot of the brand
		runJob("doDashBoardUpdateDataTaskJob");
		DbCouponDataSe couponSe = new DbCouponDataSe();
		couponSe.setCouponID(coupon.getId());
		couponSe.setOrderBy("couponHour");
		couponSe.setAscOrDesc("ASC");
		List<?> hours = dbCouponDataService.findByDbCouponDataSe(couponSe);
		// Ordered by hour ascending, the rows are hour 10 and then hour 12, each with one receipt.
		assertEquals(2, hours.size());
		assertEquals(Integer.valueOf(10), ((DbCouponData) hours.get(0)).getCouponHour());
		assertEquals(Integer.valueOf(1), ((DbCouponData) hours.get(0)).getCouponReceiveNum());
		assertEquals(Integer.valueOf(12), ((DbCouponData) hours.get(1)).getCouponHour());
		assertEquals(Integer.valueOf(1), ((DbCouponData) hours.get(1)).getCouponReceiveNum());
		DbBrandDataSe brandSe = new DbBrandDataSe();
		brandSe.setBrandUserID(brandUser.getId());
		List<DbBrandData> snapshots = dbBrandDataService.findByDbBrandDataSe(brandSe);
		// One snapshot exists for the brand user, carrying the 10 fans set above.
		assertEquals(1, snapshots.size());
		assertEquals(Integer.valueOf(10), snapshots.get(0).getBrandFansCount());

		// the second: the fans tables, here the comment, next to the coupons counted by the first
		runJob("doDashBoardUpdateDataTask2Job");
		DashBoardVo fansVo = new DashBoardVo();
		// searchType selects the fans detail. Each row comes back as a map keyed by column name.
		fansVo.setSearchType("selectFansDetail");
		fansVo.setBrandUserID(brandUser.getId());
		List<?> fans = dashBoardService.findDashBoardDetailByDbDataVo(fansVo);
		assertEquals(1, fans.size());
		Map<?, ?> row = (Map<?, ?>) fans.get(0);
		// The single row ties the fan to 1 comment and to both codes: 2 received, 1 used.
		assertEquals(fan, ((Number) row.get("userID")).longValue());
		assertEquals(1, ((Number) row.get("commentCount")).intValue());
		assertEquals(2, ((Number) row.get("receivedCount")).intValue());
		assertEquals(1, ((Number) row.get("usedCount")).intValue());

		// the third: yesterday's market figures of the coupon
		runJob("doDashBoardUpdateDataTask3Job");
		DbMarketCouponQueryVo marketVo = new DbMarketCouponQueryVo();
		marketVo.setCouponID(coupon.getId());
		// The date range runs from yesterday at midnight to 23:59:59, so it covers one day's row.
		marketVo.setBeginDate(DashBoardUpdateDataServiceTest.yesterdayAt("00:00:00"));
		marketVo.setEndDate(DashBoardUpdateDataServiceTest.yesterdayAt("23:59:59"));
		List<DbMarketCouponData> days = dbMarketCouponDataService.findDbMarketCouponDataByDate(marketVo);
		assertEquals(1, days.size());
		// The day's row sums both hours: 2 received, 1 used.
		assertEquals(Integer.valueOf(2), days.get(0).getCouponReceiveNum());
		assertEquals(Integer.valueOf(1), days.get(0).getCouponUseNum());
	}
}

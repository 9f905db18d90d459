/*
 * Integration tests for the dashboard statistics jobs. Each test seeds the community tables
 * through the injected DAOs and services, runs one or more update jobs of
 * DashBoardUpdateDataService or DashBoardUpdateDataTask, and reads the results back through the
 * Db*DataService beans and DashBoardService. Every test creates a fresh brand user whose names
 * come from System.nanoTime, and filters its queries by that user, its coupon or its survey, so
 * rows already in the shared database do not change the expected counts. Times are built with the
 * yesterday helpers, because the jobs describe yesterday; rows stamped with the current time are
 * expected to be left out of yesterday's figures or to land in today's.
 */
package com.drarolia.community.core.dashboard;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.DbCouponDataDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.StatusCommentDAO;
import com.drarolia.community.core.dao.StatusCountDAO;
import com.drarolia.community.core.dao.StatusHashDAO;
import com.drarolia.community.core.dao.StatusRtDAO;
import com.drarolia.community.core.dao.StatusWishResponseDAO;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.entity.BrandSupport;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.entity.DbCouponData;
import com.drarolia.community.core.entity.DbCouponData4Status;
import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.entity.DbMarketCouponData;
import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.entity.DbSurveyData;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.StatusHash;
import com.drarolia.community.core.entity.StatusRt;
import com.drarolia.community.core.entity.StatusWishResponse;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.service.BrandGuestBookService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.BrandSupportService;
import com.drarolia.community.core.service.DashBoardService;
import com.drarolia.community.core.service.DashBoardUpdateDataService;
import com.drarolia.community.core.service.DbBrandDataService;
import com.drarolia.community.core.service.DbCouponDataService;
import com.drarolia.community.core.service.DbGuestBookDataService;
import com.drarolia.community.core.service.DbMarketCouponDataService;
import com.drarolia.community.core.service.DbMarketSurveyDataService;
import com.drarolia.community.core.service.DbSurveyDataService;
import com.drarolia.community.core.task.DashBoardUpdateDataTask;
import com.drarolia.community.core.vo.DashBoardVo;
import com.drarolia.community.core.vo.DbBrandDataSe;
import com.drarolia.community.core.vo.DbCouponDataSe;
import com.drarolia.community.core.vo.DbCouponDataVo;
import com.drarolia.community.core.vo.DbGuestBookDataSe;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;
import com.drarolia.community.core.vo.DbSurveyDataVo;

/**
 * The statistics tables that DashBoardUpdateDataService fills from the community's own tables, read
 * back through the Db*DataService beans and the dashboard.
 */
public class DashBoardUpdateDataServiceTest extends CommunityTestCase {

	/**
	 * Collaborators that the test methods use directly, either to write seed rows or to run and
	 * query the jobs; each is set only through its setter below.
	 */
	private CuserInfoDAO cuserInfoDAO;
	private BrandService brandService;
	private CouponDAO couponDAO;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private DashBoardUpdateDataService dashBoardUpdateDataService;
	private DashBoardUpdateDataTask dashBoardUpdateDataTask;
	private DashBoardService dashBoardService;
	private DbBrandDataService dbBrandDataService;
	private DbGuestBookDataService dbGuestBookDataService;
	private DbCouponDataService dbCouponDataService;
	private DbSurveyDataService dbSurveyDataService;
	private DbMarketCouponDataService dbMarketCouponDataService;
	private DbMarketSurveyDataService dbMarketSurveyDataService;
	private DbCouponDataDAO dbCouponDataDAO;
	private BrandGuestBookService brandGuestBookService;
	private BrandSupportService brandSupportService;
	private StatusHashDAO statusHashDAO;
	private StatusCountDAO statusCountDAO;
	private StatusWishResponseDAO statusWishResponseDAO;
	private StatusCommentDAO statusCommentDAO;
	private StatusRtDAO statusRtDAO;
	private PaidSurveyDAO paidSurveyDAO;
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;
	private UserBehaviourRecordDAO userBehaviourRecordDAO;

	/**
	 * A setter is the only place its field gets a value, so if one is not called, any test that
	 * uses that field fails with a NullPointerException.
	 */
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}

	public void setDashBoardUpdateDataService(DashBoardUpdateDataService dashBoardUpdateDataService) {
		this.dashBoardUpdateDataService = dashBoardUpdateDataService;
	}

	public void setDashBoardUpdateDataTask(DashBoardUpdateDataTask dashBoardUpdateDataTask) {
		this.dashBoardUpdateDataTask = dashBoardUpdateDataTask;
	}

	public void setDashBoardService(DashBoardService dashBoardService) {
		this.dashBoardService = dashBoardService;
	}

	public void setDbBrandDataService(DbBrandDataService dbBrandDataService) {
		this.dbBrandDataService = dbBrandDataService;
	}

	public void setDbGuestBookDataService(DbGuestBookDataService dbGuestBookDataService) {
		this.dbGuestBookDataService = dbGuestBookDataService;
	}

	public void setDbCouponDataService(DbCouponDataService dbCouponDataService) {
		this.dbCouponDataService = dbCouponDataService;
	}

	public void setDbSurveyDataService(DbSurveyDataService dbSurveyDataService) {
		this.dbSurveyDataService = dbSurveyDataService;
	}

	public void setDbMarketCouponDataService(DbMarketCouponDataService dbMarketCouponDataService) {
		this.dbMarketCouponDataService = dbMarketCouponDataService;
	}

	public void setDbMarketSurveyDataService(DbMarketSurveyDataService dbMarketSurveyDataService) {
		this.dbMarketSurveyDataService = dbMarketSurveyDataService;
	}

	public void setDbCouponDataDAO(DbCouponDataDAO dbCouponDataDAO) {
		this.dbCouponDataDAO = dbCouponDataDAO;
	}

	public void setBrandGuestBookService(BrandGuestBookService brandGuestBookService) {
		this.brandGuestBookService = brandGuestBookService;
	}

	public void setBrandSupportService(BrandSupportService brandSupportService) {
		this.brandSupportService = brandSupportService;
	}

	public void setStatusHashDAO(StatusHashDAO statusHashDAO) {
		this.statusHashDAO = statusHashDAO;
	}

	public void setStatusCountDAO(StatusCountDAO statusCountDAO) {
		this.statusCountDAO = statusCountDAO;
	}

	public void setStatusWishResponseDAO(StatusWishResponseDAO statusWishResponseDAO) {
		this.statusWishResponseDAO = statusWishResponseDAO;
	}

	public void setStatusCommentDAO(StatusCommentDAO statusCommentDAO) {
		this.statusCommentDAO = statusCommentDAO;
	}

	public void setStatusRtDAO(StatusRtDAO statusRtDAO) {
		this.statusRtDAO = statusRtDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}

	public void setUserBehaviourRecordDAO(UserBehaviourRecordDAO userBehaviourRecordDAO) {
		this.userBehaviourRecordDAO = userBehaviourRecordDAO;
	}

	/**
	 * Keeps the last twelve decimal digits of System.nanoTime. For example, 1234567890123456 gives
	 * 567890123456. These values serve as ids for status hashes, statuses and users that exist
	 * only as numbers in the seeded rows.
	 */
	private static long unique() {
		return System.nanoTime() % 1000000000000L;
	}

	/** yyyy-MM-dd of yesterday, the day the statistics describe. */
	private static String yesterday() {
		// Util.dateAdd moves the current time back one day and dateToString keeps only the date,
		// so callers have to append a time of day.
		return Util.dateToString(Util.dateAdd("d", -1, Util.now()));
	}

	/** The timestamp of hh:mm:ss yesterday. */
	public static long yesterdayAt(String time) {
		// Joins yesterday's date and the given time into one string and converts it.
		// yesterdayAt("12:00:00") is yesterday noon, which the jobs treat as part of yesterday; a
		// plain System.currentTimeMillis() is not. It is public and static so other tests can
		// place rows on the same day.
		return Util.getTimestamp(yesterday() + " " + time);
	}

	/** A brand user (cuserinfo with its brandID) and its brand. */
	private CuserInfo brandUser(int fansCount) throws Exception {
		// One nanoTime-based name is shared by the nick name, user name, email and brand name,
		// which keeps them distinct from earlier calls.
		String name = "dash-" + System.nanoTime();
		CuserInfo user = new CuserInfo();
		user.setNickName(name);
		user.setUserName(name);
		user.setEmail(name + "@example.com");
		user.setRegTime(System.currentTimeMillis());
		// The fans count is copied into the brand snapshot; testBrandAndGuestBookData passes 10
		// and later changes it to 11.
		user.setFansCount(fansCount);
		user.setFollowUserCount(2);
		user.setStatusCount(3);
		user.setStatusForwardCount(1);
		// The returned user carries the generated id that the brand below needs as creator and
		// brand user.
		user = cuserInfoDAO.insertCuserInfo(user);

		Brand brand = new Brand();
		brand.setName(name);
		brand.setStatus(0);
		brand.setIndustry(3);
		brand.setCreateUserID(user.getId());
		brand.setBrandUserID(user.getId());
		brand.setCreateTime(System.currentTimeMillis());
		// createBrand returns the brand with its id. The user can only be linked to the brand
		// after this, so the user is written twice.
		brand = brandService.createBrand(brand);

		user.setBrandID(brand.getId());
		// The returned copy is the one callers use, because it holds the brandID that every test
		// reads.
		return cuserInfoDAO.updateCuserInfo(user);
	}

	/**
	 * Total 100 is what testCouponDataIsIncremental expects as couponTotalNum. statusID links the
	 * coupon to the status whose counters are copied into the coupon's counter row; callers pass
	 * 0L when no counters matter.
	 */
	private Coupon coupon(CuserInfo brandUser, Long statusID, int exchangeNum) {
		Coupon coupon = new Coupon();
		coupon.setName("coupon-" + System.nanoTime());
		coupon.setCreateUserID(brandUser.getId());
		coupon.setTotalNum(100);
		coupon.setAllotNum(0);
		coupon.setExchangeNum(exchangeNum);
		coupon.setCanUseNum(1);
		coupon.setStatusID(statusID);
		coupon.setCreateTime(System.currentTimeMillis());
		return couponDAO.insertCoupon(coupon);
	}

	/** The coupon's copy (direction 1) of a code a user received at createTime. */
	public static void code(CuserCouponCodeDAO cuserCouponCodeDAO, Coupon coupon, Long userID, long createTime, int usedNum) {
		CuserCouponCode code = new CuserCouponCode();
		code.setId(UUID.randomUUID().toString());
		code.setCouponID(coupon.getId());
		code.setUserID(userID);
		code.setCode("c" + System.nanoTime());
		code.setUsedNum(usedNum);
		code.setDirection(1);
		// The table hash comes from the coupon id, with 10 as the second argument, because this is
		// the coupon's copy of the code.
		code.setTableHashID(Util.getHashNum(coupon.getId(), 10));
		code.setCreateTime(createTime);
		cuserCouponCodeDAO.insertCuserCouponCode(code);
	}

	/**
	 * Inserts a status hash whose id comes from unique() and returns that id. Feature 11 with the
	 * brand id as longID is how the tests write a wish for that brand. createTime decides whether
	 * the status is counted in yesterday's snapshot.
	 */
	private Long status(Long userID, int feature, Long longID, long createTime) {
		StatusHash hash = new StatusHash();
		hash.setId(unique());
		hash.setUserID(userID);
		hash.setFeature(feature);
		hash.setLongID(longID);
		hash.setCreateTime(createTime);
		statusHashDAO.insertStatusHash(hash);
		return hash.getId();
	}

	/**
	 * The counter row takes the status id as its own id. Only retweeted, comments and favorited
	 * vary; the want-too, support and against counters are fixed and are not checked here.
	 */
	private void statusCount(Long statusID, Long userID, int retweeted, int comments, int favorited) {
		StatusCount count = new StatusCount();
		count.setId(statusID);
		count.setUserID(userID);
		count.setRetweetedNum(retweeted);
		count.setCommentsNum(comments);
		count.setFavoritedNum(favorited);
		count.setWantTooNum(1);
		count.setSupportNum(2);
		count.setAgainstNum(3);
		count.setUpdateTime(System.currentTimeMillis());
		statusCountDAO.insertStatusCount(count);
	}

	/**
	 * reStatus 1 is what the guest book statistics count as a replied post: of two posts from
	 * yesterday with reStatus 1 and 0, the expected reply count is 1.
	 */
	private void guestBook(Long brandID, Long guestUserID, int reStatus, long createTime) throws Exception {
		BrandGuestBook post = new BrandGuestBook();
		post.setBrandID(brandID);
		post.setGuestUserID(guestUserID);
		post.setContent("hello " + guestUserID);
		post.setReStatus(reStatus);
		post.setCreateTime(createTime);
		brandGuestBookService.createBrandGuestBook(post);
	}

	/**
	 * Each response gets a fresh responder id from unique(), so no two responses share a user.
	 * statusUserID is the wish's author, not the brand.
	 */
	private void wishResponse(Long statusID, Long statusUserID, int wishType) {
		StatusWishResponse response = new StatusWishResponse();
		response.setId(UUID.randomUUID().toString());
		response.setStatusID(statusID);
		response.setStatusUserID(statusUserID);
		response.setUserID(unique());
		response.setWishType(wishType);
		response.setDirection(0);
		response.setCreateTime(System.currentTimeMillis());
		statusWishResponseDAO.insertStatusWishResponse(response);
	}

	/**
	 * The status id is random, so only the author, the status owner and hashSign matter. In
	 * testFansTablesAreRebuilt only comments with hashSign 2 show up in commentCount.
	 */
	private void comment(Long userID, Long statusUserID, int hashSign) {
		StatusComment comment = new StatusComment();
		comment.setId(UUID.randomUUID().toString());
		comment.setUnID(UUID.randomUUID().toString());
		comment.setUserID(userID);
		comment.setStatusID(unique());
		comment.setStatusUserID(statusUserID);
		comment.setComment("nice");
		comment.setHashSign(hashSign);
		comment.setCreateTime(System.currentTimeMillis());
		statusCommentDAO.insertStatusComment(comment);
	}

	/**
	 * A retweet of a random status owned by statusUserID; the fans job counts one per row for
	 * userID.
	 */
	private void retweet(Long userID, Long statusUserID) {
		StatusRt rt = new StatusRt();
		rt.setId(UUID.randomUUID().toString());
		rt.setStatusID(unique());
		rt.setStatusUserID(statusUserID);
		rt.setUserID(userID);
		rt.setCreateTime(System.currentTimeMillis());
		statusRtDAO.insertStatusRt(rt);
	}

	/**
	 * The dashboard returns rows as maps whose numbers may come back as Integer, Long or another
	 * Number type, so the value is read through Number. A missing key throws a
	 * NullPointerException, which fails the test.
	 */
	private static int count(Map<?, ?> row, String key) {
		return ((Number) row.get(key)).intValue();
	}

	/**
	 * Like count, but reads userID as a long so it can be compared with the ids from unique().
	 */
	private static long userID(Map<?, ?> row) {
		return ((Number) row.get("userID")).longValue();
	}

	/**
	 * The job: brand snapshots and guest book figures are appended for yesterday from the brand
	 * user, its statuses and its guest book, then listed, counted and shown on the dashboard.
	 */
	public void testBrandAndGuestBookData() throws Exception {
		// Fans count 10 is copied into the snapshot and checked below.
		CuserInfo brandUser = brandUser(10);
		Long brandUserID = brandUser.getId();
		// Noon yesterday: a time that is inside the statistics day whenever the test runs.
		long beforeToday = yesterdayAt("12:00:00");
		// Three statuses from yesterday give brandStatusCount 3, split by feature into two text,
		// one picture and no video statuses.
		status(brandUserID, 1, null, beforeToday);
		status(brandUserID, 0, null, beforeToday);
		status(brandUserID, 2, null, beforeToday);
		status(brandUserID, 1, null, System.currentTimeMillis()); // today: counted tomorrow
		// A wish from another user for this brand, made yesterday, gives brandWishCount 1.
		status(unique(), 11, brandUser.getBrandID(), beforeToday);
		// This counter row belongs to no seeded status hash, yet its 4, 5 and 6 are expected as
		// the wish retweeted, comments and interactive numbers. The favorited value is the one
		// that appears as interactive.
		statusCount(unique(), brandUserID, 4, 5, 6);
		// Two posts from yesterday, one of them replied, give guestBookCount 2 and
		// guestBookReCount 1; the post made now is left out.
		guestBook(brandUser.getBrandID(), unique(), 1, beforeToday);
		guestBook(brandUser.getBrandID(), unique(), 0, beforeToday);
		guestBook(brandUser.getBrandID(), unique(), 0, System.currentTimeMillis());

		// Both jobs read the rows seeded above; neither depends on the other's output here.
		dashBoardUpdateDataService.updateBrandDataStat();
		dashBoardUpdateDataService.updateGuestBookData();

		DbBrandDataSe brandSe = new DbBrandDataSe();
		brandSe.setBrandUserID(brandUserID);
		brandSe.setOrderBy("createTime");
		brandSe.setAscOrDesc("DESC");
		brandSe.setOffset(0);
		brandSe.setLimit(10);
		List<DbBrandData> brandData = dbBrandDataService.findByDbBrandDataSe(brandSe);
		// A single row, because the brand user is new and the job has run once.
		assertEquals(1, brandData.size());
		DbBrandData snapshot = brandData.get(0);
		assertEquals(brandUser.getBrandID(), snapshot.getBrandID());
		assertEquals(Integer.valueOf(10), snapshot.getBrandFansCount());
		assertEquals(Integer.valueOf(3), snapshot.getBrandStatusCount());
		assertEquals(Integer.valueOf(2), snapshot.getBrandTextStatusCount());
		assertEquals(Integer.valueOf(1), snapshot.getBrandPicStatusCount());
		assertEquals(Integer.valueOf(0), snapshot.getBrandVideoStatusCount());
		assertEquals(Integer.valueOf(1), snapshot.getBrandWishCount());
		assertEquals(Integer.valueOf(4), snapshot.getBrandWishRetweetedNum());
		assertEquals(Integer.valueOf(5), snapshot.getBrandWishCommentsNum());
		assertEquals(Integer.valueOf(6), snapshot.getBrandWishInteractiveNum());
		// The 23:00 time only serves to parse yesterday's date for its day of month.
		assertEquals(Integer.valueOf(Util.datePart("d", Util.toDateTime(yesterday() + " 23:00:00"))), snapshot.getBrandDay());
		// The hour is expected to be 23 whatever the time of the run, so the snapshot is labelled
		// as the end of yesterday.
		assertEquals(Integer.valueOf(23), snapshot.getBrandHour());

		DbGuestBookDataSe guestBookSe = new DbGuestBookDataSe();
		guestBookSe.setBrandUserID(brandUserID);
		List<DbGuestBookData> guestBookData = dbGuestBookDataService.findByDbGuestBookDataSe(guestBookSe);
		assertEquals(1, guestBookData.size());
		assertEquals(Integer.valueOf(2), guestBookData.get(0).getGuestBookCount());
		assertEquals(Integer.valueOf(1), guestBookData.get(0).getGuestBookReCount());
		// Both tables label the data with the same day.
		assertEquals(snapshot.getBrandDay(), guestBookData.get(0).getGuestBookDay());
		assertEquals(Integer.valueOf(1), dbGuestBookDataService.findByDbGuestBookDataSeCount(guestBookSe));

		// each run appends a snapshot; the newest comes first and is the dashboard's overview
		brandUser.setFansCount(11);
		cuserInfoDAO.updateCuserInfo(brandUser);
		dashBoardUpdateDataService.updateBrandDataStat();
		// A second run adds a row instead of replacing the first, so the count goes from 1 to 2.
		assertEquals(Integer.valueOf(2), dbBrandDataService.findByDbBrandDataSeCount(brandSe));
		// With newest-first order and limit 1, only the latest snapshot comes back, and it shows
		// the updated 11 fans.
		brandSe.setLimit(1);
		brandData = dbBrandDataService.findByDbBrandDataSe(brandSe);
		assertEquals(1, brandData.size());
		assertEquals(Integer.valueOf(11), brandData.get(0).getBrandFansCount());
		// Filtering on the newest row's createTime leaves exactly one of the two snapshots.
		brandSe.setMtCreateTime(brandData.get(0).getCreateTime());
		assertEquals(Integer.valueOf(1), dbBrandDataService.findByDbBrandDataSeCount(brandSe));

		DashBoardVo vo = new DashBoardVo();
		// The overview search returns one snapshot, the same row as the newest one listed above.
		vo.setSearchType("selectBrandDataOverview");
		vo.setBrandUserID(brandUserID);
		List<?> overview = dashBoardService.findDashBoardByDbDataVo(vo);
		assertEquals(1, overview.size());
		assertEquals(brandData.get(0).getId(), ((DbBrandData) overview.get(0)).getId());
	}

	/**
	 * The fans tables are emptied and rebuilt from comments, retweets, supports, guest book posts,
	 * wishes with their responses and received coupons; the dashboard lists them per fan.
	 */
	public void testFansTablesAreRebuilt() throws Exception {
		CuserInfo brandUser = brandUser(0);
		Long brandUserID = brandUser.getId();
		Long brandID = brandUser.getBrandID();
		// Fans are plain ids from unique(); the next id, fan + 1, is a second fan with fewer
		// actions.
		long fan = unique();
		long other = fan + 1;
		// Of the fan's three comments only the two with hashSign 2 are counted. The brand user's
		// comment on its own statuses adds no row, which is why the list has two fans and not
		// three.
		comment(fan, brandUserID, 2);
		comment(fan, brandUserID, 2);
		comment(fan, brandUserID, 1);
		comment(other, brandUserID, 2);
		comment(brandUserID, brandUserID, 2);
		// Three retweets by the fan and one by the other fan give rtCount 3 and 1.
		retweet(fan, brandUserID);
		retweet(fan, brandUserID);
		retweet(fan, brandUserID);
		retweet(other, brandUserID);
		// One support of the brand gives supportCount 1.
		BrandSupport support = new BrandSupport();
		support.setBrandID(brandID);
		support.setUserID(fan);
		support.setCreateTime(System.currentTimeMillis());
		brandSupportService.createBrandSupport(support);
		// Posted now and still counted, so the fans tables do not keep to yesterday.
		guestBook(brandID, fan, 0, System.currentTimeMillis());
		// two wishes of the fan for the brand, with 3 and 2 responses: their counts are added up
		Long wish1 = status(fan, 11, brandID, System.currentTimeMillis());
		Long wish2 = status(fan, 11, brandID, System.currentTimeMillis());
		// All three wish types count: 3 + 2 = 5 responses make wishInteractiveCount, and the two
		// wishes make wishMeCount 2.
		wishResponse(wish1, fan, 1);
		wishResponse(wish1, fan, 2);
		wishResponse(wish1, fan, 0);
		wishResponse(wish2, fan, 1);
		wishResponse(wish2, fan, 1);
		// codes of two coupons of the brand user: received 3, used 1
		Coupon coupon1 = coupon(brandUser, 0L, 0);
		Coupon coupon2 = coupon(brandUser, 0L, 0);
		code(cuserCouponCodeDAO, coupon1, fan, System.currentTimeMillis(), 1);
		code(cuserCouponCodeDAO, coupon1, fan, System.currentTimeMillis(), 0);
		code(cuserCouponCodeDAO, coupon2, fan, System.currentTimeMillis(), 0);

		// The second pass runs every job again on the same data and expects the same numbers.
		// Counts that were added to instead of rebuilt would double, for example commentCount 4.
		for (int run = 0; run < 2; run++) {
			dashBoardUpdateDataService.updateFansComment();
			dashBoardUpdateDataService.updateFansRt();
			dashBoardUpdateDataService.updateFansBrandSupport();
			dashBoardUpdateDataService.updateFansBrandGuestBook();
			dashBoardUpdateDataService.updateFansWishDetail();
			dashBoardUpdateDataService.updateFansWishInteractiveStat();
			dashBoardUpdateDataService.updateFansCouponDetail();

			DashBoardVo vo = new DashBoardVo();
			vo.setSearchType("selectFansDetail");
			vo.setBrandUserID(brandUserID);
			List<?> fans = dashBoardService.findDashBoardDetailByDbDataVo(vo);
			// Two fans, with the more active fan first.
			assertEquals(2, fans.size());
			Map<?, ?> row = (Map<?, ?>) fans.get(0);
			assertEquals(fan, userID(row));
			assertEquals(2, count(row, "commentCount"));
			assertEquals(3, count(row, "rtCount"));
			assertEquals(1, count(row, "supportCount"));
			assertEquals(1, count(row, "guestBookCount"));
			assertEquals(2, count(row, "wishMeCount"));
			assertEquals(5, count(row, "wishInteractiveCount"));
			assertEquals(3, count(row, "receivedCount"));
			assertEquals(1, count(row, "usedCount"));
			row = (Map<?, ?>) fans.get(1);
			assertEquals(other, userID(row));
			assertEquals(1, count(row, "commentCount"));
			assertEquals(1, count(row, "rtCount"));
			// The other fan has no codes, yet receivedCount is present as 0; a missing value would
			// make count throw.
			assertEquals(0, count(row, "receivedCount"));

			// Paging with offset 1 and limit 1 returns only the second fan.
			vo.setLimit(1);
			vo.setOffset(1);
			assertEquals(other, userID((Map<?, ?>) dashBoardService.findDashBoardDetailByDbDataVo(vo).get(0)));
		}

		DashBoardVo vo = new DashBoardVo();
		vo.setSearchType("selectFansTopFive");
		vo.setBrandUserID(brandUserID);
		List<?> top = dashBoardService.findDashBoardTopFive(vo);
		assertEquals(2, top.size());
		assertEquals(fan, userID((Map<?, ?>) top.get(0)));
		// The interaction total adds comments 2, retweets 3, support 1, guest book 1, wishes 2 and
		// wish responses 5, giving 14. Coupon codes are not part of it.
		assertEquals(2 + 3 + 1 + 1 + 2 + 5, count((Map<?, ?>) top.get(0), "interactiveCount"));
	}

	/**
	 * Coupon figures are kept per hour from the codes received since the last counted one, next to
	 * one row of the coupon status's counters that changes only when a counter does.
	 */
	public void testCouponDataIsIncremental() throws Exception {
		CuserInfo brandUser = brandUser(0);
		// The coupon's status. Its counters 1, 2 and 3 become the coupon's retweeted, comments and
		// favorited numbers.
		Long statusID = unique();
		statusCount(statusID, brandUser.getId(), 1, 2, 3);
		Coupon coupon = coupon(brandUser, statusID, 1);
		// Codes at 10:05 (used), 12:00 and 12:20 yesterday fall into two hours: hour 10 with 1
		// received and 1 used, and hour 12 with 2 received.
		code(cuserCouponCodeDAO, coupon, unique(), yesterdayAt("10:05:00"), 1);
		code(cuserCouponCodeDAO, coupon, unique(), yesterdayAt("12:00:00"), 0);
		code(cuserCouponCodeDAO, coupon, unique(), yesterdayAt("12:20:00"), 0);

		dashBoardUpdateDataService.updateCouponDataStat();

		DbCouponDataSe se = new DbCouponDataSe();
		se.setCouponID(coupon.getId());
		se.setOrderBy("couponHour");
		se.setAscOrDesc("ASC");
		List<?> hours = dbCouponDataService.findByDbCouponDataSe(se);
		// Sorted by hour ascending, the rows for hour 10 and hour 12.
		assertEquals(2, hours.size());
		DbCouponData ten = (DbCouponData) hours.get(0);
		assertEquals(Integer.valueOf(10), ten.getCouponHour());
		assertEquals(Integer.valueOf(1), ten.getCouponReceiveNum());
		assertEquals(Integer.valueOf(1), ten.getCouponUseNum());
		// The coupon's name, total and brand are copied into each hourly row.
		assertEquals(Integer.valueOf(100), ten.getCouponTotalNum());
		assertEquals(coupon.getName(), ten.getCouponName());
		assertEquals(brandUser.getBrandID(), ten.getBrandID());
		// Only the date matters here; 00:00:00 just makes a parsable string for yesterday.
		assertEquals(Integer.valueOf(Util.datePart("d", Util.toDateTime(yesterday() + " 00:00:00"))), ten.getCouponDay());
		assertEquals(Integer.valueOf(12), ((DbCouponData) hours.get(1)).getCouponHour());
		assertEquals(Integer.valueOf(2), ((DbCouponData) hours.get(1)).getCouponReceiveNum());
		// The coupon's single counter row, copied from the status count.
		DbCouponData4Status counters = dbCouponDataDAO.findDbcouponData4StatusByCouponId(coupon.getId());
		assertEquals(Integer.valueOf(1), counters.getCouponRetweetedNum());
		assertEquals(Integer.valueOf(2), counters.getCouponCommentsNum());
		assertEquals(Integer.valueOf(3), counters.getCouponFavoritedNum());

		// nothing new: no hourly row is added and the unchanged counters are not rewritten
		dashBoardUpdateDataService.updateCouponDataStat();
		assertEquals(Integer.valueOf(2), dbCouponDataService.findByDbCouponDataSeCount(se));
		// Same update time after a run with unchanged counters, so the row was not rewritten.
		assertEquals(counters.getUpdateTime(), dbCouponDataDAO.findDbcouponData4StatusByCouponId(coupon.getId()).getUpdateTime());

		// a code received today and a new comment count
		code(cuserCouponCodeDAO, coupon, unique(), System.currentTimeMillis(), 0);
		// The status count is looked up by a hash of the brand user's id with 100 plus the status
		// id, then its comment count is changed to 7.
		StatusCount statusCount = statusCountDAO.findStatusCountByID(Util.getHashNum(brandUser.getId(), 100), statusID);
		statusCount.setCommentsNum(7);
		statusCountDAO.updateStatusCount(statusCount);
		// The new code makes a third hourly row for the current hour, and the changed comment
		// count is carried over to the counter row.
		dashBoardUpdateDataService.updateCouponDataStat();
		assertEquals(Integer.valueOf(3), dbCouponDataService.findByDbCouponDataSeCount(se));
		assertEquals(Integer.valueOf(7), dbCouponDataDAO.findDbcouponData4StatusByCouponId(coupon.getId()).getCouponCommentsNum());

		// The YearMonthDay mapping groups the hourly rows by day: yesterday and today make 2.
		se.setSqlMapType("YearMonthDay");
		se.setOrderBy("couponDay");
		assertEquals(Integer.valueOf(2), dbCouponDataService.findByDbCouponDataSeCount(se));
		// Restricting to yesterday gives one day with 1 + 2 = 3 codes received.
		se.setCouponDay(ten.getCouponDay());
		List<?> days = dbCouponDataService.findByDbCouponDataSe(se);
		assertEquals(1, days.size());
		assertEquals(Integer.valueOf(3), ((DbCouponDataVo) days.get(0)).getCouponReceiveNum());

		DashBoardVo vo = new DashBoardVo();
		vo.setBrandUserID(brandUser.getId());
		vo.setSearchType("selectCouponTopFive");
		List<?> top = dashBoardService.findDashBoardTopFive(vo);
		assertEquals(1, top.size());
		// The top-five entry for the coupon sums all received codes: 3 yesterday plus 1 today.
		assertEquals(Integer.valueOf(4), ((DbCouponDataVo) top.get(0)).getCouponReceiveNum());
		vo.setSearchType("selectCouponLineChart");
		// One point per day, yesterday's 3 before today's 1.
		List<?> line = dashBoardService.findDashBoardLinChartByDbDataVo(vo);
		assertEquals(2, line.size());
		assertEquals(Integer.valueOf(3), ((DbCouponDataVo) line.get(0)).getCouponReceiveNum());
		assertEquals(Integer.valueOf(1), ((DbCouponDataVo) line.get(1)).getCouponReceiveNum());
		// Starting at midnight today leaves only today's point.
		vo.setBeginTime(Util.getTodayStartTimestamp());
		assertEquals(1, dashBoardService.findDashBoardLinChartByDbDataVo(vo).size());
	}

	/**
	 * The nightly task's third group: 24 hourly rows of yesterday per published survey, replaced
	 * when it runs again the same day, and yesterday's market figures of coupons and surveys.
	 */
	public void testSurveyAndMarketDataOfYesterday() throws Exception {
		CuserInfo brandUser = brandUser(0);
		// A survey that is underway, published at the start of yesterday, with a status id of its
		// own for the behaviour records.
		PaidSurvey survey = new PaidSurvey();
		survey.setId("dash-" + System.nanoTime());
		survey.setUserID(brandUser.getId());
		survey.setTitle("survey " + survey.getId());
		survey.setStatusID(unique());
		survey.setMaxRespCountNum(50);
		survey.setPublishStatus(PaidSurvey.STATUS_UNDERWAY);
		survey.setCreateTime(System.currentTimeMillis());
		survey.setPublishTime(yesterdayAt("00:00:00"));
		paidSurveyDAO.insertPaidSurvey(survey);
		// Two join records on the survey's status, at 05:30 and 20:10 yesterday.
		for (String time : new String[] { "05:30:00", "20:10:00" }) {
			UserBehaviourRecord record = new UserBehaviourRecord();
			record.setcUserID(brandUser.getId());
			record.setUserID(unique());
			record.setLongID(survey.getStatusID());
			record.setBehaviourType(UserBehaviourRecord.USER_JOIN);
			record.setCreateTime(yesterdayAt(time));
			userBehaviourRecordDAO.createUserBehaviourRecord(record);
		}
		// Three answers started at 09:00 yesterday, two of them completed.
		for (int completed : new int[] { 1, 1, 0 }) {
			CuserPaidSurvey answer = new CuserPaidSurvey();
			answer.setId(UUID.randomUUID().toString());
			answer.setUserID(unique());
			answer.setSurveyID(survey.getId());
			answer.setDirection(0);
			answer.setCompleted(completed);
			answer.setStartTime(yesterdayAt("09:00:00"));
			cuserPaidSurveyDAO.insertCuserPaidSurvey(answer);
		}
		Coupon coupon = coupon(brandUser, 0L, 0);
		// Two codes yesterday, one used, and one code today that yesterday's market figures have
		// to leave out.
		code(cuserCouponCodeDAO, coupon, unique(), yesterdayAt("08:00:00"), 1);
		code(cuserCouponCodeDAO, coupon, unique(), yesterdayAt("21:00:00"), 0);
		code(cuserCouponCodeDAO, coupon, unique(), System.currentTimeMillis(), 0);

		// The task runs the survey job and both market jobs seeded above.
		dashBoardUpdateDataTask.doDashBoardUpdateDataTask3();

		DbSurveyDataVo surveyVo = new DbSurveyDataVo();
		surveyVo.setSurveyID(survey.getId());
		surveyVo.setOrderBy("surveyHour");
		surveyVo.setAscOrDesc("ASC");
		List<DbSurveyData> hours = dbSurveyDataService.findDbSurveyData(surveyVo);
		// One row per hour of yesterday, in ascending order, so list index equals hour.
		assertEquals(24, hours.size());
		// The values grow with the hour: 0 at hour 4, 1 from hour 5 on (after the 05:30 join), and
		// 2 at hour 20 (after 20:10). So each hourly row holds a running total up to that hour.
		assertEquals(Integer.valueOf(0), hours.get(4).getResponseCompletedCount());
		assertEquals(Integer.valueOf(1), hours.get(5).getResponseCompletedCount());
		assertEquals(Integer.valueOf(1), hours.get(19).getResponseCount());
		assertEquals(Integer.valueOf(2), hours.get(20).getResponseCompletedCount());
		// Each hourly row also carries the survey's status id, its title and the behaviour type it
		// counts.
		assertEquals(survey.getStatusID().longValue(), hours.get(20).getStatusID());
		assertEquals(survey.getTitle(), hours.get(20).getSurveyTitle());
		assertEquals(UserBehaviourRecord.USER_JOIN, hours.get(20).getDataType());
		// The hour filter narrows the 24 rows to one.
		surveyVo.setSurveyHour(20);
		assertEquals(1, dbSurveyDataService.findDbSurveyData(surveyVo).size());

		// Market data is stamped with yesterday's start time and queried with a date range that
		// covers the whole of yesterday.
		long dayStart = yesterdayAt("00:00:00");
		DbMarketCouponQueryVo marketVo = new DbMarketCouponQueryVo();
		marketVo.setCouponID(coupon.getId());
		marketVo.setBeginDate(dayStart);
		marketVo.setEndDate(yesterdayAt("23:59:59"));
		List<DbMarketCouponData> couponDays = dbMarketCouponDataService.findDbMarketCouponDataByDate(marketVo);
		assertEquals(1, couponDays.size());
		// Two codes received and one used yesterday; today's code is not included.
		assertEquals(Integer.valueOf(2), couponDays.get(0).getCouponReceiveNum());
		assertEquals(Integer.valueOf(1), couponDays.get(0).getCouponUseNum());
		assertEquals(Long.valueOf(dayStart), couponDays.get(0).getCreateTime());
		assertEquals(Integer.valueOf(1), dbMarketCouponDataService.findDbMarketCouponDataByDateCount(marketVo));
		// The same query object, switched from the coupon to the survey.
		marketVo.setCouponID(null);
		marketVo.setSurveyID(survey.getId());
		List<DbMarketSurveyData> surveyDays = dbMarketSurveyDataService.findDbMarketSurveyDataByDate(marketVo);
		assertEquals(1, surveyDays.size());
		// The survey's market row counts all three answers and the two completed ones.
		assertEquals(Integer.valueOf(3), surveyDays.get(0).getResponseCount());
		assertEquals(Integer.valueOf(2), surveyDays.get(0).getResponseCompletedCount());
		assertEquals(Integer.valueOf(4), surveyDays.get(0).getDataType());
		assertEquals(Integer.valueOf(1), dbMarketSurveyDataService.findDbMarketSurveyDataByDateCount(marketVo));
		// With a range starting today and no end date, nothing is found, because the job only
		// writes yesterday's row.
		marketVo.setBeginDate(Util.getTodayStartTimestamp());
		marketVo.setEndDate(null);
		assertEquals(Integer.valueOf(0), dbMarketSurveyDataService.findDbMarketSurveyDataByDateCount(marketVo));

		// the same day again: yesterday's survey rows are replaced, not added
		dashBoardUpdateDataTask.doDashBoardUpdateDataTask3();
		// The hour filter set earlier has to be cleared, or only one row would be counted.
		surveyVo.setSurveyHour(null);
		assertEquals(24, dbSurveyDataService.findDbSurveyData(surveyVo).size());
	}
}

/*
 * Drives the paid-survey services against stored data, each test building its own surveys,
 * answers, coupons, locations or users and then checking the counts, pages and fields it reads
 * back. Keys come from System.nanoTime, so one run does not match rows left by an earlier one.
 * createSurvey and answer fill the fields every survey and answer needs before handing them to the
 * services. Many checks read a survey back after an answer or a coupon change, because the
 * services update the survey's counters, coupon and location as side effects, and the tests check
 * those effects.
 */
package com.drarolia.community.core.surveys;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.PaidSurveyLocation;
import com.drarolia.community.core.service.CouponService;
import com.drarolia.community.core.service.CuserPaidSurveyService;
import com.drarolia.community.core.service.PaidSurveyLocationService;
import com.drarolia.community.core.service.PaidSurveyService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.vo.CuserPaidSurveyVo;
import com.drarolia.community.core.vo.PaidSurveySearch;

/**
 * Paid surveys through PaidSurveyService, CuserPaidSurveyService and PaidSurveyLocationService:
 * the survey itself, the surveys a user has done and not done, binding a coupon, publishing and
 * closing, and the surveys of a shop.
 */
public class PaidSurveyServiceTest extends CommunityTestCase {

	/**
	 * Set through the public setters below; every test uses these without a null check.
	 */
	private PaidSurveyService paidSurveyService;
	private CuserPaidSurveyService cuserPaidSurveyService;
	private PaidSurveyLocationService paidSurveyLocationService;
	private CouponService couponService;
	private UserService userService;

	public void setPaidSurveyService(PaidSurveyService paidSurveyService) {
		this.paidSurveyService = paidSurveyService;
	}

	public void setCuserPaidSurveyService(CuserPaidSurveyService cuserPaidSurveyService) {
		this.cuserPaidSurveyService = cuserPaidSurveyService;
	}

	public void setPaidSurveyLocationService(PaidSurveyLocationService paidSurveyLocationService) {
		this.paidSurveyLocationService = paidSurveyLocationService;
	}

	public void setCouponService(CouponService couponService) {
		this.couponService = couponService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/**
	 * Returns the nanosecond clock modulo 10^12 as an ID that earlier rows are unlikely to share;
	 * for example 5,123,456,789,012,345 gives 456,789,012,345.
	 */
	private static Long unique() {
		return System.nanoTime() % 1000000000000L;
	}

	/**
	 * Builds and stores a survey with a nanoTime-based ID and title, no coupon (couponID 0), the
	 * limit flag off, a maximum of 10 responses and zero counters, and returns what
	 * createPaidSurvey gives back. Later tests rely on these defaults: the 10 sets the coupon
	 * counts in the publish and close tests, and the title is searched and sorted on.
	 */
	private PaidSurvey createSurvey(Long userID, Long brandID, Integer caseType, Integer publishStatus) throws Exception {
		PaidSurvey survey = new PaidSurvey();
		survey.setId("ps-" + System.nanoTime());
		survey.setUserID(userID);
		survey.setBrandID(brandID);
		survey.setTitle("survey " + survey.getId());
		survey.setCaseType(caseType);
		survey.setPublishStatus(publishStatus);
		survey.setCouponID(0L);
		survey.setHaveMaxRespCount(0);
		survey.setMaxRespCountNum(10);
		survey.setResponseCount(0);
		survey.setResponseCompletedCount(0);
		survey.setCreateTime(System.currentTimeMillis());
		survey.setPublishTime(System.currentTimeMillis());
		return paidSurveyService.createPaidSurvey(survey);
	}

	/**
	 * Stores one user's answer to a survey; only a completed answer (completed 1) gets a
	 * completion time, and the tests expect each call to recount the survey's responses.
	 */
	private CuserPaidSurvey answer(Long userID, String surveyID, int completed) throws Exception {
		CuserPaidSurvey answer = new CuserPaidSurvey();
		answer.setUserID(userID);
		answer.setSurveyID(surveyID);
		answer.setCompleted(completed);
		answer.setStartTime(System.currentTimeMillis());
		if (completed == 1) {
			answer.setCompletedTime(System.currentTimeMillis());
		}
		return cuserPaidSurveyService.createCuserPaidSurvey(answer);
	}

	/**
	 * Walks one survey through create, read, update, search, a column update and removal. The
	 * search fixes the changed title and the status, so only this survey matches, which is why the
	 * page, the count and the title count are all exactly 1.
	 */
	public void testPaidSurveyJob() throws Exception {
		Long userID = unique();
		PaidSurvey created = createSurvey(userID, userID, 1, PaidSurvey.STATUS_DRAFT);
		String id = created.getId();
		// createPaidSurvey fills in the market ID, which the survey passed in never had.
		assertNotNull(created.getMarketID());
		assertEquals("survey " + id, paidSurveyService.findPaidSurveyByID(id).getTitle());

		PaidSurvey survey = paidSurveyService.findPaidSurveyByID(id);
		survey.setTitle("changed " + id);
		survey.setPublishStatus(PaidSurvey.STATUS_UNDERWAY);
		paidSurveyService.updatePaidSurvey(survey);

		PaidSurveySearch search = new PaidSurveySearch();
		search.setTitle("changed " + id);
		search.setPublishStatus(PaidSurvey.STATUS_UNDERWAY);
		search.setOrderBy("createTime");
		search.setAscOrDesc("DESC");
		search.setMin(0);
		search.setPagesize(10);
		List<PaidSurvey> page = paidSurveyService.getSurveyListByCondition(search);
		assertEquals(1, page.size());
		assertEquals(id, page.get(0).getId());
		assertEquals(Integer.valueOf(1), paidSurveyService.getSurveyCountsByCondition(search));
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByTitleCount("changed " + id));
		// The newest underway survey of this user is the one just switched from draft.
		assertEquals(id, paidSurveyService.findNewestPaidSurveying(userID).getId());
		assertEquals(1, paidSurveyService.getPaidSurveyListByUserIDPage(userID, 0, 10).size());

		// the column update drops the cached survey, so the next read comes from the table
		paidSurveyService.updatePaidSurveyAppointedColumnByID(id, "responseCount=responseCount+1");
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByID(id).getResponseCount());

		paidSurveyService.removePaidSurveyByID(id);
		assertNull(paidSurveyService.findPaidSurveyByID(id));
		// The same search that found one survey finds none once that survey is removed.
		assertEquals(Integer.valueOf(0), paidSurveyService.getSurveyCountsByCondition(search));
	}

	/**
	 * Three surveys of one brand, all case type 1: done is completed by the user and started only
	 * begun; limited, stored with publish status 2 and the response limit on, is completed too.
	 */
	public void testSurveysUserHasDoneAndNotDone() throws Exception {
		Long userID = unique();
		Long brandID = unique();
		String done = createSurvey(brandID, brandID, 1, PaidSurvey.STATUS_UNDERWAY).getId();
		String started = createSurvey(brandID, brandID, 1, PaidSurvey.STATUS_UNDERWAY).getId();
		PaidSurvey limited = createSurvey(brandID, brandID, 1, 2);
		// The limit flag is set by an update after creation, because createSurvey always stores it
		// as 0.
		limited.setHaveMaxRespCount(1);
		paidSurveyService.updatePaidSurvey(limited);

		answer(userID, done, 1);
		answer(userID, started, 0);
		answer(userID, limited.getId(), 1);

		// a survey begun but not completed is still undone
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(userID, brandID, 1));
		// A user with no answers sees done and started as undone; limited is not among them.
		assertEquals(Integer.valueOf(2), paidSurveyService.findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(unique(), brandID, 1));
		// No survey of this brand has case type 2, so the count is 0.
		assertEquals(Integer.valueOf(0), paidSurveyService.findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(userID, brandID, 2));
		// done counts only surveys with publish status 2
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByUserDoneCount(userID));

		// The second argument filters on completion and the third on case type, and null leaves
		// that filter off: completed 1 matches done and limited, and case type 1 alone matches all
		// three answers.
		assertEquals(Integer.valueOf(2), cuserPaidSurveyService.findCuserPaidSurveyByUserIDCompletedCaseTypeCount(userID, 1, null));
		assertEquals(Integer.valueOf(3), cuserPaidSurveyService.findCuserPaidSurveyByUserIDCompletedCaseTypeCount(userID, null, 1));
		// With both filters at 1 the page holds the same two completed answers.
		assertEquals(2, cuserPaidSurveyService.findCuserPaidSurveyByUserIDCompletedCaseTypePage(userID, 1, 1, "startTime", "DESC", 0, 10).size());
		// All three answers were started today.
		assertEquals(Integer.valueOf(3), cuserPaidSurveyService.findTodaySurveyJoinCount(userID));
		// only surveys without a response limit count here
		assertEquals(Integer.valueOf(1), cuserPaidSurveyService.findUserCompletedNotLimitSurveyCountToday(userID, 1));

		// each answer recounts the survey's responses
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByID(done).getResponseCompletedCount());
		// started counts as a response but not as a completed one.
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByID(started).getResponseCount());
		assertEquals(Integer.valueOf(0), paidSurveyService.findPaidSurveyByID(started).getResponseCompletedCount());

		// Looking up by survey and completed 0 returns the begun answer; its direction is expected
		// to be 0.
		CuserPaidSurvey begun = cuserPaidSurveyService.findCuserPaidSurveyByUserIDSurveyIDCompleted(userID, started, 0);
		assertEquals(Integer.valueOf(0), begun.getDirection());
		cuserPaidSurveyService.removeCuserPaidSurveyByIDUserID(begun.getId(), userID);
		assertNull(cuserPaidSurveyService.findCuserPaidSurveyByIDUserID(begun.getId(), userID));
		// With its only answer removed, started has no answers under null filters.
		assertEquals(Integer.valueOf(0), cuserPaidSurveyService.findCuserPaidSurveyCountBySurveyID(started, null, null));
	}

	/**
	 * Binding with type 1 links the coupon and the survey both ways and copies the coupon's
	 * coordinates onto the survey; type 0 undoes the link. Each call returns 1 here.
	 */
	public void testHandleBindCouponStatus() throws Exception {
		Long userID = unique();
		String surveyID = createSurvey(userID, userID, 1, PaidSurvey.STATUS_DRAFT).getId();
		Coupon coupon = new Coupon();
		coupon.setName("coupon " + surveyID);
		coupon.setCreateUserID(userID);
		coupon.setLongitude(121.5);
		coupon.setLatitude(31.2);
		Long couponID = couponService.createCoupon(coupon).getId();

		assertEquals(Integer.valueOf(1), paidSurveyService.handleBindCouponStatus(surveyID, couponID, 1));
		PaidSurvey survey = paidSurveyService.findPaidSurveyByID(surveyID);
		assertEquals(couponID, survey.getCouponID());
		assertEquals(Double.valueOf(121.5), survey.getLongitude());
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByCouponIDCount(couponID));
		coupon = couponService.findCouponByID(couponID);
		assertEquals(surveyID, coupon.getSurveyID());
		assertEquals(Integer.valueOf(1), coupon.getBindStatus());

		// any other bind type unbinds
		assertEquals(Integer.valueOf(1), paidSurveyService.handleBindCouponStatus(surveyID, couponID, 0));
		// Unbinding sets the survey's coupon back to 0, the value createSurvey starts with, and
		// clears the coupon's survey ID and bind status.
		assertEquals(Long.valueOf(0), paidSurveyService.findPaidSurveyByID(surveyID).getCouponID());
		assertEquals(Integer.valueOf(0), paidSurveyService.findPaidSurveyByCouponIDCount(couponID));
		coupon = couponService.findCouponByID(couponID);
		assertEquals("", coupon.getSurveyID());
		assertEquals(Integer.valueOf(0), coupon.getBindStatus());
	}

	/**
	 * Publishing is refused with a negative deduct result while the bound coupon fails a check,
	 * and each step clears one of them: -1 while the coupon's available status is 0, and -2 while
	 * its governable number is 5 against the survey's maximum of 10 responses. With a cutoff of 1,
	 * the deadline then gives -3 when it is 1 and passes when it is 100, with result 0.
	 */
	public void testPublishChecksTheBoundCoupon() throws Exception {
		Long userID = unique();
		PaidSurvey survey = createSurvey(userID, userID, 1, PaidSurvey.STATUS_PAY_NOT_PUBLISH);
		Coupon coupon = new Coupon();
		coupon.setName("coupon " + survey.getId());
		coupon.setCreateUserID(userID);
		coupon.setAvailableStatus(0);
		coupon.setGovernableNum(5);
		coupon.setDeadline(100L);
		coupon = couponService.createCoupon(coupon);
		survey.setCouponID(coupon.getId());
		survey.setHaveCutoffDateTime(1);
		survey.setCutoffDateTime(1L);
		survey.setStarryPointTotal(0);

		assertEquals(Integer.valueOf(-1), paidSurveyService.updatePaidSurveyByPublish(survey).getDeductResult());
		coupon.setAvailableStatus(1);
		couponService.updateCoupon(coupon);
		assertEquals(Integer.valueOf(-2), paidSurveyService.updatePaidSurveyByPublish(survey).getDeductResult());
		coupon.setGovernableNum(10);
		coupon.setDeadline(1L);
		couponService.updateCoupon(coupon);
		assertEquals(Integer.valueOf(-3), paidSurveyService.updatePaidSurveyByPublish(survey).getDeductResult());
		// A refused publish leaves the survey out of the underway search.
		assertEquals(Integer.valueOf(0), paidSurveyService.getSurveyCountsByCondition(search(survey.getId(), PaidSurvey.STATUS_UNDERWAY)));

		coupon.setDeadline(100L);
		couponService.updateCoupon(coupon);
		// The status to publish with is set on the survey that is passed in; the refused calls
		// above still carried the pay-not-publish status from creation.
		survey.setPublishStatus(PaidSurvey.STATUS_UNDERWAY);
		DeductStarryPoint result = paidSurveyService.updatePaidSurveyByPublish(survey);
		assertEquals(Integer.valueOf(0), result.getDeductResult());
		assertEquals(Integer.valueOf(1), paidSurveyService.getSurveyCountsByCondition(search(survey.getId(), PaidSurvey.STATUS_UNDERWAY)));
	}

	/**
	 * Builds a search on one survey ID and one publish status, with no paging or ordering set.
	 */
	private static PaidSurveySearch search(String id, Integer publishStatus) {
		PaidSurveySearch search = new PaidSurveySearch();
		search.setId(id);
		search.setPublishStatus(publishStatus);
		return search;
	}

	/**
	 * Closing returns -1 for an unknown ID, and -2 both for a draft and for the same survey once
	 * it is finished. A suspended survey with a coupon of 5 closes with 0, returns 10 coupons to
	 * that coupon and is stored as finished.
	 */
	public void testCloseSurvey() throws Exception {
		assertEquals(Integer.valueOf(-1), paidSurveyService.updatecloseSurvey("missing-" + System.nanoTime(), null, null));
		Long userID = unique();
		PaidSurvey survey = createSurvey(userID, userID, 1, PaidSurvey.STATUS_DRAFT);
		assertEquals(Integer.valueOf(-2), paidSurveyService.updatecloseSurvey(survey.getId(), null, null));

		// The close below is given only the ID, so the status, point fields, remark and coupon are
		// set and saved first.
		survey.setPublishStatus(PaidSurvey.STATUS_SUSPEND);
		survey.setAwardStarryPoint(0);
		survey.setChannelStarryPoint(0);
		survey.setMarketConditionCount(0);
		survey.setStarryPointUseConditionNum(0);
		survey.setDeductStarryPoint(0);
		survey.setRemark("remark ");
		Coupon coupon = new Coupon();
		coupon.setName("coupon " + survey.getId());
		coupon.setCreateUserID(userID);
		coupon.setGovernableNum(5);
		survey.setCouponID(couponService.createCoupon(coupon).getId());
		paidSurveyService.updatePaidSurvey(survey);
		// The third argument is appended to the stored remark, giving "remark closed" below, and
		// the close with a null second argument is stored with finish type 1.
		assertEquals(Integer.valueOf(0), paidSurveyService.updatecloseSurvey(survey.getId(), null, "closed"));
		// the ten coupons no one answered for go back
		assertEquals(Integer.valueOf(15), couponService.findCouponByID(coupon.getId()).getGovernableNum());

		List<PaidSurvey> closed = paidSurveyService.getSurveyListByCondition(search(survey.getId(), PaidSurvey.STATUS_FINISH));
		assertEquals(1, closed.size());
		assertEquals(Integer.valueOf(1), closed.get(0).getFinishType());
		assertEquals("remark closed", closed.get(0).getRemark());
		assertTrue(closed.get(0).getFinishTime() > 0);
		// The ten returned coupons are recorded on the survey, which matches the coupon's rise
		// from 5 to 15.
		assertEquals(Integer.valueOf(10), closed.get(0).getReturnCouponCount());
		// an ended survey cannot be closed again
		assertEquals(Integer.valueOf(-2), paidSurveyService.updatecloseSurvey(survey.getId(), 2, null));
	}

	/**
	 * Places two underway surveys in one shop and lets a separate user complete one of them.
	 * Listing the shop for that user marks which surveys that user finished.
	 */
	public void testSurveysOfAShopForAUser() throws Exception {
		Long userID = unique();
		Long shopID = unique();
		String done = createSurvey(userID, userID, 1, PaidSurvey.STATUS_UNDERWAY).getId();
		String open = createSurvey(userID, userID, 1, PaidSurvey.STATUS_UNDERWAY).getId();
		for (String surveyID : new String[] { done, open }) {
			PaidSurveyLocation location = new PaidSurveyLocation();
			location.setId("psl-" + System.nanoTime());
			location.setSurveyId(surveyID);
			location.setShopId(shopID);
			paidSurveyLocationService.createPaidSurveyLocation(location);
		}
		// An ID that contains a quote mark matches nothing, and the lookup still returns done's
		// location.
		assertEquals(1, paidSurveyLocationService.findPaidSurveyLocationBySurveyIDs(new String[] { done, "o'x" }).size());
		assertEquals(Integer.valueOf(1), paidSurveyLocationService.findPaidSurveyLocationBySurveyIdCount(open));
		Long answerUserID = unique();
		answer(answerUserID, done, 1);

		List<PaidSurvey> surveys = paidSurveyService.findAllPaidSurveyListByShopForUser(answerUserID, shopID);
		assertEquals(2, surveys.size());
		for (PaidSurvey survey : surveys) {
			// userIsComplete is 1 for done and null for open, which the user never answered.
			assertEquals(survey.getId().equals(done) ? Integer.valueOf(1) : null, survey.getUserIsComplete());
		}
		// Without a shop the result is null, not an empty list.
		assertNull(paidSurveyService.findAllPaidSurveyListByShopForUser(answerUserID, null));

		paidSurveyLocationService.removePaidSurveyLocationBySurveyID(open);
		// With open's location removed only done is left in the shop, and a null user still gets a
		// list.
		assertEquals(1, paidSurveyService.findAllPaidSurveyListByShopForUser(null, shopID).size());
	}

	/**
	 * Creates a user with empty detail and data parts and returns its generated ID; followUserIDs
	 * is a comma-separated list, and the follower's non-numeric entry x does not stop the follower
	 * lookups below.
	 */
	private Long createUser(String followUserIDs) throws Exception {
		CuserInfo cuserInfo = new CuserInfo();
		cuserInfo.setFid(0L);
		cuserInfo.setFollowUserIDs(followUserIDs);
		cuserInfo.setDoneSurveyCount(0);
		User user = new User();
		user.setCuserInfo(cuserInfo);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(new CuserData());
		return userService.createUser(user).getCuserInfo().getId();
	}

	public void testAnswersAndPagesOfKnownUsers() throws Exception {
		Long publisherID = createUser("");
		Long answerUserID = createUser("");
		Long followerID = createUser(answerUserID + ",x");
		// A case type for this run only, offset by 100 from the case types 1 and 2 used above, so
		// the case-type pages see only this test's surveys; for example, a nanoTime ending in
		// 123456789 gives 23,456,789 + 100 = 23,456,889.
		Integer caseType = (int) (System.nanoTime() % 100000000) + 100;
		PaidSurvey first = createSurvey(publisherID, publisherID, caseType, PaidSurvey.STATUS_UNDERWAY);
		PaidSurvey second = createSurvey(publisherID, publisherID, caseType, PaidSurvey.STATUS_UNDERWAY);
		// a survey whose publisher is no user is left out of the pages
		createSurvey(unique(), publisherID, caseType, PaidSurvey.STATUS_UNDERWAY);

		CuserPaidSurvey response = new CuserPaidSurvey();
		response.setUserID(answerUserID);
		response.setSurveyID(first.getId());
		response.setCompleted(1);
		response.setStartTime(System.currentTimeMillis());
		response.setCompletedTime(System.currentTimeMillis());
		// Answering in response returns the survey with its updated completed count and no coupon,
		// since the survey's coupon ID is 0, and adds one to the user's done count.
		CuserPaidSurveyVo result = cuserPaidSurveyService.createCuserPaidSurveyInResponse(response);
		assertEquals(first.getId(), result.getPaidSurvey().getId());
		assertEquals(Integer.valueOf(1), result.getPaidSurvey().getResponseCompletedCount());
		assertNull(result.getCoupon());
		assertEquals(Integer.valueOf(1), userService.findUserByID(answerUserID).getCuserInfo().getDoneSurveyCount());

		// An answer begun with completed 0 counts as done once it is updated to 1: the user's done
		// count reaches 2 and second's completed count reaches 1.
		CuserPaidSurvey begun = answer(answerUserID, second.getId(), 0);
		begun.setCompleted(1);
		begun.setCompletedTime(System.currentTimeMillis());
		cuserPaidSurveyService.updateCuserPaidSurvey(begun);
		assertEquals(Integer.valueOf(2), userService.findUserByID(answerUserID).getCuserInfo().getDoneSurveyCount());
		assertEquals(Integer.valueOf(1), paidSurveyService.findPaidSurveyByID(second.getId()).getResponseCompletedCount());

		// A fresh user has done neither survey, so both of this publisher's surveys appear, each
		// carrying its publisher as user; the answering user, who completed both, gets an empty
		// page.
		List<PaidSurvey> undone = paidSurveyService.findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(unique(), publisherID, caseType, "createTime", "DESC", 0, 10);
		assertEquals(2, undone.size());
		assertEquals(publisherID, undone.get(0).getUser().getCuserInfo().getId());
		assertTrue(paidSurveyService.findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(answerUserID, publisherID, caseType, "createTime", "DESC", 0, 10).isEmpty());
		// this page takes the sort order before the sort column
		List<PaidSurvey> byTitle = paidSurveyService.findPaidSurveyByCaseTypePublishStatusPage(caseType, PaidSurvey.STATUS_UNDERWAY, "DESC", "title", 0, 10);
		assertEquals(2, byTitle.size());
		// Titles hold the creation nanoTime, so second's title sorts above first's in descending
		// order.
		assertEquals(second.getId(), byTitle.get(0).getId());

		// The follower lists answerUserID among the followed users, so both of that user's
		// completed answers appear, each with its user and its survey attached.
		List<CuserPaidSurvey> followed = cuserPaidSurveyService.findCuserPaidSurveyByFollowUserDonePage(followerID, "startTime", "DESC", 0, 10);
		assertEquals(2, followed.size());
		for (CuserPaidSurvey done : followed) {
			assertEquals(answerUserID, done.getUser().getCuserInfo().getId());
			assertEquals(publisherID, done.getPaidSurvey().getUserID());
		}
		assertEquals(Integer.valueOf(2), cuserPaidSurveyService.findCuserPaidSurveyByFollowUserDoneCount(followerID));
		// Only one user completed first.
		List<User> users = cuserPaidSurveyService.findCuserPaidSurveyUsersBySurveyID(first.getId(), 1, null, "startTime", "DESC", 0, 10);
		assertEquals(1, users.size());
		assertEquals(answerUserID, users.get(0).getCuserInfo().getId());
	}
}

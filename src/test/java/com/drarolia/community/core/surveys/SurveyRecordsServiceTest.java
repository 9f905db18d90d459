/*
 * Exercises the smaller survey services, one record type per test: survey applications and
 * participations, survey locations tied to a shop, statuses posted on a survey, goods surveys, and
 * the surveys a user answers for an order or a promotion. Most tests create a record through the
 * service and read it back by id, by page or by count. Statuses, orders and users are inserted
 * directly through their DAOs to set up the state the services then read. The order test also
 * checks side effects: the order's comment flag, the user's points, and a create rejected for an
 * unknown order.
 */
package com.drarolia.community.core.surveys;

import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.SurveyStatusDAO;
import com.drarolia.community.core.entity.CuserGoodsSurvey;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.entity.GoodsSurvey;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.PaidSurveyLocation;
import com.drarolia.community.core.entity.PartSurvey;
import com.drarolia.community.core.entity.SurveyApply;
import com.drarolia.community.core.entity.SurveyStatus;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserGoodsSurveyService;
import com.drarolia.community.core.service.CuserPromotionSurveyService;
import com.drarolia.community.core.service.GoodsSurveyService;
import com.drarolia.community.core.service.PaidSurveyLocationService;
import com.drarolia.community.core.service.PartSurveyService;
import com.drarolia.community.core.service.SurveyApplyService;
import com.drarolia.community.core.service.SurveyStatusService;
import com.drarolia.community.core.vo.CuserPromotionSurveyVo;

/**
 * The smaller survey records: applications, participations, survey locations, the statuses posted
 * on a survey, goods surveys and the surveys of an order or a promotion.
 */
public class SurveyRecordsServiceTest extends CommunityTestCase {

	private SurveyApplyService surveyApplyService;
	private PartSurveyService partSurveyService;
	private PaidSurveyLocationService paidSurveyLocationService;
	private SurveyStatusService surveyStatusService;
	private SurveyStatusDAO surveyStatusDAO;
	private GoodsSurveyService goodsSurveyService;
	private CuserGoodsSurveyService cuserGoodsSurveyService;
	private OrderInfoDAO orderInfoDAO;
	private CuserInfoDAO cuserInfoDAO;
	private CuserPromotionSurveyService cuserPromotionSurveyService;

	public void setSurveyApplyService(SurveyApplyService surveyApplyService) {
		this.surveyApplyService = surveyApplyService;
	}

	public void setPartSurveyService(PartSurveyService partSurveyService) {
		this.partSurveyService = partSurveyService;
	}

	public void setPaidSurveyLocationService(PaidSurveyLocationService paidSurveyLocationService) {
		this.paidSurveyLocationService = paidSurveyLocationService;
	}

	public void setSurveyStatusService(SurveyStatusService surveyStatusService) {
		this.surveyStatusService = surveyStatusService;
	}

	public void setSurveyStatusDAO(SurveyStatusDAO surveyStatusDAO) {
		this.surveyStatusDAO = surveyStatusDAO;
	}

	public void setGoodsSurveyService(GoodsSurveyService goodsSurveyService) {
		this.goodsSurveyService = goodsSurveyService;
	}

	public void setCuserGoodsSurveyService(CuserGoodsSurveyService cuserGoodsSurveyService) {
		this.cuserGoodsSurveyService = cuserGoodsSurveyService;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public void setCuserPromotionSurveyService(CuserPromotionSurveyService cuserPromotionSurveyService) {
		this.cuserPromotionSurveyService = cuserPromotionSurveyService;
	}

	/**
	 * Both entities are created empty, so the id and the deal value of 0 come from the create
	 * calls. The paged reads of size one expect the newest row first.
	 */
	public void testSurveyApplyAndPartSurvey() throws Exception {
		Integer count = surveyApplyService.findSurveyApplyCount();
		SurveyApply apply = surveyApplyService.createSurveyApply(new SurveyApply());
		assertNotNull(apply.getId());
		assertEquals(Integer.valueOf(0), apply.getDeal());
		// Counting before and after the create shows that exactly one row was added, whatever
		// other rows the database holds.
		assertEquals(Integer.valueOf(count + 1), surveyApplyService.findSurveyApplyCount());
		assertEquals(apply.getId(), surveyApplyService.findAllSurveyApplyPage(0, 1).get(0).getId());

		PartSurvey part = partSurveyService.createPartSurvey(new PartSurvey());
		assertNotNull(part.getId());
		// Updating an unchanged record must leave it readable by the same id.
		partSurveyService.updatePartSurvey(part);
		assertEquals(part.getId(), partSurveyService.findPartSurveyByID(part.getId()).getId());
		assertEquals(part.getId(), partSurveyService.findAll("id", "DESC", 0, 1).get(0).getId());
		// The count is taken just before the remove, so the drop by one belongs to that remove.
		Integer parts = partSurveyService.findAllCount();
		partSurveyService.removePartSurveyByID(part.getId());
		assertNull(partSurveyService.findPartSurveyByID(part.getId()));
		assertEquals(Integer.valueOf(parts - 1), partSurveyService.findAllCount());
	}

	public void testPaidSurveyLocation() throws Exception {
		String surveyID = "ps-" + System.nanoTime();
		PaidSurveyLocation location = new PaidSurveyLocation();
		location.setId("psl-" + System.nanoTime());
		location.setSurveyId(surveyID);
		location.setShopId(1L);
		// The location is created with shop 1 and then updated to shop 2, so reading back 2 shows
		// the update was stored.
		paidSurveyLocationService.createPaidSurveyLocation(location);
		location.setShopId(2L);
		paidSurveyLocationService.updatePaidSurveyLocation(location);
		assertEquals(Long.valueOf(2), paidSurveyLocationService.findPaidSurveyLocationByID(location.getId()).getShopId());
		List<PaidSurveyLocation> page = paidSurveyLocationService.findPaidSurveyLocationBySurveyIdPage(surveyID, "id", "ASC", 0, 10);
		assertEquals(1, page.size());
		assertTrue(paidSurveyLocationService.findPaidSurveyLocationCount() > 0);
		// An empty array of survey ids yields an empty list.
		assertTrue(paidSurveyLocationService.findPaidSurveyLocationBySurveyIDs(new String[0]).isEmpty());

		paidSurveyLocationService.removePaidSurveyLocationByID(location.getId());
		assertNull(paidSurveyLocationService.findPaidSurveyLocationByID(location.getId()));
		// The count for this fresh survey id reaches 0 because its only location is gone.
		assertEquals(Integer.valueOf(0), paidSurveyLocationService.findPaidSurveyLocationBySurveyIdCount(surveyID));
	}

	public void testStatusesPostedOnASurvey() throws Exception {
		String surveyID = "ps-" + System.nanoTime();
		Long statusUserID = System.nanoTime();
		// Two statuses with ids 1 and 2 are inserted directly through the DAO, each using its
		// status id as its create time. Ordering by createTime DESC therefore puts status 2 first.
		for (long statusID = 1; statusID <= 2; statusID++) {
			SurveyStatus surveyStatus = new SurveyStatus();
			surveyStatus.setId("ss-" + System.nanoTime());
			surveyStatus.setStatusID(statusID);
			surveyStatus.setStatusUserID(statusUserID);
			surveyStatus.setSurveyID(surveyID);
			surveyStatus.setDirection(0);
			surveyStatus.setCreateTime(statusID);
			surveyStatusDAO.insertSurveyStatus(surveyStatus);
		}
		assertEquals(Integer.valueOf(2), surveyStatusService.findSurveyStatusCountBySurveyID(surveyID));
		List<SurveyStatus> page = surveyStatusService.findSurveyStatussBySurveyIDPage(surveyID, "createTime", "DESC", 0, 1);
		assertEquals(Long.valueOf(2), page.get(0).getStatusID());
		// The finder takes the status id first, then the status user, then the survey.
		assertNotNull(surveyStatusService.findSurveyStatusByStatusIDStatusUserIDSurveyID(1L, statusUserID, surveyID));

		// remove takes the status user before the status
		surveyStatusService.removeSurveyStatusByStatusIDStatusUserIDSurveyID(statusUserID, 1L, surveyID);
		assertNull(surveyStatusService.findSurveyStatusByStatusIDStatusUserIDSurveyID(1L, statusUserID, surveyID));
		// Of the two statuses, only status 2 remains.
		assertEquals(Integer.valueOf(1), surveyStatusService.findSurveyStatusCountBySurveyID(surveyID));
	}

	public void testGoodsSurvey() throws Exception {
		Long goodsID = System.nanoTime();
		Long brandUserID = System.nanoTime();
		GoodsSurvey goodsSurvey = new GoodsSurvey();
		goodsSurvey.setGoodsID(goodsID);
		goodsSurvey.setSurveyID("gs-" + goodsID);
		goodsSurvey.setBrandUserID(brandUserID);
		goodsSurvey.setTitle("goods survey");
		goodsSurvey.setResponseCompletedCount(0);
		goodsSurvey.setCreateTime(System.currentTimeMillis());
		// The create call returns a record carrying the generated id, which the later reads use.
		// The update is passed the original object after its completed count is set to 3, and the
		// read by that id sees 3.
		Long id = goodsSurveyService.createGoodsSurvey(goodsSurvey).getId();
		assertNotNull(id);
		goodsSurvey.setResponseCompletedCount(3);
		goodsSurveyService.updateGoodsSurvey(goodsSurvey);
		assertEquals(Integer.valueOf(3), goodsSurveyService.findGoodsSurveybyID(id).getResponseCompletedCount());
		// The lookup matches on survey id and brand user, so the same survey under brand user plus
		// one finds nothing. The third argument is left null.
		assertEquals(1, goodsSurveyService.findGoodsSurveybyUserSurveyID("gs-" + goodsID, brandUserID, null).size());
		assertEquals(0, goodsSurveyService.findGoodsSurveybyUserSurveyID("gs-" + goodsID, brandUserID + 1, null).size());
		// Of the two goods ids only the first has a survey, so one row comes back.
		assertEquals(1, goodsSurveyService.findGoodsSurveysByGoodsIDs(Arrays.asList(goodsID, goodsID + 1)).size());
		boolean listed = false;
		// The full list is scanned for the new id, since other rows may come before it.
		for (GoodsSurvey one : goodsSurveyService.findGoodsSurveyAll()) {
			listed |= id.equals(one.getId());
		}
		assertTrue(listed);
	}

	public void testSurveyOfAnOrder() throws Exception {
		OrderInfo order = new OrderInfo();
		order.setId("order-" + System.nanoTime());
		order.setOrderTitle("order");
		order.setIsComment(0);
		order.setCommentAwardPoint(5);
		// The order is inserted with comment flag 0 and an award of 5 points, and the user with 0
		// points, so the effects checked below start from known values.
		orderInfoDAO.insertOrderInfo(order);
		CuserInfo user = new CuserInfo();
		user.setUserName("surveyed" + System.nanoTime());
		user.setStarryPoint(0);
		Long userID = cuserInfoDAO.insertCuserInfo(user).getId();
		String surveyID = "gs-" + userID;

		CuserGoodsSurvey survey = new CuserGoodsSurvey();
		survey.setUserID(userID);
		survey.setSurveyID(surveyID);
		survey.setOrderID(order.getId());
		survey.setCompleted(0);
		// Creating the survey for an order turns that order's comment flag from 0 to 1.
		cuserGoodsSurveyService.createtCuserGoodsSurvey(survey, order.getId());
		assertEquals(Integer.valueOf(1), orderInfoDAO.findOrderInfoByID(order.getId()).getIsComment());
		assertEquals(1, cuserGoodsSurveyService.findCuserGoodsSurveyByCondition(userID, surveyID, order.getId()).size());
		// An order id that does not match finds nothing.
		assertEquals(0, cuserGoodsSurveyService.findCuserGoodsSurveyByCondition(userID, surveyID, "other").size());

		survey.setCompleted(1);
		// The first save with completed set to 1 raises the user's points from 0 to the order's
		// award of 5.
		cuserGoodsSurveyService.updateCuserGoodsSurvey(survey);
		assertEquals(Integer.valueOf(1), cuserGoodsSurveyService.findCuserGoodsSurveyByUserIDSurveyID(userID, surveyID).getCompleted());
		// the points come once, however often the completed survey is saved
		cuserGoodsSurveyService.updateCuserGoodsSurvey(survey);
		assertEquals(Integer.valueOf(5), cuserInfoDAO.findCuserInfoByID(userID).getStarryPoint());

		// the order must exist
		survey.setSurveyID(surveyID + "-2");
		try {
			// createtCuserGoodsSurvey must throw CommunityException for an order id that was never
			// inserted, and must leave no survey row behind.
			cuserGoodsSurveyService.createtCuserGoodsSurvey(survey, "missing-" + System.nanoTime());
			fail();
		} catch (CommunityException expected) {
		}
		assertNull(cuserGoodsSurveyService.findCuserGoodsSurveyByUserIDSurveyID(userID, surveyID + "-2"));
	}

	public void testSurveyOfAPromotion() throws Exception {
		CuserPromotionSurvey survey = new CuserPromotionSurvey();
		survey.setUserID(System.nanoTime());
		survey.setPromotionID(System.nanoTime());
		survey.setSurveyID("mp-" + System.nanoTime());
		// Every field is filled before the create: the response id as an empty string, and the
		// times and awards as zero.
		survey.setSurveyResponseID("");
		survey.setAwardPoint(0);
		survey.setAwardStarryPoint(0);
		survey.setCompletedTime(0L);
		survey.setCreateTime(System.currentTimeMillis());
		Long id = cuserPromotionSurveyService.createCuserPromotionSurvey(survey).getId();
		assertNotNull(id);
		// A query object with only the id set finds exactly this record.
		CuserPromotionSurveyVo vo = new CuserPromotionSurveyVo();
		vo.setId(id);
		List<CuserPromotionSurvey> found = cuserPromotionSurveyService.findCuserPromotionSurveyByVo(vo);
		assertEquals(1, found.size());
		assertEquals(survey.getSurveyID(), found.get(0).getSurveyID());
	}
}

/*
 * Checks the dashboard service's reports against rows written straight through the DAOs:
 * promotions, paired promotion tasks, one membership and orders. Brand and user IDs come from
 * System.nanoTime() and are large, so rows from other runs stay out of the counts. Each test
 * reuses one query object, setting and clearing its paging, time and promotion fields between
 * calls, so the order of those calls matters. Report rows that come back as maps are read through
 * a Number-based helper.
 */
package com.drarolia.community.core.dashboard;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionTaskDAO;
import com.drarolia.community.core.dao.MemberRelationshipDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.service.DashBoardService;
import com.drarolia.community.core.vo.DashBoardMemberPromotionVo;
import com.drarolia.community.core.vo.DashBoardVo;

/**
 * The dashboard's member promotion figures, marketing data and the admin order report, read from
 * promotions, their tasks, memberships and orders.
 */
public class DashBoardServiceTest extends CommunityTestCase {

	/**
	 * One day in milliseconds, long so that multiples such as 3 * DAY are computed in long.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private DashBoardService dashBoardService;
	private MemberPromotionDAO memberPromotionDAO;
	private MemberPromotionTaskDAO memberPromotionTaskDAO;
	private MemberRelationshipDAO memberRelationshipDAO;
	private OrderInfoDAO orderInfoDAO;

	public void setDashBoardService(DashBoardService dashBoardService) {
		this.dashBoardService = dashBoardService;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public void setMemberPromotionTaskDAO(MemberPromotionTaskDAO memberPromotionTaskDAO) {
		this.memberPromotionTaskDAO = memberPromotionTaskDAO;
	}

	public void setMemberRelationshipDAO(MemberRelationshipDAO memberRelationshipDAO) {
		this.memberRelationshipDAO = memberRelationshipDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	/**
	 * A promotion that runs from a day before now to a day after. The DAO returns the stored
	 * promotion, whose ID the tests use.
	 */
	private MemberPromotion promotion(int brandUserID) {
		MemberPromotion promotion = new MemberPromotion();
		promotion.setBrandUserID((long) brandUserID);
		promotion.setName("promotion-" + System.nanoTime());
		promotion.setStartTime(System.currentTimeMillis() - DAY);
		promotion.setDeadline(System.currentTimeMillis() + DAY);
		promotion.setCreateTime(System.currentTimeMillis());
		return memberPromotionDAO.insertMemberPromotion(promotion);
	}

	/** A user's task of the promotion: the brand's copy (direction 1) and the member's (0). */
	private void join(MemberPromotion promotion, Long userID) {
		// The shared unID ties the two direction rows of one user's task together.
		String unID = UUID.randomUUID().toString();
		// Each join writes two rows. The join counts below still rise by one per user, as the
		// single-member promotion's count of 1 shows.
		for (int direction = 0; direction < 2; direction++) {
			MemberPromotionTask task = new MemberPromotionTask();
			task.setId(UUID.randomUUID().toString());
			task.setUnID(unID);
			task.setUserID(userID);
			task.setBrandUserID(promotion.getBrandUserID());
			task.setPromotionID(promotion.getId());
			task.setDirection(direction);
			task.setStatus(1);
			task.setCreateTime(System.currentTimeMillis());
			memberPromotionTaskDAO.insertMemberPromotionTask(task);
		}
	}

	/**
	 * Writes an order straight through the DAO, with the paid amount equal to the total and a
	 * unique serial.
	 */
	private void order(Long brandID, Long brandUserID, Long promotionID, Long userID, Integer userCity, float total, long createTime) {
		OrderInfo order = new OrderInfo();
		order.setId(UUID.randomUUID().toString());
		order.setSn("sn" + System.nanoTime());
		order.setUserID(userID);
		order.setUserCity(userCity);
		order.setBrandID(brandID);
		order.setBrandUserID(brandUserID);
		order.setPromotionID(promotionID);
		order.setOrderTotal(total);
		order.setPayAmount(total);
		order.setCreateTime(createTime);
		orderInfoDAO.insertOrderInfo(order);
	}

	/**
	 * A nanoTime-based ID kept below 1,000,000,000,000.
	 */
	private static long unique() {
		return System.nanoTime() % 1000000000000L;
	}

	/**
	 * Reads a map value as an int through Number, which works whatever numeric type the query
	 * returns.
	 */
	private static int count(Map<?, ?> row, String key) {
		return ((Number) row.get(key)).intValue();
	}

	/**
	 * A brand's promotions page by page with their participants; their effect (participants,
	 * orders and sales) within a time window; and how many participants are the brand's members.
	 */
	public void testMemberPromotionFigures() {
		// A brand user ID from 1,000,000,000 up to 1,999,999,999, which fits an int (max
		// 2,147,483,647).
		int brandUserID = 1000000000 + (int) (System.nanoTime() % 1000000000);
		MemberPromotion first = promotion(brandUserID);
		MemberPromotion second = promotion(brandUserID);
		long member = unique();
		long guest = member + 1;
		join(first, member);
		join(first, guest);
		join(second, member);
		// Only the member gets a membership; the guest joins promotions without one.
		MemberRelationship relationship = new MemberRelationship();
		relationship.setId(UUID.randomUUID().toString());
		relationship.setUserID(member);
		relationship.setBrandUserID((long) brandUserID);
		relationship.setDirection(1);
		relationship.setStatus(1);
		relationship.setCreateTime(System.currentTimeMillis());
		memberRelationshipDAO.insertMemberRelationship(relationship);
		// Three orders, all for the first promotion: 10 and 20 placed now, and 5 placed three days
		// ago. The second promotion has none.
		long now = System.currentTimeMillis();
		order(1L, (long) brandUserID, first.getId(), member, 1, 10f, now);
		order(1L, (long) brandUserID, first.getId(), guest, 1, 20f, now);
		order(1L, (long) brandUserID, first.getId(), guest, 1, 5f, now - 3 * DAY);

		DashBoardMemberPromotionVo vo = new DashBoardMemberPromotionVo();
		vo.setBrandUserId(brandUserID);
		// With no paging or time set, the count covers both of the brand's promotions.
		assertEquals(Integer.valueOf(2), dashBoardService.findMemberPromotionCount(vo));
		// With one row per page, the promotion created later comes first.
		vo.setOffset(0);
		vo.setLimit(1);
		List<DashBoardMemberPromotionVo> page = dashBoardService.findMemberPromotionByPage(vo);
		assertEquals(1, page.size());
		assertEquals(second.getId(), page.get(0).getPromotionID());
		assertEquals(second.getName(), page.get(0).getPromotionName());
		assertEquals(Integer.valueOf(1), page.get(0).getJoinCount());
		vo.setOffset(1);
		page = dashBoardService.findMemberPromotionByPage(vo);
		assertEquals(first.getId(), page.get(0).getPromotionID());
		assertEquals(Integer.valueOf(2), page.get(0).getJoinCount());

		// Paging is cleared and the window spans a day either side of now.
		vo.setOffset(null);
		vo.setLimit(null);
		vo.setBeginTime(now - DAY);
		vo.setEndTime(now + DAY);
		List<DashBoardMemberPromotionVo> effect = dashBoardService.findMemberPromotionEffect(vo);
		assertEquals(2, effect.size());
		// The first promotion's effect counts only the orders in the window, 10 + 20 = 30 across 2
		// orders. The order from three days ago falls outside it.
		DashBoardMemberPromotionVo firstEffect = effect.get(1);
		assertEquals(first.getId(), firstEffect.getPromotionID());
		assertEquals(Integer.valueOf(2), firstEffect.getJoinCount());
		assertEquals(Integer.valueOf(2), firstEffect.getOrderCount());
		assertEquals(30.0, firstEffect.getOrderAmount(), 0.001);
		assertEquals(Integer.valueOf(0), effect.get(0).getOrderCount());
		// With no start time, the three-day-old order counts too, giving 3 orders for the
		// promotion named.
		vo.setBeginTime(null);
		vo.setPromotionID(first.getId());
		effect = dashBoardService.findMemberPromotionEffect(vo);
		assertEquals(1, effect.size());
		assertEquals(Integer.valueOf(3), effect.get(0).getOrderCount());
		assertEquals(Integer.valueOf(1), dashBoardService.findMemberPromotionCount(vo));

		// Market data with no promotion filter: the first promotion has 2 participants, but only 1
		// of them is a member of the brand.
		vo.setPromotionID(null);
		List<DashBoardMemberPromotionVo> market = dashBoardService.findMemberPromotionMarketdataListByPage(vo);
		assertEquals(2, market.size());
		assertEquals(Integer.valueOf(1), market.get(0).getJoinCount());
		assertEquals(Integer.valueOf(1), market.get(0).getMemberCount());
		assertEquals(Integer.valueOf(2), market.get(1).getJoinCount());
		assertEquals(Integer.valueOf(1), market.get(1).getMemberCount());
	}

	/**
	 * The admin order report sums each brand's orders of a time window; the marketing data splits
	 * a brand's orders by the buyers' city. A searchType naming no statement fails.
	 */
	public void testOrderReportAndMarketingData() {
		// otherBrandID can reach 2,000,000,000, which still fits an int.
		int brandID = 1000000000 + (int) (System.nanoTime() % 1000000000);
		int otherBrandID = brandID + 1;
		long brandUserID = unique();
		long now = System.currentTimeMillis();
		long buyer = unique();
		// The brand gets 10 and 15 from a buyer in city 1, 7 from a buyer in city 2, and 100 from
		// that second buyer three days ago. The other brand gets one order.
		order((long) brandID, brandUserID, null, buyer, 1, 10f, now);
		order((long) brandID, brandUserID, null, buyer, 1, 15f, now);
		order((long) brandID, brandUserID, null, buyer + 1, 2, 7f, now);
		order((long) brandID, brandUserID, null, buyer + 1, 2, 100f, now - 3 * DAY);
		order((long) otherBrandID, unique(), null, buyer, 1, 1f, now);

		// Inside the window, the brand's row sums 3 orders from 2 buyers to 10 + 15 + 7 = 32. The
		// order of 100 lies outside.
		List<?> report = dashBoardService.adminOrderReport(now - DAY, now + DAY, new int[] { brandID, otherBrandID });
		assertEquals(2, report.size());
		Map<?, ?> row = (Map<?, ?>) report.get(0);
		assertEquals(brandID, count(row, "brandID"));
		assertEquals(3, count(row, "orderCount"));
		assertEquals(2, count(row, "userCount"));
		assertEquals(32.0, ((Number) row.get("orderTotal")).doubleValue(), 0.001);
		assertEquals(1, dashBoardService.adminOrderReport(now - DAY, now + DAY, new int[] { otherBrandID }).size());

		DashBoardVo vo = new DashBoardVo();
		// searchType holds the name of the statement the service runs.
		vo.setSearchType("selectMarketingDataByCity");
		vo.setBrandUserID(brandUserID);
		vo.setBeginTime(now - DAY);
		List<?> cities = dashBoardService.findMarketingData(vo);
		// Split by city: city 1 has 2 orders from 1 buyer, and city 2 has only the order of 7
		// inside the window.
		assertEquals(2, cities.size());
		assertEquals(1, count((Map<?, ?>) cities.get(0), "userCity"));
		assertEquals(2, count((Map<?, ?>) cities.get(0), "orderCount"));
		assertEquals(1, count((Map<?, ?>) cities.get(0), "userCount"));
		assertEquals(1, count((Map<?, ?>) cities.get(1), "orderCount"));
		// Without a start time, city 1 is still listed first with its 2 orders.
		vo.setBeginTime(null);
		assertEquals(2, count((Map<?, ?>) dashBoardService.findMarketingData(vo).get(0), "orderCount"));

		// A name that matches no statement makes the call throw a RuntimeException.
		vo.setSearchType("noSuchStatement");
		try {
			dashBoardService.findMarketingData(vo);
			fail("a searchType naming no statement must fail");
		} catch (RuntimeException expected) {
		}
	}
}

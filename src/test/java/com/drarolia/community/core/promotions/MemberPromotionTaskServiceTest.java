/*
 * Exercises MemberPromotionTaskService against promotions built with the base class helpers.
 * `running` saves an approved promotion whose window runs from an hour ago to a day ahead,
 * optionally tied to one shop and one goods. `join` saves a member's task in it. Each test then
 * reads that task back by direction, through paged and counted conditions, through per-promotion
 * groups and completion statistics, and as chapter cards matched to an e-ticket. `newID` gives
 * every test its own brand and user ids, and the queries filter on those ids.
 */
package com.drarolia.community.core.promotions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.service.MemberPromotionTaskService;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.MemberPromotionTaskQueryVo;

/**
 * A member's tasks in a brand's promotions: kept once on the member's side and once on the
 * brand's, listed from either side, grouped by promotion, and used as chapter cards in shops.
 */
public class MemberPromotionTaskServiceTest extends PromotionsTestCase {

	private MemberPromotionTaskService memberPromotionTaskService;
	private EticketDetailService eticketDetailService;

	public void setMemberPromotionTaskService(MemberPromotionTaskService memberPromotionTaskService) {
		this.memberPromotionTaskService = memberPromotionTaskService;
	}

	public void setEticketDetailService(EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	/**
	 * Copies the promotion's brand user, id and case type into the task so it matches the
	 * promotion; the tests use status 0 for an open task and 1 for a done one. One call is
	 * expected to yield two stored rows, a member-side row with direction 0 and a brand-side row
	 * with direction 1.
	 */
	private MemberPromotionTask join(long userID, MemberPromotion promotion, int status) throws Exception {
		MemberPromotionTask task = new MemberPromotionTask();
		task.setUserID(userID);
		task.setBrandUserID(promotion.getBrandUserID());
		task.setPromotionID(promotion.getId());
		task.setCaseType(promotion.getCaseType());
		task.setStatus(status);
		return memberPromotionTaskService.createMemberPromotionTask(task);
	}

	/**
	 * The promotion is already running when saved: it starts an hour before now and ends a day
	 * after. A null shop or goods leaves that part unset, so the promotion is tied to no shop or
	 * to no particular goods.
	 */
	private MemberPromotion running(Brand brand, BrandLocation shop, Goods goods) throws Exception {
		long now = System.currentTimeMillis();
		MemberPromotion promotion = promotion(brand, "task-" + newID(), now - HOUR, now + DAY);
		if (shop != null) {
			promotion.setMemberPromotionLocationList(at(shop));
		}
		if (goods != null) {
			promotion.setPromotionSet(products(goods));
		}
		return memberPromotionService.createMemberPromotion(promotion);
	}

	/**
	 * Wraps a single key and value in the parameter map; the group queries below return null when
	 * given a query with no parameters at all.
	 */
	private static BaseQueryVo by(String key, Object value) {
		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put(key, value);
		return query;
	}

	/**
	 * Keeps the order of the task list, so a comparison with a fixed list also checks the order
	 * the service returned.
	 */
	private static List<Long> promotionIDs(List<MemberPromotionTask> tasks) {
		List<Long> ids = new ArrayList<Long>();
		for (MemberPromotionTask task : tasks) {
			ids.add(task.getPromotionID());
		}
		return ids;
	}

	public void testTaskJob() throws Exception {
		Brand brand = newBrand();
		long userID = newID();
		Long brandUserID = brand.getBrandUserID();
		MemberPromotion promotion = running(brand, null, null);
		join(userID, promotion, 0);

		// Both rows are looked up by the same member and brand pair, and only the direction
		// argument picks between them.
		MemberPromotionTask memberSide = memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brandUserID, 0);
		MemberPromotionTask brandSide = memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brandUserID, 1);
		assertEquals(Integer.valueOf(0), memberSide.getDirection());
		assertEquals(Integer.valueOf(1), brandSide.getDirection());
		// The two rows share one unID but keep separate ids, so unID is what ties a task's member
		// and brand rows together.
		assertEquals(memberSide.getUnID(), brandSide.getUnID());
		assertFalse(memberSide.getId().equals(brandSide.getId()));
		assertEquals(promotion.getId(), memberSide.getPromotionID());
		// the promotion counts the member who joined
		assertEquals(Integer.valueOf(1), memberPromotionService.findMemberPromotionByID(promotion.getId()).getAllotNum());

		// a task done and due its award (99) gets it on both sides
		memberSide.setStatus(1);
		// The update is made through the member row only. The brand row, read again below, must
		// show status 1 and an award time, with award 1 rather than the 99 passed here, so the
		// service carries the change to the other row.
		memberSide.setAward(99);
		memberPromotionTaskService.updateMemberPromotionTask(memberSide);
		brandSide = memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brandUserID, 1);
		assertEquals(Integer.valueOf(1), brandSide.getStatus());
		assertEquals(Integer.valueOf(1), brandSide.getAward());
		assertNotNull(brandSide.getAwardTime());

		// listed from the member's side and from the brand's
		MemberPromotionTask ofMember = new MemberPromotionTask();
		ofMember.setUserID(userID);
		// Offset 0 and limit 10 ask for the first page of up to ten tasks; the page entries come
		// with their brand and promotion attached.
		ofMember.setOffset(0);
		ofMember.setLimit(10);
		List<MemberPromotionTask> page = memberPromotionTaskService.findMemberPromotionTaskPageByConditions(ofMember);
		assertEquals(1, page.size());
		assertEquals(memberSide.getId(), page.get(0).getId());
		assertEquals(brand.getName(), page.get(0).getBrand().getName());
		assertEquals(promotion.getName(), page.get(0).getMemberPromotion().getName());
		assertEquals(Integer.valueOf(1), memberPromotionTaskService.findMemberPromotionTaskCountByConditions(ofMember));
		MemberPromotionTask ofBrand = new MemberPromotionTask();
		ofBrand.setBrandUserID(brandUserID);
		ofBrand.setStatus(1);
		// This brand-side condition sets no offset or limit, unlike the member-side one above.
		assertEquals(brandSide.getId(), memberPromotionTaskService.findMemberPromotionTaskPageByConditions(ofBrand).get(0).getId());
		assertEquals(Integer.valueOf(1), memberPromotionTaskService.findMemberPromotionTaskCountByConditions(ofBrand));
		ofBrand.setStatus(0);
		assertEquals(Integer.valueOf(0), memberPromotionTaskService.findMemberPromotionTaskCountByConditions(ofBrand));
		// A condition with no fields set returns null for the page but 0 for the count, so callers
		// must check the page for null.
		assertNull(memberPromotionTaskService.findMemberPromotionTaskPageByConditions(new MemberPromotionTask()));
		assertEquals(Integer.valueOf(0), memberPromotionTaskService.findMemberPromotionTaskCountByConditions(new MemberPromotionTask()));
		// The member id is left null here; the task id and brand user id alone find the brand row,
		// with its promotion attached.
		MemberPromotionTask one = memberPromotionTaskService.findMemberPromotionTaskByIDUserIDBrandUserID(brandSide.getId(), null, brandUserID);
		assertEquals(promotion.getName(), one.getMemberPromotion().getName());
		// Only the brand user id and the promotion id are given, yet the row found carries the
		// same unID as the brand row.
		assertEquals(brandSide.getUnID(), memberPromotionTaskService.findMemberPromotionTaskByConditions(
				null, brandUserID, promotion.getId(), null).getUnID());

		// A single removal by member and brand drops both directions, so neither lookup below
		// finds a row.
		memberPromotionTaskService.removeMemberPromotionTaskByUserIDBrandUserID(userID, brandUserID);
		assertNull(memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brandUserID, 0));
		assertNull(memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brandUserID, 1));
	}

	public void testGroupedByPromotion() throws Exception {
		Brand brand = newBrand();
		long userID = newID();
		MemberPromotion first = running(brand, null, null);
		MemberPromotion second = running(brand, null, null);
		// `first` gets one done task and one open task and `second` gets one open task, so the
		// member has three tasks across two promotions.
		join(userID, first, 1);
		join(userID, first, 0);
		join(userID, second, 0);

		// a row for each promotion, from either side
		BaseQueryVo ofMember = by("userID", userID);
		// The result is sorted ascending by promotion id, so `first` is expected before `second`.
		ofMember.setOrderBy("promotionID");
		ofMember.setDescOrAsc("ASC");
		List<MemberPromotionTask> groups = memberPromotionTaskService.findMemberPromotionTaskByGroupPage(ofMember);
		assertEquals(Arrays.asList(first.getId(), second.getId()), promotionIDs(groups));
		assertEquals(Integer.valueOf(2), memberPromotionTaskService.findMemberPromotionTaskCountByGroupPage(by("userID", userID)));
		// The brand user id is passed as a String here, while the detail query below passes the
		// Long; the test expects both forms to work.
		BaseQueryVo ofBrand = by("brandUserID", brand.getBrandUserID().toString());
		// The limit caps the page at one row, but the count below still reports both promotions
		// because it ignores the limit.
		ofBrand.setLimit(1);
		assertEquals(1, memberPromotionTaskService.findMemberPromotionTaskByGroupPage(ofBrand).size());
		assertEquals(Integer.valueOf(2), memberPromotionTaskService.findMemberPromotionTaskCountByGroupPage(ofBrand));
		// A query with no parameters returns null from both the group page and the group count.
		assertNull(memberPromotionTaskService.findMemberPromotionTaskByGroupPage(new BaseQueryVo()));
		assertNull(memberPromotionTaskService.findMemberPromotionTaskCountByGroupPage(new BaseQueryVo()));

		// the tasks within one promotion, and how far they are done
		BaseQueryVo detail = by("brandUserID", brand.getBrandUserID());
		detail.getParameters().put("promotionID", first.getId());
		// The detail page lists the two tasks of `first` one by one rather than as a single group
		// row.
		assertEquals(2, memberPromotionTaskService.findMemberPromotionTaskDetailByGroupPage(detail).size());
		assertEquals(Integer.valueOf(2), memberPromotionTaskService.findMemberPromotionTaskDetailCountByGroupPage(detail));
		// Two rows come back for the one done and the one open task of `first`; the second row is
		// expected to count one task.
		List<?> done = memberPromotionTaskService.statMemberPromotionTaskCompleteCircsDetail(detail);
		assertEquals(2, done.size());
		assertEquals(1L, ((Number) ((Map<?, ?>) done.get(1)).get("taskCount")).longValue());
		// Unlike the group queries, which return null on an empty query, the detail count throws
		// IllegalArgumentException when neither a member nor a brand is given.
		try {
			memberPromotionTaskService.findMemberPromotionTaskDetailCountByGroupPage(new BaseQueryVo());
			fail("neither the member nor the brand given");
		} catch (IllegalArgumentException expected) {
		}
		// Across the member's three tasks, row 0 has status 0 and counts the two open ones, one in
		// each promotion; both of them count as ongoing.
		List<?> circs = memberPromotionTaskService.statMemberPromotionTaskCompleteCircs(userID, null);
		assertEquals(2, circs.size());
		Map<?, ?> open = (Map<?, ?>) circs.get(0);
		assertEquals(0, ((Number) open.get("status")).intValue());
		assertEquals(2L, ((Number) open.get("taskCount")).longValue());
		assertEquals(2L, ((Number) open.get("ongoingCount")).longValue());
		assertNull(memberPromotionTaskService.statMemberPromotionTaskCompleteCircs(null, null));

		// the brand's view of each promotion's tasks
		MemberPromotionTaskQueryVo effect = new MemberPromotionTaskQueryVo();
		effect.setBrandUserId(brand.getBrandUserID());
		// The query takes Integer ids, so the Long promotion id is narrowed with intValue.
		effect.setPromotionIds(new Integer[] { first.getId().intValue() });
		// A creation start one hour back still covers the two tasks just made, giving one row with
		// taskCount 2. Moving the start an hour ahead below leaves no rows.
		effect.setCreateStarttime(System.currentTimeMillis() - HOUR);
		List<?> effects = memberPromotionTaskService.findMemberPromoTaskEffect(effect);
		assertEquals(1, effects.size());
		assertEquals(2L, ((Number) ((Map<?, ?>) effects.get(0)).get("taskCount")).longValue());
		effect.setCreateStarttime(System.currentTimeMillis() + HOUR);
		assertEquals(0, memberPromotionTaskService.findMemberPromoTaskEffect(effect).size());
	}

	/** A member's open chapter cards that the shops of an e-ticket take, for any goods or for the goods bought. */
	public void testChapterCardsInShop() throws Exception {
		Brand brand = newBrand();
		long userID = newID();
		// Two shops of the brand in different provinces and places; only `shop` is tied to the
		// promotions whose cards should come back.
		BrandLocation shop = newShop(brand, 11, 39.9, 116.4);
		BrandLocation elsewhere = newShop(brand, 12, 31.2, 121.5);
		// Both goods share a category; `other` is tied to no promotion and is used for a purchase
		// of goods no promotion names.
		Goods goods = newGoods(brand, "0101", 1, 0);
		Goods other = newGoods(brand, "0101", 1, 0);
		// Four promotions: one for any goods at `shop`, one for `goods` at `shop`, one at the
		// other shop, and one at `shop` whose task is joined as done.
		MemberPromotion anyGoods = running(brand, shop, null);
		MemberPromotion forGoods = running(brand, shop, goods);
		MemberPromotion otherShop = running(brand, elsewhere, null);
		MemberPromotion used = running(brand, shop, null);
		MemberPromotionTask anyCard = join(userID, anyGoods, 0);
		MemberPromotionTask goodsCard = join(userID, forGoods, 0);
		join(userID, otherShop, 0);
		join(userID, used, 1);

		EticketDetail eticket = new EticketDetail();
		eticket.setUserId(userID);
		eticket.setBrandUserId(brand.getBrandUserID());
		// A random code id lets the saved ticket be found again, since the batch save returns
		// nothing to read its generated id from.
		eticket.setCodeId(UUID.randomUUID().toString());
		eticket.setPromotionId(forGoods.getId());
		eticket.setGoodsId(goods.getId());
		eticket.setCreateTime(System.currentTimeMillis());
		eticketDetailService.saveEticketBatch(Collections.singletonList(eticket));
		// The service takes the tickets as an array of their generated int ids.
		int[] etickets = { eticketDetailService.findEticketByCodeId(eticket.getCodeId()).getId() };

		long now = System.currentTimeMillis();
		// Only the open cards at `shop` come back: the card from the other shop and the done card
		// are left out. The any-goods card comes first, read from the member side (direction 0).
		List<MemberPromotionTask> cards = memberPromotionTaskService.findChapterCardByUserId(etickets, userID,
				goods.getId().intValue(), brand.getBrandUserID(), now);
		assertEquals(2, cards.size());
		assertEquals(anyCard.getUnID(), cards.get(0).getUnID());
		assertEquals(Integer.valueOf(0), cards.get(0).getDirection());
		assertEquals(goodsCard.getUnID(), cards.get(1).getUnID());
		assertEquals(forGoods.getName(), cards.get(1).getMemberPromotion().getName());
		// For goods the goods promotion does not name, only the any-goods card is left.
		assertEquals(1, memberPromotionTaskService.findChapterCardByUserId(etickets, userID,
				other.getId().intValue(), brand.getBrandUserID(), now).size());
		// cards of promotions ended by then are not taken
		assertEquals(0, memberPromotionTaskService.findChapterCardByUserId(etickets, userID,
				goods.getId().intValue(), brand.getBrandUserID(), now + 2 * DAY).size());
	}
}

/*
 * Drives single promotions through MemberPromotionService: making them with goods and shops,
 * reading them back, updating, approving, joining them into a brand union and removing them. It
 * also covers starry points, survey binding, view counts and lists over every brand. Goods and
 * unions travel as JSON text in promotionSet: what products(...) gives for plain goods, a
 * promotions array naming the joined promotions for a union, and a product array for editing the
 * goods part or the basic part. findMemberPromotionDetailByID reads a promotion with its brand,
 * product rows and location rows, while findMemberPromotionByID reads the promotion alone.
 */
package com.drarolia.community.core.promotions;

import java.util.ArrayList;
import java.util.List;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionLocationService;
import com.drarolia.community.core.service.MemberPromotionProductService;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;
import com.drarolia.community.core.vo.MemberPromotionVo;

/**
 * A brand's promotion through MemberPromotionService: made with its goods and shops, approved by
 * the state of its goods, joined into a brand union, and its starry points, survey and views.
 */
public class MemberPromotionServiceTest extends PromotionsTestCase {

	/**
	 * Used to check that removal takes the promotion's location and product rows with it, and to
	 * read product rows directly.
	 */
	private MemberPromotionLocationService memberPromotionLocationService;
	private MemberPromotionProductService memberPromotionProductService;

	public void setMemberPromotionLocationService(MemberPromotionLocationService memberPromotionLocationService) {
		this.memberPromotionLocationService = memberPromotionLocationService;
	}

	public void setMemberPromotionProductService(MemberPromotionProductService memberPromotionProductService) {
		this.memberPromotionProductService = memberPromotionProductService;
	}

	/**
	 * A brand filter with an explicit first page: offset 0 and at most 10 rows.
	 */
	private MemberPromotionQueryVo ofBrands(Brand... brands) {
		Integer[] ids = new Integer[brands.length];
		for (int i = 0; i < brands.length; i++) {
			ids[i] = brands[i].getBrandUserID().intValue();
		}
		MemberPromotionQueryVo vo = new MemberPromotionQueryVo();
		vo.setBrandUserID(ids);
		vo.setOffset(0);
		vo.setLimit(10);
		return vo;
	}

	public void testPromotionJob() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		BrandLocation shop = newShop(brand, 11, 39.9, 116.4);
		Goods goods = newGoods(brand, "0101", 1, 0);
		// Running from an hour ago for ten days, with one goods and one shop, so it shows in the
		// mall list below.
		MemberPromotion promotion = promotion(brand, "job-" + newID(), now - HOUR, now + 10 * DAY);
		promotion.setPromotionSet(products(goods));
		promotion.setMemberPromotionLocationList(at(shop));
		Long id = memberPromotionService.createMemberPromotion(promotion).getId();
		assertNotNull(id);

		MemberPromotion read = memberPromotionService.findMemberPromotionDetailByID(id);
		assertEquals(promotion.getName(), read.getName());
		assertEquals(brand.getName(), read.getBrand().getName());
		assertEquals(goods.getId(), read.getMemberPromotionProductList().get(0).getGoodsID());
		assertEquals(shop.getId(), read.getMemberPromotionLocationList().get(0).getShopID());
		// the shop the promotion runs at is marked for a new index
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, brandLocationService.findBrandLocationByID(shop.getId()).getIndexStatus());

		// an approved promotion that changes is marked for a new index; its shops are replaced
		BrandLocation other = newShop(brand, 12, 31.2, 121.5);
		read.setName(read.getName() + "-changed");
		// The new location list replaces the old one, so only other is left; the goods row stays,
		// one product after the update.
		read.setMemberPromotionLocationList(at(other));
		memberPromotionService.updateMemberPromotion(read);
		MemberPromotion changed = memberPromotionService.findMemberPromotionDetailByID(id);
		assertEquals(promotion.getName() + "-changed", changed.getName());
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, changed.getIndexStatus());
		assertEquals(1, changed.getMemberPromotionLocationList().size());
		assertEquals(other.getId(), changed.getMemberPromotionLocationList().get(0).getShopID());
		assertEquals(1, changed.getMemberPromotionProductList().size());

		MemberPromotionQueryVo query = ofBrands(brand);
		List<MemberPromotionQueryResultBo> page = memberPromotionService.findMallMemberPromotionsPage(query);
		assertEquals(1, page.size());
		assertEquals(id, page.get(0).getId());
		assertEquals(brand.getId(), page.get(0).getBrand().getId());
		// The mall list already shows the changed promotion with its new shop.
		assertEquals(other.getId(), page.get(0).getMemberPromotionLocationList().get(0).getShopID());
		assertEquals(Integer.valueOf(1), memberPromotionService.findMallMemberPromotionsCount(query));

		// Removal takes the location and product rows too, and the brand's mall count falls to 0.
		memberPromotionService.removeMemberPromotionByID(id);
		assertNull(memberPromotionService.findMemberPromotionByID(id));
		assertEquals(0, memberPromotionLocationService.findMemberPromotionLocationByPromotionID(id).size());
		assertEquals(0, memberPromotionProductService.findMemberPromotionProductByPromotionID(id).size());
		assertEquals(Integer.valueOf(0), memberPromotionService.findMallMemberPromotionsCount(ofBrands(brand)));
	}

	/** A mall promotion (case type over 99) that is approved again follows the state of its goods. */
	public void testApprovalFollowsGoods() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		Goods onSale = newGoods(brand, "0101", 1, 0);
		Goods offSale = newGoods(brand, "0101", 9, 0);
		Goods deleted = newGoods(brand, "0101", 1, 1);
		// expected holds, by position, the status each promotion should end with after approval: 1
		// for the goods on sale, 9 for the goods made with 9, and 0 for the deleted goods.
		int[] expected = { 1, 9, 0 };
		Goods[] goods = { onSale, offSale, deleted };
		for (int i = 0; i < goods.length; i++) {
			MemberPromotion promotion = promotion(brand, "mall-" + newID(), now, now + DAY);
			promotion.setCaseType(100);
			promotion.setPromotionSet(products(goods[i]));
			memberPromotionService.createMemberPromotion(promotion);
			promotion.setStatus(1);
			// Status 1 is set and updatePromotion is applied, but for case type 100 the stored
			// status follows the goods instead. Only a result of 1 also marks the promotion for a
			// new index; the others leave its index status at 0.
			memberPromotionService.updatePromotion(promotion);
			MemberPromotion read = memberPromotionService.findMemberPromotionByID(promotion.getId());
			assertEquals(Integer.valueOf(expected[i]), read.getStatus());
			assertEquals(expected[i] == 1 ? Constant.TEXT_INDEX_STATUS_UPDATE : Integer.valueOf(0), read.getIndexStatus());
		}
		// a community promotion (case type up to 99) is approved whatever its goods
		MemberPromotion community = promotion(brand, "community-" + newID(), now, now + DAY);
		community.setPromotionSet(products(deleted));
		memberPromotionService.createMemberPromotion(community);
		// Here the test sets no status before updatePromotion, and the stored status is still 1
		// although the only goods is deleted.
		memberPromotionService.updatePromotion(community);
		assertEquals(Integer.valueOf(1), memberPromotionService.findMemberPromotionByID(community.getId()).getStatus());
	}

	public void testStarryPointsSurveyAndViews() throws Exception {
		long now = System.currentTimeMillis();
		MemberPromotion promotion = memberPromotionService.createMemberPromotion(
				promotion(newBrand(), "points-" + newID(), now, now + DAY));
		int id = promotion.getId().intValue();

		// Returns -1 when no id is given. A value of null or -1 leaves that point as it is.
		// Setting 5 and then (-1, 7) gives pay 5 and share 7. Setting (8, 9) and then (-1, -1)
		// leaves 8 and 9, and that second call returns -1 because nothing was given.
		assertEquals(Integer.valueOf(-1), memberPromotionService.updatePayOrShareStarryPoint(null, 1, 1));
		assertEquals(Integer.valueOf(1), memberPromotionService.updatePayOrShareStarryPoint(id, 5, null));
		assertEquals(Integer.valueOf(1), memberPromotionService.updatePayOrShareStarryPoint(id, -1, 7));
		MemberPromotion read = memberPromotionService.findMemberPromotionByID(promotion.getId());
		assertEquals(Integer.valueOf(5), read.getPayStarryPoint());
		assertEquals(Integer.valueOf(7), read.getShareStarryPoint());
		assertEquals(Integer.valueOf(1), memberPromotionService.updatePayOrShareStarryPoint(id, 8, 9));
		assertEquals(Integer.valueOf(-1), memberPromotionService.updatePayOrShareStarryPoint(id, -1, -1));
		read = memberPromotionService.findMemberPromotionByID(promotion.getId());
		assertEquals(Integer.valueOf(8), read.getPayStarryPoint());
		assertEquals(Integer.valueOf(9), read.getShareStarryPoint());

		// a survey is bound to listed promotions only
		BindSurveyVo survey = new BindSurveyVo();
		survey.setSurveyId("survey-" + id);
		survey.setSurveyPoint(3);
		// Binding without any promotion id throws CommunityException. With one id it returns 1 and
		// sets both the survey id and its point.
		try {
			memberPromotionService.updateBindSurvey(survey);
			fail("no promotion given");
		} catch (CommunityException expected) {
		}
		survey.setMemberPromotionId(new Integer[] { id });
		assertEquals(Integer.valueOf(1), memberPromotionService.updateBindSurvey(survey));
		read = memberPromotionService.findMemberPromotionByID(promotion.getId());
		assertEquals("survey-" + id, read.getSurveyId());
		assertEquals(Integer.valueOf(3), read.getSurveyPoint());
		// Removing by the promotion id as text returns 1 and clears both fields to null.
		assertEquals(Integer.valueOf(1), memberPromotionService.removeBindSurvey(String.valueOf(id)));
		read = memberPromotionService.findMemberPromotionByID(promotion.getId());
		assertNull(read.getSurveyId());
		assertNull(read.getSurveyPoint());

		// views on the site and on mobile are counted apart
		assertEquals(1, memberPromotionService.updateBrowseCount(id, "www"));
		assertEquals(1, memberPromotionService.updateBrowseCount(id, "www"));
		assertEquals(1, memberPromotionService.updateBrowseCount(id, "mobile"));
		try {
			memberPromotionService.updateBrowseCount(id, "wap");
			fail("unknown portal");
		} catch (IllegalArgumentException expected) {
		}
		MemberPromotion stored = memberPromotionService.findMemberPromotionListByIDs(new Long[] { promotion.getId() }).get(0);
		assertEquals(2, stored.getWwwBrowseCount());
		assertEquals(1, stored.getMobileBrowseCount());
		assertEquals(2, memberPromotionService.findMemberPromotionByID(promotion.getId()).getWwwBrowseCount());
	}

	/** A brand union takes over the goods and shops of the promotions that join it. */
	public void testBrandUnion() throws Exception {
		long now = System.currentTimeMillis();
		Brand member = newBrand();
		Goods goods = newGoods(member, "0101", 1, 0);
		BrandLocation memberShop = newShop(member, 11, 39.9, 116.4);
		MemberPromotion joined = promotion(member, "joined-" + newID(), now, now + DAY);
		joined.setPromotionSet(products(goods));
		joined.setMemberPromotionLocationList(at(memberShop));
		memberPromotionService.createMemberPromotion(joined);

		Brand owner = newBrand();
		BrandLocation ownShop = newShop(owner, 12, 31.2, 121.5);
		MemberPromotion union = promotion(owner, "union-" + newID(), now, now + DAY);
		// The union's promotionSet names the joined promotion and its brand user id. The union
		// then reads back with joined's one goods row and two shops, joined's shop listed before
		// the union's own.
		union.setPromotionSet("{\"promotions\":[{\"promotionid\":" + joined.getId() + ",\"branduserid\":"
				+ member.getBrandUserID() + "}]}");
		union.setMemberPromotionLocationList(at(ownShop));
		memberPromotionService.createMemberPromotion(union);
		MemberPromotion read = memberPromotionService.findMemberPromotionDetailByID(union.getId());
		assertEquals(1, read.getMemberPromotionProductList().size());
		assertEquals(goods.getId(), read.getMemberPromotionProductList().get(0).getGoodsID());
		assertEquals(2, read.getMemberPromotionLocationList().size());
		assertEquals(memberShop.getId(), read.getMemberPromotionLocationList().get(0).getShopID());

		// no promotion joins any more: the taken over goods and shops go, the union's own shops stay
		union.setPromotionSet("{\"promotions\":[]}");
		memberPromotionService.updateMemberPromotion(union);
		read = memberPromotionService.findMemberPromotionDetailByID(union.getId());
		assertEquals(0, read.getMemberPromotionProductList().size());
		assertEquals(1, read.getMemberPromotionLocationList().size());
		assertEquals(ownShop.getId(), read.getMemberPromotionLocationList().get(0).getShopID());
		assertEquals(1, memberPromotionService.findMemberPromotionDetailByID(joined.getId()).getMemberPromotionProductList().size());
	}

	/** Editing the goods part keeps the listed goods' rows; editing the basic part moves their dates. */
	public void testProductAndBasicParts() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		Goods first = newGoods(brand, "0101", 1, 0);
		Goods second = newGoods(brand, "0101", 1, 0);
		MemberPromotion promotion = promotion(brand, "parts-" + newID(), now, now + DAY);
		promotion.setPromotionSet(products(first));
		memberPromotionService.createMemberPromotion(promotion);
		// kept is the id of first's product row, held as a String. Naming it as mppid below
		// updates that row instead of adding one.
		String kept = memberPromotionService.findMemberPromotionDetailByID(promotion.getId()).getMemberPromotionProductList().get(0).getId();

		// The first entry names the kept row and gives a sell price of 12.5. The second has no
		// mppid and adds a row for second, so two rows follow, with kept first.
		promotion.setPromotionSet("{\"product\":[{\"mppid\":\"" + kept + "\",\"id\":" + first.getId() + ",\"sellPrice\":12.5},{\"id\":"
				+ second.getId() + ",\"name\":\"second\",\"rank\":2}]}");
		memberPromotionService.updatePromotionProductModel(promotion);
		List<MemberPromotionProduct> products = memberPromotionService.findMemberPromotionDetailByID(promotion.getId()).getMemberPromotionProductList();
		assertEquals(2, products.size());
		assertEquals(kept, products.get(0).getId());
		assertEquals(Float.valueOf(12.5f), products.get(0).getSellPrice());
		assertEquals(second.getId(), products.get(1).getGoodsID());

		// startTime comes as the string 1.4E12 and deadline as a number, yet both land as whole
		// values, 1400000000000 and 1500000000000. The single product entry's useWeek and day
		// times reach every product row of the promotion.
		promotion.setPromotionSet("{\"startTime\":\"1.4E12\",\"deadline\":1500000000000,\"product\":[{\"useWeek\":31,"
				+ "\"useDayBeginTime\":3600000,\"useDayEndTime\":7200000}]}");
		memberPromotionService.updatePromotionBasicModel(promotion);
		for (MemberPromotionProduct product : memberPromotionProductService
				.findMemberPromotionProductByPromotionID(promotion.getId())) {
			assertEquals(Long.valueOf(1400000000000L), product.getStartTime());
			assertEquals(Long.valueOf(1500000000000L), product.getDeadline());
			assertEquals(Integer.valueOf(31), product.getUseWeek());
			assertEquals(Long.valueOf(7200000L), product.getUseDayEndTime());
		}
		// a basic part without dates leaves the goods' dates alone
		promotion.setPromotionSet("{\"product\":[{\"useWeek\":1}]}");
		// With no dates in it, the part leaves useWeek at 31 as well, even though it gives useWeek
		// 1.
		memberPromotionService.updatePromotionBasicModel(promotion);
		assertEquals(Integer.valueOf(31), memberPromotionProductService.findMemberPromotionProductByPromotionID(promotion.getId()).get(0).getUseWeek());
	}

	/** Lists over every brand, narrowed by a deadline no earlier test has reached. */
	public void testListsAndStore() throws Exception {
		long now = System.currentTimeMillis();
		// now plus 3000000000000 ms, past any deadline the other tests set, so narrowing by this
		// deadline leaves just the two promotions made here.
		long farDeadline = 3000000000000L + now;
		Brand brand = newBrand();
		MemberPromotion running = memberPromotionService.createMemberPromotion(promotion(brand, "far-" + newID(), now - HOUR, farDeadline));
		MemberPromotion pending = promotion(brand, "far-pending-" + newID(), now - HOUR, farDeadline);
		// pending is stored with status 0, so the status 1 list finds running alone, while the
		// lists with no status find both.
		pending.setStatus(0);
		memberPromotionService.createMemberPromotion(pending);

		MemberPromotionVo vo = new MemberPromotionVo();
		vo.setStatus(1);
		vo.setStartTime(now);
		vo.setDeadline(farDeadline);
		vo.setOffset(0);
		vo.setLimit(10);
		List<MemberPromotion> valid = memberPromotionService.findAllMemberPromotionByVoPage(vo);
		assertEquals(1, valid.size());
		assertEquals(running.getId(), valid.get(0).getId());
		assertEquals(brand.getName(), valid.get(0).getBrand().getName());
		assertEquals(Integer.valueOf(1), memberPromotionService.findAllMemberPromotionCountByVo(vo));
		vo.setStatus(null);
		assertEquals(2, memberPromotionService.findAllPromotionByVoPage(vo).size());
		assertEquals(Integer.valueOf(2), memberPromotionService.findAllPromotionCountByVo(vo));
		vo.setLimit(1);
		// Cut to one row, pending, the later made of the two, is expected first.
		assertEquals(pending.getId(), memberPromotionService.findAllPromotionByVoPage(vo).get(0).getId());

		// the store lists what runs now; a promotion that has not started is not in it
		MemberPromotion later = memberPromotionService.createMemberPromotion(promotion(brand, "later-" + newID(), now + DAY, now + 2 * DAY));
		// No brand, dates or paging are given, so rows from other tests can be listed too. The
		// test checks only that running is in the list and that later, which starts tomorrow, is
		// not.
		MemberPromotionVo store = new MemberPromotionVo();
		store.setStatus(1);
		List<MemberPromotion> shown = memberPromotionService.findStoreMemberPromotionByVoPage(store);
		assertTrue(ids(shown).contains(running.getId()));
		assertFalse(ids(shown).contains(later.getId()));
		assertTrue(memberPromotionService.findStoreMemberPromotionByVoCount(store) > 0);
	}

	/**
	 * Ids in list order, for comparing whole lists and for contains checks.
	 */
	private static List<Long> ids(List<MemberPromotion> promotions) {
		List<Long> ids = new ArrayList<Long>();
		for (MemberPromotion promotion : promotions) {
			ids.add(promotion.getId());
		}
		return ids;
	}
}

/*
 * Checks the mall's promotion lists end to end through MemberPromotionService and
 * MemberPromotionProductService. Each test makes fresh brands, shops, goods and promotions with
 * the helpers of PromotionsTestCase. It then asks for a page and a count with the same query
 * object, and compares the ids in order and the totals. Start and end times are offsets from
 * System.currentTimeMillis(), so whether a promotion counts as running, ended or coming depends on
 * those offsets at the moment the lists are read.
 */
package com.drarolia.community.core.promotions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.service.MemberPromotionProductService;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.GoodsQueryVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;

/**
 * The mall's promotion lists: by area, by distance, by brand and by goods, by shop, and the lists
 * a brand union chooses from.
 */
public class MallPromotionListTest extends PromotionsTestCase {

	/**
	 * Set through its setter. Only the goods-category queries in testListsByGoods use it; the
	 * other lists go through memberPromotionService.
	 */
	private MemberPromotionProductService memberPromotionProductService;

	public void setMemberPromotionProductService(MemberPromotionProductService memberPromotionProductService) {
		this.memberPromotionProductService = memberPromotionProductService;
	}

	/**
	 * Builds a query holding just the brand user ids of the given brands, each narrowed to an
	 * Integer with intValue(). No offset or limit is set, so paging is whatever a new
	 * MemberPromotionQueryVo carries, and the tests add their filters or order to the returned
	 * object.
	 */
	private MemberPromotionQueryVo ofBrands(Brand... brands) {
		Integer[] ids = new Integer[brands.length];
		for (int i = 0; i < brands.length; i++) {
			ids[i] = brands[i].getBrandUserID().intValue();
		}
		MemberPromotionQueryVo vo = new MemberPromotionQueryVo();
		vo.setBrandUserID(ids);
		return vo;
	}

	/**
	 * Saves a promotion that started an hour ago, so it is already running when the lists are
	 * read, and that ends at deadline. It runs at the one shop given and carries products only
	 * when goods is not null. The sellcount set here is what the sellcount order and the
	 * best-selling-first list sort on.
	 */
	private MemberPromotion create(Brand brand, String name, long deadline, int sellcount, BrandLocation shop, Goods goods) throws Exception {
		MemberPromotion promotion = promotion(brand, name, System.currentTimeMillis() - HOUR, deadline);
		promotion.setSellcount(sellcount);
		promotion.setMemberPromotionLocationList(at(shop));
		if (goods != null) {
			promotion.setPromotionSet(products(goods));
		}
		return memberPromotionService.createMemberPromotion(promotion);
	}

	/**
	 * Reduces a list of promotions, or of MemberPromotionQueryResultBo rows, to their ids in list
	 * order, so one assertEquals checks both which rows came back and their order.
	 */
	private static List<Long> ids(List<? extends MemberPromotion> promotions) {
		List<Long> ids = new ArrayList<Long>();
		for (MemberPromotion promotion : promotions) {
			ids.add(promotion.getId());
		}
		return ids;
	}

	public void testListsByAreaDistanceAndBrand() throws Exception {
		long now = System.currentTimeMillis();
		int province = newID();
		Brand a = newBrand();
		Brand b = newBrand();
		// The two shops are in neighbouring provinces and lie far apart, so the area and distance
		// filters can split brand a from brand b.
		BrandLocation shopA = newShop(a, province, 39.90, 116.40);
		BrandLocation shopB = newShop(b, province + 1, 31.23, 121.47);
		String name = "mall-" + newID();
		// a1 ends sooner and sells less than a2 (5 days and 5 sold, against 6 days and 9 sold), so
		// the deadline order and the sellcount order put them the other way round.
		MemberPromotion a1 = create(a, name + "-a1", now + 5 * DAY, 5, shopA, null);
		MemberPromotion a2 = create(a, name + "-a2", now + 6 * DAY, 9, shopA, null);
		// b1 runs on another weekday only, b2 on today among others
		int today = new MemberPromotionQueryVo().getTimerWeek();
		// otherDay is 2 unless today is 2, when it is 3, so it never equals today; b2 then carries
		// their product, for example 4 * 2 = 8.
		int otherDay = today == 2 ? 3 : 2;
		MemberPromotion b1 = promotion(b, name + "-b1", now - HOUR, now + 7 * DAY);
		b1.setTimerWeek(otherDay);
		b1.setMemberPromotionLocationList(at(shopB));
		memberPromotionService.createMemberPromotion(b1);
		MemberPromotion b2 = promotion(b, name + "-b2", now - HOUR, now + 7 * DAY);
		b2.setTimerWeek(today * otherDay);
		b2.setMemberPromotionLocationList(at(shopB));
		memberPromotionService.createMemberPromotion(b2);

		// newest deadline first unless an order is given
		MemberPromotionQueryVo all = ofBrands(a, b);
		// b2 ends in 7 days, a2 in 6 and a1 in 5, giving b2, a2, a1. b1 has the same deadline as
		// b2 but is left out of both the page and the count of 3.
		assertEquals(Arrays.asList(b2.getId(), a2.getId(), a1.getId()), ids(memberPromotionService.findMallMemberPromotionsPage(all)));
		assertEquals(Integer.valueOf(3), memberPromotionService.findMallMemberPromotionsCount(all));
		MemberPromotionQueryVo paged = ofBrands(a, b);
		paged.setOrderBy("sellcount");
		paged.setDescOrasc("DESC");
		// Sorted by sellcount downward, a2 (9) comes before a1 (5), so skipping one row and taking
		// one leaves a1 alone.
		paged.setOffset(1);
		paged.setLimit(1);
		assertEquals(Arrays.asList(a1.getId()), ids(memberPromotionService.findMallMemberPromotionsPage(paged)));
		MemberPromotionQueryVo inArea = ofBrands(a, b);
		// Only shopA is in this province; shopB is in the next one, so the count drops to brand
		// a's two promotions.
		inArea.setProvince(province);
		assertEquals(Integer.valueOf(2), memberPromotionService.findMallMemberPromotionsCount(inArea));

		// a name is matched in part, or whole when the query is exact
		MemberPromotionQueryVo named = ofBrands(a, b);
		named.setMemberPromotionName(name + "-a");
		// name + "-a" is part of both a1's and a2's names, so both count. With specifyQuery set to
		// "1", the same text must equal a whole name and matches none.
		assertEquals(Integer.valueOf(2), memberPromotionService.findMallMemberPromotionsCount(named));
		named.setSpecifyQuery("1");
		assertEquals(Integer.valueOf(0), memberPromotionService.findMallMemberPromotionsCount(named));
		named.setMemberPromotionName(name + "-a1");
		assertEquals(Arrays.asList(a1.getId()), ids(memberPromotionService.findMallMemberPromotionsPage(named)));

		// near a point: the promotions with a shop within reach, with the distance to it
		MemberPromotionQueryVo near = ofBrands(a, b);
		near.setLatitude(39.91);
		near.setLongitude(116.41);
		// The point is 0.01 degree north and east of shopA. At that latitude this is about 1.11
		// and 0.85, or about 1.4 together, so the distance reads as kilometres. A reach of 5.0
		// takes in shopA but not shopB, while 1.0 below falls short even of shopA.
		near.setExcursion(5.0);
		near.setOrderBy("distance");
		List<MemberPromotionQueryResultBo> nearby = memberPromotionService.findMallMemberPromotionsPage(near);
		assertEquals(2, nearby.size());
		assertEquals(1.4, nearby.get(0).getDistance(), 0.1);
		assertEquals(shopA.getId(), nearby.get(0).getMemberPromotionLocationList().get(0).getShopID());
		assertEquals(Integer.valueOf(2), memberPromotionService.findMallMemberPromotionsCount(near));
		near.setExcursion(1.0);
		assertEquals(Integer.valueOf(0), memberPromotionService.findMallMemberPromotionsCount(near));

		// by brand: a row for each brand, its promotion that ends first
		MemberPromotionQueryVo brands = ofBrands(a, b);
		List<MemberPromotionQueryResultBo> brandRows = memberPromotionService.findMallMemberPromotionBrandPage(brands);
		// Brand a's row is a1, which ends a day before a2. Brand b's row is b2, since b1 is not
		// listed today.
		assertEquals(Arrays.asList(a1.getId(), b2.getId()), ids(brandRows));
		assertEquals(b.getName(), brandRows.get(1).getBrand().getName());
		assertEquals(Integer.valueOf(2), memberPromotionService.findMallMemberPromotionBrandCount(brands));
		brands.setLatitude(31.23);
		brands.setLongitude(121.47);
		// Centred on shopB with a reach of 1.0, only brand b's shop is close enough, so one row is
		// left.
		brands.setExcursion(1.0);
		assertEquals(Arrays.asList(b2.getId()), ids(memberPromotionService.findMallMemberPromotionBrandPage(brands)));
		assertEquals(Integer.valueOf(1), memberPromotionService.findMallMemberPromotionBrandCount(brands));

		// one brand's promotions, the best selling first
		MemberPromotionQueryVo ofA = ofBrands(a);
		assertEquals(Arrays.asList(a2.getId(), a1.getId()), ids(memberPromotionService.findMallOneMemberPromotion4BrandPage(ofA)));
		assertEquals(Integer.valueOf(2), memberPromotionService.findMallOneMemberPromotion4BrandCount(ofA));
		ofA.setLatitude(31.23);
		ofA.setLongitude(121.47);
		ofA.setExcursion(1.0);
		// Centred on shopB, brand a has no shop within 1.0, so both the page and the count are
		// empty.
		assertEquals(0, memberPromotionService.findMallOneMemberPromotion4BrandPage(ofA).size());
		assertEquals(Integer.valueOf(0), memberPromotionService.findMallOneMemberPromotion4BrandCount(ofA));
	}

	public void testListsByGoods() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		BrandLocation shop = newShop(brand, 11, 39.9, 116.4);
		Goods sold = newGoods(brand, "1201", 1, 0);
		Goods other = newGoods(brand, "1301", 1, 0);
		MemberPromotion running = create(brand, "goods-" + newID(), now + DAY, 0, shop, sold);
		// ended carries the same goods but ended a day ago and has no shop, and the third
		// promotion carries other goods, so only running should be found for sold.
		MemberPromotion ended = promotion(brand, "ended-" + newID(), now - 2 * DAY, now - DAY);
		ended.setPromotionSet(products(sold));
		memberPromotionService.createMemberPromotion(ended);
		create(brand, "other-" + newID(), now + DAY, 0, shop, other);

		List<MemberPromotionProduct> offered = memberPromotionService.findMemberPromotionByGoodsIDsBrandUserID(
				new Long[] { sold.getId() }, brand.getBrandUserID());
		assertEquals(1, offered.size());
		assertEquals(running.getName(), offered.get(0).getMemberPromotion().getName());
		Map<String, Object> query = new HashMap<String, Object>();
		query.put("goodsID", sold.getId());
		query.put("brandUserID", brand.getBrandUserID());
		assertEquals(Arrays.asList(running.getId()), ids(memberPromotionService.findGoodsIsPromotioning(query)));

		// goods of a top category: category ids count by their first two digits
		GoodsQueryVo goods = new GoodsQueryVo();
		goods.setBrandID(brand.getId());
		goods.setStringIDs(new String[] { "1299" });
		// 1299 and sold's 1201 share the first two digits, 12, so the product rows of running and
		// ended both count; ended's past deadline does not keep it out. other's 1301 does not
		// match.
		assertEquals(2, memberPromotionProductService.findMemberPromotionProductByGoodsQueryVo(goods).size());
		assertEquals(Integer.valueOf(2), memberPromotionProductService.findMemberPromotionProductCountByGoodsQueryVo(goods));
		goods.setStringIDs(null);
		// With no category, every product row of the brand counts: running's, ended's and the
		// third promotion's, three in all. Sorted by goods id downward and cut to one row, other's
		// goods is expected first.
		goods.setOrderBy("p.goodsID");
		goods.setAscOrDesc("DESC");
		goods.setLimit(1);
		assertEquals(other.getId(), memberPromotionProductService.findMemberPromotionProductByGoodsQueryVo(goods).get(0).getGoodsID());
		assertEquals(Integer.valueOf(3), memberPromotionProductService.findMemberPromotionProductCountByGoodsQueryVo(goods));
	}

	public void testListsByShop() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		BrandLocation shop = newShop(brand, 11, 39.9, 116.4);
		Goods goods = newGoods(brand, "0101", 1, 0);
		MemberPromotion running = create(brand, "shop-" + newID(), now + DAY, 0, shop, goods);
		// coming starts a day from now, so it is not running yet, while running started an hour
		// ago through create.
		MemberPromotion coming = promotion(brand, "coming-" + newID(), now + DAY, now + 2 * DAY);
		coming.setMemberPromotionLocationList(at(shop));
		memberPromotionService.createMemberPromotion(coming);

		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("brandId", brand.getId());
		try {
			// Both shop lists reject a query that names a brand but no shop.
			memberPromotionService.findMallMemberPromotionsByShopIdPage(query);
			fail("no shop given");
		} catch (IllegalArgumentException expected) {
		}
		try {
			memberPromotionService.findPromotionForecast(query);
			fail("no shop given");
		} catch (IllegalArgumentException expected) {
		}
		query.getParameters().put("shopId", shop.getId());
		List<MemberPromotionQueryResultBo> runningAt = memberPromotionService.findMallMemberPromotionsByShopIdPage(query);
		assertEquals(Arrays.asList(running.getId()), ids(runningAt));
		assertEquals(goods.getId(), runningAt.get(0).getMemberPromotionProductList().get(0).getGoodsID());
		assertEquals(Integer.valueOf(1), memberPromotionService.findMallMemberPromotionsByShopIdCount(query));
		// The forecast holds the promotion that has yet to start, and the count per shop counts
		// only the running one.
		assertEquals(Arrays.asList(coming.getId()), ids(memberPromotionService.findPromotionForecast(query)));
		List<?> perShop = memberPromotionService.statShopMemberPromotionCount(query);
		assertEquals(1, perShop.size());
		// The count comes back in a Map under promotionCount. Reading it through Number accepts
		// whatever numeric type it holds.
		assertEquals(1L, ((Number) ((Map<?, ?>) perShop.get(0)).get("promotionCount")).longValue());
	}

	public void testBrandUnionChoicesAndActives() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		// marked started two hours ago and coming starts in an hour, both with logo 1; plain has
		// no logo and started an hour ago.
		MemberPromotion marked = promotion(brand, "marked-" + newID(), now - 2 * HOUR, now + DAY);
		marked.setLogo(1);
		memberPromotionService.createMemberPromotion(marked);
		MemberPromotion coming = promotion(brand, "coming-" + newID(), now + HOUR, now + DAY);
		coming.setLogo(1);
		memberPromotionService.createMemberPromotion(coming);
		memberPromotionService.createMemberPromotion(promotion(brand, "plain-" + newID(), now - HOUR, now + DAY));

		// a union chooses among promotions that carry the brand's mark
		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("brandUserID", brand.getBrandUserID());
		query.setOrderBy("startTime");
		query.setDescOrAsc("ASC");
		// Only the two promotions with logo 1 are offered, ordered by start time upward, so marked
		// comes first.
		assertEquals(Arrays.asList(marked.getId(), coming.getId()), ids(memberPromotionService.findBrandCollectPromotionList(query)));
		assertEquals(Integer.valueOf(2), memberPromotionService.findBrandCollectPromotionCount(query));
		// the brand's promotions running now
		assertEquals(Integer.valueOf(2), memberPromotionService.findActivesCountByQueryVo(query));
		query.setLimit(1);
		assertEquals(Arrays.asList(marked.getId()), ids(memberPromotionService.findActivesByQueryVo(query)));
	}
}

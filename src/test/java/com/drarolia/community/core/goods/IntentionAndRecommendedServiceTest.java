/*
 * Tests intentions on goods and recommendations by type and time range, creating each record
 * through its service and reading it back. Intentions are tied to a goods made with
 * GoodsServiceTest.goods, and the lookups are expected to attach that goods to each intention.
 * Recommendations have a type, a data string and begin and end times. The tests check the time
 * overlap rule and that type 2 data resolves to brands. Names, phone strings and types come from
 * the clock, so counts see only the test's own rows.
 */
package com.drarolia.community.core.goods;

import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.IntentionInfo;
import com.drarolia.community.core.entity.Recommended;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.service.IntentionInfoService;
import com.drarolia.community.core.service.RecommendedService;

/**
 * Buyers' intentions on goods (IntentionInfoService) and recommendations of users or brands
 * (RecommendedService).
 */
public class IntentionAndRecommendedServiceTest extends CommunityTestCase {

	private IntentionInfoService intentionInfoService;
	private RecommendedService recommendedService;
	private GoodsService goodsService;
	private BrandService brandService;

	public void setIntentionInfoService(IntentionInfoService intentionInfoService) {
		this.intentionInfoService = intentionInfoService;
	}

	public void setRecommendedService(RecommendedService recommendedService) {
		this.recommendedService = recommendedService;
	}

	public void setGoodsService(GoodsService goodsService) {
		this.goodsService = goodsService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	/**
	 * Copies the goods' ID and name into a new intention and saves it. It returns what
	 * createIntentionInfo gives back, which the tests expect to carry the new ID.
	 */
	private IntentionInfo intention(Goods goods, String consignee, String telephone, int status) throws Exception {
		IntentionInfo i = new IntentionInfo();
		i.setGoodsID(goods.getId());
		i.setGoodsName(goods.getName());
		i.setConsigneeName(consignee);
		i.setTelephone(telephone);
		i.setStatus(status);
		return intentionInfoService.createIntentionInfo(i);
	}

	/** Intentions come with their goods; listed by consignee, telephone, states and goods name. */
	public void testIntentionJob() throws Exception {
		long t = System.nanoTime();
		Goods goods = goodsService.createGoods(GoodsServiceTest.goods("wanted " + t, t));
		IntentionInfo first = intention(goods, "Li " + t, "138" + t, 0);
		assertNotNull(first.getId());
		IntentionInfo second = intention(goods, "Wang " + t, "139" + t, 0);

		IntentionInfo read = intentionInfoService.findIntentionInfoByID(first.getId());
		assertEquals("Li " + t, read.getConsigneeName());
		assertEquals(goods.getId(), read.getGoods().getId());
		read.setStatus(1);
		intentionInfoService.updateIntentionInfo(read);
		assertEquals(Integer.valueOf(1), intentionInfoService.findIntentionInfoByID(first.getId()).getStatus());

		// Filtering only by goods name gives both intentions, with the later second one first in
		// DESC order. Each row comes with its goods.
		List<IntentionInfo> page = intentionInfoService.findIntentionInfoPageByCondition(null, null, null, "wanted " + t, "DESC", 0, 10);
		assertEquals(2, page.size());
		assertEquals(second.getId(), page.get(0).getId());
		assertEquals("wanted " + t, page.get(1).getGoods().getName());
		// first now has status 1, so statuses 0 and 1 give 2 and status 1 alone gives 1.
		assertEquals(Integer.valueOf(2), intentionInfoService.findIntentionInfoCountByCondition(null, null, Arrays.asList(0, 1), "wanted " + t));
		assertEquals(Integer.valueOf(1), intentionInfoService.findIntentionInfoCountByCondition(null, null, Arrays.asList(1), "wanted " + t));
		assertEquals(Integer.valueOf(1), intentionInfoService.findIntentionInfoCountByCondition("Li " + t, null, null, null));
		assertEquals(Integer.valueOf(1), intentionInfoService.findIntentionInfoCountByCondition(null, "139" + t, null, null));
		// "139" alone matches nothing although one telephone starts with it, so the telephone is
		// matched whole, not as a part.
		assertEquals(Integer.valueOf(0), intentionInfoService.findIntentionInfoCountByCondition(null, "139", null, null));
	}

	/** Recommendations of a type whose time overlaps the range asked for. */
	public void testRecommendedJob() throws Exception {
		// Starting at 3 keeps the type away from 2, the brand type below. The clock part keeps
		// other runs' rows out of the counts.
		int type = 3 + (int) (System.nanoTime() % 1000000L);
		long now = System.currentTimeMillis();
		Recommended r = new Recommended();
		r.setType(type);
		r.setData("1,2");
		r.setBeginDateTime(now);
		r.setEndDateTime(now + 1000);
		r.setCreateTime(now);
		Long id = recommendedService.createRecommended(r).getId();
		assertNotNull(id);
		assertEquals("1,2", recommendedService.findRecommendedByID(id).getData());
		r.setData("3");
		// createRecommended gave r its ID, so updating r rewrites the same row.
		recommendedService.updateRecommended(r);
		assertEquals("3", recommendedService.findRecommendedByID(id).getData());

		// The record spans now to now + 1000. The range now + 500 to now + 2000 overlaps it, and
		// now - 500 to now only touches its start; both find it. A range starting at now + 1001
		// with no end lies after it and gives 0.
		assertEquals(Integer.valueOf(1), recommendedService.findRecommendedByTypeBeginDateTimeEndDateTimeCount(type, now + 500, now + 2000));
		assertEquals(id, recommendedService.findRecommendedByTypeBeginDateTimeEndDateTimePage(type, now - 500, now, "CreateTime", "DESC", 0, 10).get(0).getId());
		assertEquals(Integer.valueOf(0), recommendedService.findRecommendedByTypeBeginDateTimeEndDateTimeCount(type, now + 1001, null));

		recommendedService.removeRecommendedByID(id);
		assertNull(recommendedService.findRecommendedByID(id));
	}

	/** Type 2 recommends brands: the brands named in its data, in random order; other types none. */
	public void testRecommendedBrands() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = new Brand();
		brand.setName("recommended " + now);
		brand = brandService.createBrand(brand);
		Recommended r = new Recommended();
		r.setType(2);
		r.setData(brand.getId() + ",not a number");
		// 9000000000 ms is over 100 days ahead, which keeps these records away from other
		// recommendations. The query puts both ends at now + 9000000001, touching only their end.
		r.setBeginDateTime(now + 9000000000L);
		r.setEndDateTime(now + 9000000001L);
		r.setCreateTime(now + 9000000000L);
		recommendedService.createRecommended(r);
		// A type 5 record with the same data and times must give a count of 0 and an empty page,
		// so only type 2 resolves its data to brands.
		Recommended other = new Recommended();
		other.setType(5);
		other.setData(r.getData());
		other.setBeginDateTime(r.getBeginDateTime());
		other.setEndDateTime(r.getEndDateTime());
		recommendedService.createRecommended(other);

		assertEquals(Integer.valueOf(1), recommendedService.findRecommendedObjectsByRandCount(2, now + 9000000001L, now + 9000000001L));
		List<Object> brands = recommendedService.findRecommendedObjectsByRandPage(2, now + 9000000001L, now + 9000000001L, 0, 10);
		// The count is 1 and the first object is the brand, although data also holds a non-numeric
		// entry.
		assertEquals(brand.getId(), ((Brand) brands.get(0)).getId());
		assertEquals(Integer.valueOf(0), recommendedService.findRecommendedObjectsByRandCount(5, now + 9000000001L, now + 9000000001L));
		assertTrue(recommendedService.findRecommendedObjectsByRandPage(5, now + 9000000001L, now + 9000000001L, 0, 10).isEmpty());
		recommendedService.removeRecommendedByID(r.getId());
		recommendedService.removeRecommendedByID(other.getId());
	}
}

/*
 * Tests the four services that keep rows tied to a goods: attributes, paid modes, supports and use
 * locations. Each test makes its own rows and reads them back through the same service. Goods and
 * shop IDs come from System.nanoTime, so lookups by goods see only rows made in that test.
 * testUseLocations also goes through GoodsService: it creates a goods with a list of use locations
 * and then updates it, to show how the goods job rewrites that list.
 */
package com.drarolia.community.core.goods;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.entity.GoodsPaidMode;
import com.drarolia.community.core.entity.GoodsSurport;
import com.drarolia.community.core.entity.GoodsUseLocation;
import com.drarolia.community.core.service.GoodsAttrService;
import com.drarolia.community.core.service.GoodsPaidModeService;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.service.GoodsSurportService;
import com.drarolia.community.core.service.GoodsUseLocationService;

/**
 * What hangs on a goods, each through its service: attributes, ways of paying, users' support and the
 * shops where it can be used.
 */
public class GoodsPartsServiceTest extends CommunityTestCase {

	/**
	 * Each service field stays null until its setter is called, and the tests use the fields
	 * without a check, so every setter must have run before a test starts.
	 */
	private GoodsAttrService goodsAttrService;
	private GoodsPaidModeService goodsPaidModeService;
	private GoodsSurportService goodsSurportService;
	private GoodsUseLocationService goodsUseLocationService;
	private GoodsService goodsService;

	public void setGoodsAttrService(GoodsAttrService goodsAttrService) {
		this.goodsAttrService = goodsAttrService;
	}

	public void setGoodsPaidModeService(GoodsPaidModeService goodsPaidModeService) {
		this.goodsPaidModeService = goodsPaidModeService;
	}

	public void setGoodsSurportService(GoodsSurportService goodsSurportService) {
		this.goodsSurportService = goodsSurportService;
	}

	public void setGoodsUseLocationService(GoodsUseLocationService goodsUseLocationService) {
		this.goodsUseLocationService = goodsUseLocationService;
	}

	public void setGoodsService(GoodsService goodsService) {
		this.goodsService = goodsService;
	}

	/**
	 * Builds an unsaved attribute row for a goods with the is-delete flag left unset;
	 * testGoodsAttrJob sets that flag to 1 on one row to make it a removed row.
	 */
	private static GoodsAttr attr(long goodsID, String name, String value) {
		GoodsAttr a = new GoodsAttr();
		a.setGoodsID(goodsID);
		a.setAttrName(name);
		a.setAttrValue(value);
		return a;
	}

	/**
	 * Builds an unsaved use location named after its shop ID. testUseLocations passes a goods ID
	 * of 0 where createGoods or updateGoods is expected to fill in the real ID.
	 */
	private static GoodsUseLocation shop(long goodsID, long shopID) {
		GoodsUseLocation l = new GoodsUseLocation();
		l.setGoodsID(goodsID);
		l.setShopID(shopID);
		l.setName("shop " + shopID);
		return l;
	}

	/** Attributes, listed by goods with or without the removed ones. */
	public void testGoodsAttrJob() throws Exception {
		// The clock value is used as a goods ID that no earlier row should share, so the per-goods
		// lists below hold only the three attributes made here.
		long goodsID = System.nanoTime();
		GoodsAttr color = goodsAttrService.createGoodsAttr(attr(goodsID, "color", "red"));
		assertNotNull(color.getId());
		assertEquals("red", goodsAttrService.findGoodsAttrByID(color.getId()).getAttrValue());
		color.setAttrValue("green");
		goodsAttrService.updateGoodsAttr(color);
		assertEquals("green", goodsAttrService.findGoodsAttrByID(color.getId()).getAttrValue());

		// The second batch row is saved already removed. Asking with 0 gives color and weight,
		// which is 2 rows; null drops the filter and gives all 3.
		GoodsAttr removed = attr(goodsID, "size", "L");
		removed.setIsDelete(1);
		goodsAttrService.createGoodsAttrBatch(Arrays.asList(attr(goodsID, "weight", "1kg"), removed));
		assertEquals(2, goodsAttrService.findGoodsAttrsByGoodsId(goodsID, 0).size());
		assertEquals(3, goodsAttrService.findGoodsAttrsByGoodsId(goodsID, null).size());

		// After removal the lookup by ID gives null, and the list of non-removed rows falls from 2
		// to 1, leaving only weight.
		goodsAttrService.removeGoodsAttrByID(color.getId());
		assertNull(goodsAttrService.findGoodsAttrByID(color.getId()));
		assertEquals(1, goodsAttrService.findGoodsAttrsByGoodsId(goodsID, 0).size());
	}

	public void testGoodsPaidModeJob() throws Exception {
		GoodsPaidMode mode = new GoodsPaidMode();
		// No goods row is made for this mode; its goods ID is only a clock value.
		mode.setGoodsID(System.nanoTime());
		mode.setModeType(1);
		mode.setAppendCash(9.5f);
		mode.setStarryPoints(200);
		mode.setModeUseNum(10);
		mode.setUsedNum(0);
		mode.setIsApply(1);
		mode.setCreateTime(System.currentTimeMillis());
		Long id = goodsPaidModeService.createGoodsPaidMode(mode).getId();
		assertNotNull(id);
		GoodsPaidMode read = goodsPaidModeService.findGoodsPaidModeByID(id);
		// 9.5 is exact as a float, so an equality check without a tolerance is enough for the
		// round trip.
		assertEquals(Float.valueOf(9.5f), read.getAppendCash());
		read.setUsedNum(3);
		goodsPaidModeService.updateGoodsPaidMode(read);
		assertEquals(Integer.valueOf(3), goodsPaidModeService.findGoodsPaidModeByID(id).getUsedNum());
		goodsPaidModeService.removeGoodsPaidModeByID(id);
		assertNull(goodsPaidModeService.findGoodsPaidModeByID(id));
	}

	/** A support is kept once on the brand's side and once on the user's. */
	public void testSupportFoundByBrandAndByUser() throws Exception {
		long goodsID = System.nanoTime();
		GoodsSurport support = new GoodsSurport();
		support.setGoodsID(goodsID);
		// Both IDs are derived from the goods ID. For a goods ID ending in 123 the brand user is
		// 163 and the user is 126, so the two always differ.
		support.setBrandUserID(goodsID % 1000 + 40);
		support.setUserID(goodsID % 1000 + 3);
		goodsSurportService.createGoodsSurport(support);

		List<GoodsSurport> byBrand = goodsSurportService.findGoodsSurportByGoodsIDBrandUserID(goodsID, goodsID % 1000 + 40);
		assertEquals(1, byBrand.size());
		// A single create is expected to give a row seen from the brand with direction 0 and one
		// seen from the user with direction 1.
		assertEquals(Integer.valueOf(0), byBrand.get(0).getDirection());
		GoodsSurport byUser = goodsSurportService.findGoodsSurportByGoodsIDUserID(goodsID, goodsID % 1000 + 3);
		assertEquals(Integer.valueOf(1), byUser.getDirection());
		// A user one above the supporter (127 in the example) has no support, and the lookup by
		// user gives null rather than an empty result.
		assertNull(goodsSurportService.findGoodsSurportByGoodsIDUserID(goodsID, goodsID % 1000 + 4));
	}

	/** Use locations by goods; updating a goods with a new list replaces them, with none keeps them. */
	public void testUseLocations() throws Exception {
		// t serves as the shop IDs and also as a second goods ID, which holds the one extra
		// location made by the batch call.
		long t = System.nanoTime();
		Goods goods = GoodsServiceTest.goods("located " + t, t);
		goods.setGoodsUseLocationList(Arrays.asList(shop(0, t), shop(0, t + 1)));
		goods = goodsService.createGoods(goods);
		Long goodsID = goods.getId();
		goodsUseLocationService.createGoodsUseLocationBatch(Arrays.asList(shop(t, t + 2)));
		// The goods ID and t together give 2 + 1 = 3 rows. This also shows that createGoods stored
		// the two locations with goods ID 0 under the new goods. An empty ID array gives an empty
		// list.
		assertEquals(3, goodsUseLocationService.findGoodsUseLocation(new Long[] { goodsID, t }).size());
		assertTrue(goodsUseLocationService.findGoodsUseLocation(new Long[0]).isEmpty());

		GoodsUseLocation first = goodsUseLocationService.findGoodsUseLocationByGoodsID(goodsID).get(0);
		first.setAddress("1 Tea Street");
		goodsUseLocationService.updateGoodsUseLocation(first);
		assertEquals("1 Tea Street", goodsUseLocationService.findGoodsUseLocationByGoodsID(goodsID).get(0).getAddress());

		// A null list with an empty parameter map keeps the 2 locations. A list of one with a null
		// map replaces both with shop t + 3.
		goods.setGoodsUseLocationList(null);
		goodsService.updateGoods(goods, new HashMap<String, Object>());
		assertEquals(2, goodsUseLocationService.findGoodsUseLocationByGoodsID(goodsID).size());
		goods.setGoodsUseLocationList(Arrays.asList(shop(0, t + 3)));
		goodsService.updateGoods(goods, null);
		List<GoodsUseLocation> now = goodsUseLocationService.findGoodsUseLocationByGoodsID(goodsID);
		assertEquals(1, now.size());
		assertEquals(Long.valueOf(t + 3), now.get(0).getShopID());

		// Removes every location of the goods in one call, so the lookup afterwards is empty.
		goodsUseLocationService.deleteGoodsUseLocationBath(goodsID);
		assertTrue(goodsUseLocationService.findGoodsUseLocationByGoodsID(goodsID).isEmpty());
	}
}

/*
 * Tests GoodsService against stored goods, using BrandService, the attribute and use-location
 * services and the discount mode DAO to set up or read related rows. Most goods come from goods():
 * a top-level, on-sale, not-deleted goods in category 0101 with 100 points. Names, owners, types
 * and points come from the clock so that searches and counts match only rows from the same test.
 * The assertions fix the listing rules: which goods a query includes, how a count matches its
 * page, the order of results, and what the update and split jobs do to related rows. Only
 * testGoodsJob and testDayAndMonthTops remove their goods at the end.
 */
package com.drarolia.community.core.goods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.dao.GoodsDiscountModeDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.entity.GoodsDiscountMode;
import com.drarolia.community.core.entity.GoodsUseLocation;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.GoodsAttrService;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.service.GoodsUseLocationService;
import com.drarolia.community.core.vo.GoodsQueryVo;
import com.drarolia.community.core.vo.GoodsVerifyQueryVo;

/**
 * The mall's goods through GoodsService: the goods job, the mall listings (type and category, point range,
 * name, the new/hot/discount/best flags, day and month tops), goods split by attribute into child goods,
 * and the seller's, the brand shop's and the back office's lookups.
 */
public class GoodsServiceTest extends CommunityTestCase {

	/**
	 * All five fields are null until their setters run; the tests use them without a check.
	 */
	private GoodsService goodsService;
	private GoodsUseLocationService goodsUseLocationService;
	private GoodsAttrService goodsAttrService;
	private BrandService brandService;
	private GoodsDiscountModeDAO goodsDiscountModeDAO;

	public void setGoodsService(GoodsService goodsService) {
		this.goodsService = goodsService;
	}

	public void setGoodsUseLocationService(GoodsUseLocationService goodsUseLocationService) {
		this.goodsUseLocationService = goodsUseLocationService;
	}

	public void setGoodsAttrService(GoodsAttrService goodsAttrService) {
		this.goodsAttrService = goodsAttrService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setGoodsDiscountModeDAO(GoodsDiscountModeDAO goodsDiscountModeDAO) {
		this.goodsDiscountModeDAO = goodsDiscountModeDAO;
	}

	/** A top-level goods on sale, of a seller and brand of its own. */
	static Goods goods(String name, long owner) {
		// Owner serves as both the brand ID and the creator ID, so a clock value gives a seller
		// and brand that no other run uses. Parent ID 0 marks a top-level goods. The listing tests
		// rely on on sale 1, deleted 0 and category 0101. The method is package-visible so that
		// the other goods tests can build goods the same way.
		Goods g = new Goods();
		g.setParentId(0L);
		g.setName(name);
		g.setCatID("0101");
		g.setBrandID(owner);
		g.setCreateUserID(owner);
		g.setStatus(1);
		g.setIsDelete(0);
		g.setIsOnSale(1);
		g.setStarryPoint(100);
		g.setOnsaleTime(System.currentTimeMillis());
		g.setCreateTime(System.currentTimeMillis());
		return g;
	}

	private static List<Long> ids(List<Goods> list) {
		// Keeps list order, so assertions can check both order and membership by ID.
		List<Long> ids = new ArrayList<Long>();
		for (Goods g : list) {
			ids.add(g.getId());
		}
		return ids;
	}

	public void testGoodsJob() throws Exception {
		long owner = System.nanoTime();
		String name = "goods " + owner;
		Goods g = goods(name, owner);
		// Market ID 5 is set here, yet the read-back below expects 0. The test therefore expects
		// createGoods to store 0 and to start the comment count at 0.
		g.setMarketID(5L);
		g.setVersionNum(1);
		// The shop has no goods ID; createGoods is expected to attach it to the new goods, as the
		// lookup by ID below shows.
		GoodsUseLocation shop = new GoodsUseLocation();
		shop.setShopID(owner);
		shop.setName("shop " + owner);
		g.setGoodsUseLocationList(Arrays.asList(shop));
		Long id = goodsService.createGoods(g).getId();
		assertNotNull(id);

		Goods read = goodsService.findGoodsByID(id);
		assertEquals(name, read.getName());
		assertEquals(Long.valueOf(0), read.getMarketID());
		assertEquals(Integer.valueOf(0), read.getCommentCount());
		assertEquals("shop " + owner, goodsUseLocationService.findGoodsUseLocationByGoodsID(id).get(0).getName());

		read.setStarryPoint(350);
		Map<String, Object> param = new HashMap<String, Object>();
		// With "newvertion" set to "1", the update is expected to raise the version from 1 to 2 as
		// well as save the new points.
		param.put("newvertion", "1");
		goodsService.updateGoods(read, param);
		Goods changed = goodsService.findGoodsByID(id);
		assertEquals(Integer.valueOf(350), changed.getStarryPoint());
		assertEquals(Integer.valueOf(2), changed.getVersionNum());

		// The clock makes the name unique, so the page sorted by id DESC, from offset 0 with size
		// 10, holds just this goods.
		List<Goods> page = goodsService.findGoodsByNamePage(name, "id", "DESC", 0, 10);
		assertEquals(Arrays.asList(id), ids(page));
		assertEquals(Integer.valueOf(1), goodsService.findGoodsByNameCount(name));

		// After removal, even findAnyGoodsByID gives null and the name count drops to 0.
		goodsService.removeGoodsByID(id);
		assertNull(goodsService.findAnyGoodsByID(id));
		assertEquals(Integer.valueOf(0), goodsService.findGoodsByNameCount(name));
	}

	/** Mall listings show top-level goods that are on sale and not deleted. */
	public void testMallListings() throws Exception {
		long t = System.nanoTime();
		// Reduces the clock below 10^9 so it fits an int; for example, t = 1234567890123 gives
		// 567890123. It is used as both type and points, so the type and point queries see only
		// these goods.
		int mark = (int) (t % 1000000000L);
		Goods onSale = goods("listed " + t, t);
		onSale.setType(mark);
		onSale.setStarryPoint(mark);
		onSale.setIsNew(1);
		onSale.setIsHot(1);
		onSale.setIsLowerDiscount(0);
		onSale.setIsBest(0);
		Long id = goodsService.createGoods(onSale).getId();
		// The next three goods share the type but must be left out of the listings: one is off
		// sale, one is deleted and one is a child of the listed goods.
		Goods offSale = goods("off sale " + t, t);
		offSale.setType(mark);
		offSale.setIsOnSale(0);
		goodsService.createGoods(offSale);
		Goods deleted = goods("deleted " + t, t);
		deleted.setType(mark);
		deleted.setIsDelete(1);
		goodsService.createGoods(deleted);
		Goods child = goods("child " + t, t);
		child.setType(mark);
		child.setParentId(id);
		goodsService.createGoods(child);

		// type and category (catID "0101")
		assertEquals(Integer.valueOf(1), goodsService.findGoodsByTypeCatIDCount((long) mark, 101L));
		// The category is passed as the number 101 for "0101". A count of 1 and a page holding
		// only this ID show that the other three are excluded; 102 gives 0.
		assertEquals(Arrays.asList(id), ids(goodsService.findGoodsByTypeCatIDPage((long) mark, 101L, "id", "DESC", 0, 10)));
		assertEquals(Integer.valueOf(0), goodsService.findGoodsByTypeCatIDCount((long) mark, 102L));
		// point range
		assertEquals(Integer.valueOf(1), goodsService.findGoodsByMinStarryPointMaxStarryPointCount(mark, mark));
		assertEquals(Arrays.asList(id), ids(goodsService.findGoodsByMinStarryPointMaxStarryPointPage(mark - 1, mark, "id", "DESC", 0, 10)));
		// name, with the name, type, category and point range search; a null name matches any name
		assertEquals(Integer.valueOf(1), goodsService.findGoodsByNameCount(" " + t));
		assertEquals(Arrays.asList(id), ids(goodsService.findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointPage("listed " + t, mark, 101, mark, mark, null, null, 0, 10)));
		// With a null name, category and point bounds, only the type is matched, which still gives
		// 1. A minimum of mark + 1, above the goods' points, gives 0.
		assertEquals(Integer.valueOf(1), goodsService.findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount(null, mark, null, null, null));
		assertEquals(Integer.valueOf(0), goodsService.findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount("listed " + t, mark, 101, mark + 1, null));
		// the new, hot, discount and best flags
		int flagged = goodsService.findGoodsByIsNewIsHotIsLowerDiscountIsBestCount(1, 1, 0, 0);
		assertTrue(ids(goodsService.findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(1, 1, 0, 0, "id", "DESC", 0, flagged)).contains(id));
		assertFalse(ids(goodsService.findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(1, 0, null, null, "id", "DESC", 0, 50)).contains(id));
	}

	/** Pinned goods come first, by their sort order, then the goods put on sale that day or month. */
	public void testDayAndMonthTops() throws Exception {
		long t = System.nanoTime();
		// The sort order is minus the current time in seconds; for example, 1000000000 seconds
		// gives -1000000000 for second and -1000000001 for first. In ascending order first comes
		// before second, and both come ahead of the pinned goods of earlier runs.
		int sortOrder = -(int) (System.currentTimeMillis() / 1000);
		Goods second = goods("pinned " + t, t);
		second.setIsDayTop(1);
		second.setIsMonthTop(1);
		second.setSortOrder(sortOrder);
		Long secondID = goodsService.createGoods(second).getId();
		Goods first = goods("pinned first " + t, t);
		first.setIsDayTop(1);
		first.setIsMonthTop(1);
		first.setSortOrder(sortOrder - 1);
		Long firstID = goodsService.createGoods(first).getId();
		Goods old = goods("old " + t, t);
		// 40L keeps the product a long: 40 days is 3456000000 ms, more than an int holds. A goods
		// put on sale that long ago is in neither the day list nor the month list.
		old.setOnsaleTime(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
		Long oldID = goodsService.createGoods(old).getId();
		Long freshID = goodsService.createGoods(goods("fresh " + t, t)).getId();

		// pinned counts every day-top goods, so a page of pinned + 20 reaches past all of them.
		// The fresh goods must sit at index pinned or later.
		int pinned = goodsService.findGoodsByIsDayTopIsMonthTopCount(1, null);
		List<Long> day = ids(goodsService.findGoodsCurrentDayTopPage(0, pinned + 20));
		assertEquals(Arrays.asList(firstID, secondID), day.subList(0, 2));
		assertTrue(day.indexOf(freshID) >= pinned);
		assertFalse(day.contains(oldID));

		pinned = goodsService.findGoodsByIsDayTopIsMonthTopCount(null, 1);
		List<Long> month = ids(goodsService.findGoodsCurrentMonthTopPage(0, pinned + 20));
		assertEquals(Arrays.asList(firstID, secondID), month.subList(0, 2));
		assertTrue(month.indexOf(freshID) >= pinned);
		assertFalse(month.contains(oldID));

		for (Long id : Arrays.asList(firstID, secondID, oldID, freshID)) {
			goodsService.removeGoodsByID(id);
		}
	}

	/** A goods split by attributes: the parent keeps the attribute rows, each child is a goods of its own. */
	public void testGoodsSplitIntoChildGoods() throws Exception {
		long owner = System.nanoTime();
		String name = "tea " + owner;
		Goods parent = goods(name, owner);
		// hasMoreAttr 1 marks the parent as split. Its one attribute row holds both values, S and
		// L, in one string.
		parent.setHasMoreAttr(1);
		GoodsAttr attr = new GoodsAttr();
		attr.setAttrName("size");
		attr.setAttrValue("S,L");
		parent.setGoodsAttrList(Arrays.asList(attr));
		Goods small = goods(name + " S", owner);
		// The result is expected to hold the parent first and then the children in the order
		// given. Each child points at the parent and has hasMoreAttr 0.
		List<Goods> created = goodsService.createGoodsAndAttr(parent, Arrays.asList(small, goods(name + " L", owner)));
		assertEquals(3, created.size());
		Long parentID = created.get(0).getId();
		assertEquals(parentID, created.get(1).getParentId());
		assertEquals(Integer.valueOf(0), created.get(2).getHasMoreAttr());
		// The attribute row stays with the parent. findParentGoods finds only the parent, although
		// the children's names start with the same name.
		assertEquals(2, goodsService.findChildGoods(parentID, 0).size());
		assertEquals("S,L", goodsAttrService.findGoodsAttrsByGoodsId(parentID, 0).get(0).getAttrValue());
		assertEquals(Arrays.asList(parentID), ids(goodsService.findParentGoods(owner, name, 0)));

		// an entry with an id is updated, one without is added as a child
		small.setName(name + " XS");
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("parentId", parentID);
		goodsService.updateGoodsAndAttr(Arrays.asList(small, goods(name + " XL", owner)), param);
		List<Goods> children = goodsService.findChildGoods(parentID, 0);
		assertEquals(3, children.size());
		assertEquals(name + " XS", children.get(0).getName());

		// The same call with parentId 0 must throw IllegalArgumentException; any other outcome
		// fails the test.
		param.put("parentId", 0);
		try {
			goodsService.updateGoodsAndAttr(Arrays.asList(small), param);
			fail("a parent id of 0 is refused");
		} catch (IllegalArgumentException e) {
			// expected
		}

		// a parent moved to another category takes its children along
		Goods moved = goodsService.findAnyGoodsByID(parentID);
		// Only the parent's category is changed; the batch update is expected to carry 0202 to the
		// children as well.
		moved.setCatID("0202");
		goodsService.updateGoodsCatIDBrandCateIDBatch(Arrays.asList(moved));
		assertEquals("0202", goodsService.findChildGoods(parentID, 0).get(0).getCatID());
	}

	/** The seller's, the brand shop's and the back office's lookups of a seller's goods. */
	public void testSellerBrandShopAndBackOfficeLookups() throws Exception {
		long owner = System.nanoTime();
		Brand brand = new Brand();
		brand.setName("brand " + owner);
		brand = brandService.createBrand(brand);
		// listed is on sale in 0101 under the new brand. offSale is off sale in 0202 with status
		// 4, under the owner as brand ID. Both have the owner as creator and supply ID.
		Goods listed = goods("listed " + owner, owner);
		listed.setBrandID(brand.getId());
		listed.setSn("SN" + owner);
		listed.setSupplyID(owner);
		listed.setBrandCateID(7L);
		Long listedID = goodsService.createGoods(listed).getId();
		Goods offSale = goods("off sale " + owner, owner);
		offSale.setCatID("0202");
		offSale.setIsOnSale(0);
		offSale.setSupplyID(owner);
		offSale.setStatus(4);
		Long offSaleID = goodsService.createGoods(offSale).getId();

		// the seller sees his goods on sale or not; the back office finds them by SN, name, category and sale
		assertEquals(Integer.valueOf(2), goodsService.findGoodsByUserIDCatIDMinStarryPointMaxStarryPointCount(owner, null, null, null));
		// With null filters the count gives both goods. Category 202 with points 0..100 gives only
		// offSale.
		assertEquals(Arrays.asList(offSaleID), ids(goodsService.findGoodsByUserIDCatIDMinStarryPointMaxStarryPointPage(owner, 202, 0, 100, 0, 10)));
		// Searching by SN with on sale 1 gives listed. The name part " " + owner with category 202
		// and on sale 0 gives only offSale.
		assertEquals(Arrays.asList(listedID), ids(goodsService.findGoodsBySNNameCatIDIsOnSalePage("SN" + owner, null, null, 1, null, null, 0, 10)));
		assertEquals(Integer.valueOf(1), goodsService.findGoodsBySNNameCatIDIsOnSaleCount(null, " " + owner, 202, 0));
		// offSale was created last for this supply ID, so the last-data lookup gives it. An empty
		// ID list gives an empty result.
		assertEquals(offSaleID, goodsService.findGoodsBySupplyIDLastData(owner).getId());
		assertEquals(2, goodsService.findGoodsListByIDs(Arrays.asList(listedID, offSaleID)).size());
		assertTrue(goodsService.findGoodsListByIDs(new ArrayList<Long>()).isEmpty());

		// search by query object: each goods comes with its brand
		GoodsQueryVo vo = new GoodsQueryVo();
		vo.setCreateUserID(owner);
		vo.setOnSale(1);
		vo.setLimit(10);
		// Only listed is on sale, so the count is 1, and its row carries the Brand created above.
		assertEquals(Integer.valueOf(1), goodsService.findGoodsListByQueryVoCount(vo));
		List<Goods> found = goodsService.findGoodsListByQueryVoPage(vo);
		assertEquals("brand " + owner, found.get(0).getBrand().getName());
		// Clearing the on-sale filter lets the lookup by user or brand ID find both goods.
		vo.setOnSale(null);
		assertEquals(Integer.valueOf(2), goodsService.findGoodsByUserIDOrBrandIDCount(vo));
		assertEquals(2, goodsService.findGoodsByUserIDOrBrandIDPage(vo).size());

		// the brand shop shows goods on sale; a parent category ("0100") lists its sub categories
		vo.setCatID("0100");
		// Under 0100 only listed shows, because offSale is both off sale and in 0202.
		assertEquals(Arrays.asList(listedID), ids(goodsService.findBrandGoodsByGoodsQueryVo(vo)));
		vo.setCatID("0101");
		assertEquals(Integer.valueOf(1), goodsService.findBrandGoodsCountByGoodsQueryVo(vo));

		// goods that have no survey yet
		assertEquals(Arrays.asList(listedID), ids(goodsService.findGoodsandSurvey(brand.getId(), "listed " + owner, null, 0)));

		// the back office's goods to check, by state and by commission goods
		GoodsVerifyQueryVo verify = new GoodsVerifyQueryVo();
		// The name part matches both goods. Statuses 4 and 7 match only offSale. With no status
		// list, naming listed as commission goods also gives 1.
		verify.setGoodsName(" " + owner);
		verify.setStatusList(Arrays.asList(4, 7));
		assertEquals(Integer.valueOf(1), goodsService.findBrandGoodsVerifyCountByCondition(verify));
		verify.setStatusList(null);
		verify.setCommisionGoodsList(Arrays.asList(listedID));
		assertEquals(Integer.valueOf(1), goodsService.findBrandGoodsVerifyCountByCondition(verify));

		// a removed brand category leaves its goods without one
		goodsService.deleteGoodsCatID(brand.getId(), 7);
		// listed had brand category 7, so after the delete its brand category reads back as 0.
		assertEquals(Long.valueOf(0), goodsService.findGoodsByID(listedID).getBrandCateID());

		// discount modes by buying quantity, in their order
		for (int i = 2; i >= 1; i--) {
			GoodsDiscountMode mode = new GoodsDiscountMode();
			mode.setGoodsID(listedID);
			mode.setBuyLowerlimit(i * 10);
			mode.setDiscountRatio(1f - i / 10f);
			mode.setShortOrder(i);
			goodsDiscountModeDAO.insert(mode);
		}
		List<GoodsDiscountMode> modes = goodsService.findGoodsDiscountModeByGoodsID(listedID);
		assertEquals(2, modes.size());
		assertEquals(Integer.valueOf(10), modes.get(0).getBuyLowerlimit());
	}
}

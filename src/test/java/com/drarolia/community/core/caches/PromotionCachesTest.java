/*
 * Checks three read-through caches by reading through a DAO, then changing the row directly with
 * jdbc so that the DAO is bypassed. If a later DAO read still returns the old value, it came from
 * the cache; if it returns the row's new value, the entry was dropped. Each test then runs one
 * write at a time and reads straight after it, which shows whether that write evicted the entry,
 * replaced it or patched it. The promotion and shop ids come from System.nanoTime(), so rows from
 * earlier runs do not match them.
 */
package com.drarolia.community.core.caches;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.vo.BindSurveyVo;

/**
 * memberPromotionCache (by promotion id), and memberPromotionLocationCache and
 * memberPromotionProCache (a promotion's locations and products, by promotion id): read through,
 * and evicted or patched by every write that changes them.
 */
public class PromotionCachesTest extends CachesTestCase {

	private MemberPromotionDAO memberPromotionDAO;
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	private MemberPromotionProductDAO memberPromotionProductDAO;

	/**
	 * These setters are the only place the three DAO fields are assigned, and each test assumes
	 * they ran before it.
	 */
	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public void setMemberPromotionLocationDAO(MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}

	public void setMemberPromotionProductDAO(MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	/**
	 * Inserts a promotion with status 1 and returns the id that insertMemberPromotion put on the
	 * entity it returns.
	 */
	private Long newPromotion(String name) {
		MemberPromotion promotion = new MemberPromotion();
		promotion.setName(name);
		promotion.setStatus(1);
		return memberPromotionDAO.insertMemberPromotion(promotion).getId();
	}

	/**
	 * Reads through the DAO, so it returns the cached name whenever the promotion is cached.
	 */
	private String nameOf(Long promotionID) {
		return memberPromotionDAO.selectMemberPromotionByID(promotionID).getName();
	}

	public void testMemberPromotionCache() throws Exception {
		String key = "promotion-" + System.nanoTime();
		Long id = newPromotion(key);
		Long second = newPromotion(key + "-b");
		int intID = id.intValue();

		// This read caches the promotion, so the name "behind" written below is hidden by the
		// cached copy.
		memberPromotionDAO.selectMemberPromotionByID(id);
		jdbc.update("UPDATE memberpromotion SET name = ? WHERE id = ?", "behind", id);
		assertEquals(key, nameOf(id));

		// the whole update replaces the cached promotion, the narrow one evicts it
		MemberPromotion changed = new MemberPromotion();
		changed.setId(id);
		changed.setName(key + "-updated");
		changed.setStatus(1);
		memberPromotionDAO.updateMemberPromotion(changed);
		jdbc.update("UPDATE memberpromotion SET name = ? WHERE id = ?", "behind", id);
		// The row says "behind", but the cached copy was replaced by the object passed to
		// updateMemberPromotion, so its name comes back.
		assertEquals(key + "-updated", nameOf(id));
		changed.setStatus(2);
		memberPromotionDAO.updatePromotion(changed);
		// "behind" can only come from the row, so updatePromotion dropped the entry and left the
		// name column as it was.
		assertEquals("behind", nameOf(id));

		// so do the star-point updates, each read in between caching the promotion again
		memberPromotionDAO.updatePayStarryPoint(intID, 5);
		assertEquals(Integer.valueOf(5), memberPromotionDAO.selectMemberPromotionByID(id).getPayStarryPoint());
		memberPromotionDAO.updateShareStarryPoint(intID, 6);
		assertEquals(Integer.valueOf(6), memberPromotionDAO.selectMemberPromotionByID(id).getShareStarryPoint());
		memberPromotionDAO.updatePayAndShareStarryPoint(intID, 7, 8);
		MemberPromotion points = memberPromotionDAO.selectMemberPromotionByID(id);
		assertEquals(Integer.valueOf(7), points.getPayStarryPoint());
		assertEquals(Integer.valueOf(8), points.getShareStarryPoint());

		// binding and unbinding a survey evict every promotion named
		memberPromotionDAO.selectMemberPromotionByID(second);
		BindSurveyVo bind = new BindSurveyVo();
		bind.setSurveyId(key);
		bind.setMemberPromotionId(new Integer[] { intID, second.intValue() });
		memberPromotionDAO.updateBindSurvey(bind);
		assertEquals(key, memberPromotionDAO.selectMemberPromotionByID(id).getSurveyId());
		assertEquals(key, memberPromotionDAO.selectMemberPromotionByID(second).getSurveyId());
		// removeBindSurvey takes the ids joined with commas, for example "12,13" for ids 12 and
		// 13.
		memberPromotionDAO.removeBindSurvey(id + "," + second);
		assertNull(memberPromotionDAO.selectMemberPromotionByID(id).getSurveyId());
		assertNull(memberPromotionDAO.selectMemberPromotionByID(second).getSurveyId());

		// a browse bumps the cached promotion's counter of that portal in place
		jdbc.update("UPDATE memberpromotion SET name = ? WHERE id = ?", "browsed", id);
		memberPromotionDAO.updateBrowseCount(intID, "www");
		memberPromotionDAO.updateBrowseCount(intID, "mobile");
		memberPromotionDAO.updateBrowseCount(intID, "mobile");
		// The promotion was cached by the last read above, when the row's name was "behind". The
		// three browses changed only its counters, so "browsed" in the row stays hidden.
		MemberPromotion cached = memberPromotionDAO.selectMemberPromotionByID(id);
		assertEquals("behind", cached.getName());
		assertEquals(1, cached.getWwwBrowseCount());
		assertEquals(2, cached.getMobileBrowseCount());
		// The row has to hold the count as well, not just the cached copy.
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT mobileBrowseCount FROM memberpromotion WHERE id = ?", Integer.class, id));

		memberPromotionDAO.deleteMemberPromotionByID(id);
		assertNull(memberPromotionDAO.selectMemberPromotionByID(id));
		// Deletes the second promotion so that it does not stay behind after the test.
		memberPromotionDAO.deleteMemberPromotionByID(second);
	}

	/**
	 * Builds a location without saving it; the callers save it through the DAO.
	 */
	private MemberPromotionLocation location(Long promotionID, Long shopID, String name) {
		MemberPromotionLocation location = new MemberPromotionLocation();
		location.setMemberPromotionID(promotionID);
		location.setShopID(shopID);
		location.setName(name);
		return location;
	}

	public void testMemberPromotionLocationCache() throws Exception {
		long n = System.nanoTime();
		// The promotion ids are bare numbers, not inserted promotions, and both promotions use
		// shop n so that the shop sync further down reaches both of them.
		Long promotionID = n, otherPromotionID = n + 1, shopID = n;
		MemberPromotionLocation first = memberPromotionLocationDAO.createMemberPromotionLocation(location(promotionID, shopID, "first"));
		memberPromotionLocationDAO.createMemberPromotionLocation(location(otherPromotionID, shopID, "other"));

		List<MemberPromotionLocation> read = memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID);
		assertEquals(1, read.size());
		jdbc.update("UPDATE memberpromotionlocation SET name = ? WHERE id = ?", "behind", first.getId());
		// The row now says "behind", so "first" here shows the list was served from the cache.
		assertEquals("first", memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).get(0).getName());

		// every write evicts the promotion's locations
		MemberPromotionLocation second = memberPromotionLocationDAO.createMemberPromotionLocation(location(promotionID, n + 1, "second"));
		assertEquals(2, memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).size());
		memberPromotionLocationDAO.insertMemberPromotionLocationBatch(Arrays.asList(location(promotionID, n + 2, "third")));
		assertEquals(3, memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).size());
		first.setName("renamed");
		memberPromotionLocationDAO.updateMemberPromotionLocation(first);
		// The test relies on the list returning the renamed first location at index 0.
		assertEquals("renamed", memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).get(0).getName());
		// The promotion id passed with the location id tells the DAO which list entry to evict.
		memberPromotionLocationDAO.removeMemberPromotionLocationByID(second.getId(), promotionID);
		assertEquals(2, memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).size());

		// a changed shop evicts every promotion that uses it
		memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(otherPromotionID);
		BrandLocation shop = new BrandLocation();
		shop.setId(shopID);
		shop.setName("moved");
		// Both promotions read back "moved", so the location names are taken from the shop and
		// every promotion using that shop id is evicted.
		memberPromotionLocationDAO.synchronizePromotionUsedLocation(shop);
		assertEquals("moved", memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).get(0).getName());
		assertEquals("moved", memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(otherPromotionID).get(0).getName());

		memberPromotionLocationDAO.removeMemberPromotionLocationByPromotionID(promotionID);
		// The list is empty, not stale, after the removal by promotion id.
		assertTrue(memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(promotionID).isEmpty());
	}

	/**
	 * The goods name is derived from the id, so the cached value can be checked against "goods "
	 * plus the id.
	 */
	private MemberPromotionProduct product(String id, Long promotionID) {
		MemberPromotionProduct product = new MemberPromotionProduct();
		product.setId(id);
		product.setPromotionID(promotionID);
		product.setGoodsName("goods " + id);
		product.setAllotNum(0);
		return product;
	}

	public void testMemberPromotionProductCache() throws Exception {
		long n = System.nanoTime();
		Long promotionID = n;
		MemberPromotionProduct first = memberPromotionProductDAO.createMemberPromotionProduct(product("mpp-" + n + "-a", promotionID));
		memberPromotionProductDAO.createMemberPromotionProduct(product("mpp-" + n + "-b", promotionID));

		List<MemberPromotionProduct> read = memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID);
		assertEquals(2, read.size());
		jdbc.update("UPDATE memberpromotionproduct SET goodsName = ? WHERE id = ?", "behind", first.getId());
		// The row was changed to "behind", but the cached list still has the goods name it was
		// built with.
		assertEquals("goods " + first.getId(), memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID).get(0).getGoodsName());

		// every write with the promotion's id evicts its products
		first.setGoodsName("renamed");
		memberPromotionProductDAO.updateMemberPromotionProduct(first);
		assertEquals("renamed", memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID).get(0).getGoodsName());
		memberPromotionProductDAO.updateMemberPromotionProductAllotNum(first.getId(), promotionID, 4);
		// updateMemberPromotionProductAllotNum takes both the product id and the promotion id, and
		// the promotion id names the list entry to evict.
		assertEquals(Integer.valueOf(4), memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID).get(0).getAllotNum());
		// The map keys "promotionId" and "startTime" carry the values the time update uses; here
		// every product of the promotion gets the start time n.
		Map<String, Object> times = new HashMap<String, Object>();
		times.put("promotionId", promotionID);
		times.put("startTime", n);
		memberPromotionProductDAO.updateMemberPromotionProductTime(times);
		assertEquals(Long.valueOf(n), memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID).get(0).getStartTime());

		// a removal by id without the promotion's id is skipped
		memberPromotionProductDAO.removeMemberPromotionProductByID(first.getId(), null);
		// Counted with jdbc instead of the DAO, so a cached list cannot hide a row; both rows are
		// still there.
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM memberpromotionproduct WHERE promotionID = ?", Integer.class, promotionID));
		memberPromotionProductDAO.removeMemberPromotionProductByID(first.getId(), promotionID);
		// With the promotion id given, the row is gone and the list entry was evicted, leaving 1.
		assertEquals(1, memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID).size());

		memberPromotionProductDAO.removeMemberPromotionProductByPromotionID(promotionID);
		assertTrue(memberPromotionProductDAO.findMemberPromotionProductByPromotionID(promotionID).isEmpty());
	}
}

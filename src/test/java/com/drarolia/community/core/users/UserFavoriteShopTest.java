/*
 * Tests keeping shops as favourites through UserFavoritShopStoreService. Its create call reports
 * the outcome as a status string in the returned row's message rather than by throwing. Shops are
 * made with BrandLocationService, and each shop's favoritedNum is reread after every step to check
 * that it follows the favourite rows. A limit of 1 makes the second shop hit the over-limit case.
 * The test lists, removes and re-keeps the favourite, searches shops by name, and ends by deleting
 * both shops.
 */
package com.drarolia.community.core.users;

import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.UserFavoritShopStore;
import com.drarolia.community.core.service.BrandLocationService;
import com.drarolia.community.core.service.UserFavoritShopStoreService;
import com.drarolia.community.core.vo.BaseQueryVo;

/**
 * Shops a user keeps as favourites: already kept (201), over the limit (202), kept (200) with
 * the shop's count, removal and keeping it again.
 */
public class UserFavoriteShopTest extends CommunityTestCase {

	private UserFavoritShopStoreService userFavoritShopStoreService;
	private BrandLocationService brandLocationService;

	public void setUserFavoritShopStoreService(UserFavoritShopStoreService userFavoritShopStoreService) {
		this.userFavoritShopStoreService = userFavoritShopStoreService;
	}

	public void setBrandLocationService(BrandLocationService brandLocationService) {
		this.brandLocationService = brandLocationService;
	}

	/**
	 * Each shop starts at brand 1, display 1 and a favourite count of 0; the name search at the
	 * end finds both shops by the key in their names.
	 */
	private BrandLocation newShop(String name) throws Exception {
		BrandLocation shop = new BrandLocation();
		shop.setBrandID(1L);
		shop.setName(name);
		shop.setProvince(18);
		shop.setCity(2);
		shop.setDisplay(1);
		shop.setIndexStatus(0);
		shop.setFavoritedNum(0);
		return brandLocationService.createBrandLocation(shop);
	}

	/**
	 * The shop's Long id is narrowed to the int that the favourite row stores; limit is passed
	 * through to the service on every call.
	 */
	private UserFavoritShopStore favorite(int userId, BrandLocation shop, int limit) throws Exception {
		UserFavoritShopStore favorite = new UserFavoritShopStore();
		favorite.setUserId(userId);
		favorite.setShopId(shop.getId().intValue());
		return userFavoritShopStoreService.createUserFavoritShopStore(favorite, limit);
	}

	public void testFavoriteShops() throws Exception {
		String key = "shop" + System.nanoTime();
		// The user id comes from the clock and is reduced modulo 10^9, so its size fits an int.
		int userId = (int) (System.nanoTime() % 1000000000L);
		BrandLocation first = newShop(key + "a");
		BrandLocation second = newShop(key + "b");

		UserFavoritShopStore kept = favorite(userId, first, 1);
		assertEquals("200", kept.getMessage());
		assertNotNull(kept.getId());
		assertEquals(Integer.valueOf(1), brandLocationService.findBrandLocationByID(first.getId()).getFavoritedNum());
		// The same user and shop again give 201. A second shop with limit 1 gives 202, and that
		// shop's count stays at 0.
		assertEquals("201", favorite(userId, first, 1).getMessage());
		assertEquals("202", favorite(userId, second, 1).getMessage());
		assertEquals(1, userFavoritShopStoreService.findUserFavoritCount(userId));
		assertEquals(Integer.valueOf(0), brandLocationService.findBrandLocationByID(second.getId()).getFavoritedNum());

		BaseQueryVo query = new BaseQueryVo();
		// userId is required: the count call below throws IllegalArgumentException for a query
		// without it. The orderBy value names the favourite table's alias.
		query.getParameters().put("userId", userId);
		query.setOrderBy("f.id");
		query.setDescOrAsc("DESC");
		query.setOffset(0);
		query.setLimit(10);
		List<Map<String, Object>> favorites = userFavoritShopStoreService.findFavoritShopStoreByUserId(query);
		assertEquals(1, favorites.size());
		assertEquals(key + "a", favorites.get(0).get("name"));
		assertEquals(1, userFavoritShopStoreService.findFavoritShopStoreByUserIdCount(query));
		try {
			userFavoritShopStoreService.findFavoritShopStoreByUserIdCount(new BaseQueryVo());
			fail("userId is required");
		} catch (IllegalArgumentException expected) {
		}

		// removed, then kept again: the same row comes back
		userFavoritShopStoreService.removeFavoritById(kept.getId(), first.getId().intValue());
		// Removal takes the shop id as well as the favourite id, and the shop's count returns to
		// 0.
		assertEquals(0, userFavoritShopStoreService.findUserFavoritCount(userId));
		assertEquals(Integer.valueOf(0), brandLocationService.findBrandLocationByID(first.getId()).getFavoritedNum());
		UserFavoritShopStore again = favorite(userId, first, 1);
		assertEquals("200", again.getMessage());
		// Comparing ids tells a reused row from a newly inserted one.
		assertEquals(kept.getId(), again.getId());
		// This removal also takes the shop id, and it leaves the user's count at 0.
		userFavoritShopStoreService.removeFavoritsByUserId(userId, first.getId().intValue());
		assertEquals(0, userFavoritShopStoreService.findFavoritShopStoreByUserIdCount(query));

		// shops on show, by name
		BaseQueryVo shops = new BaseQueryVo();
		shops.getParameters().put("name", key);
		shops.setOrderBy("bl.id");
		shops.setDescOrAsc("ASC");
		// Both shops match the name key; ordered by bl.id ASC, the shop made second is at index 1.
		assertEquals(2, userFavoritShopStoreService.findShopStoreCount(shops));
		assertEquals(key + "b", userFavoritShopStoreService.findShopStore(shops).get(1).get("name"));

		brandLocationService.removeBrandLocationByID(first.getId());
		brandLocationService.removeBrandLocationByID(second.getId());
	}
}

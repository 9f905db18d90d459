package com.drarolia.community.core.goods;

import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.ShopCart;
import com.drarolia.community.core.service.ShopCartService;

/**
 * The cart through ShopCartService: a line per product for a user or, before login, for a cookie cart,
 * quantities that never drop to zero, a guest cart that moves onto the user at login, and removal.
 */
public class ShopCartServiceTest extends CommunityTestCase {

	private static final long DAY = 24L * 3600 * 1000;

	private ShopCartService shopCartService;

	public void setShopCartService(ShopCartService shopCartService) {
		this.shopCartService = shopCartService;
	}

	/** A user id (or brand user id) of this run. */
	private static int uniqueID() {
		return (int) (System.nanoTime() % 1000000000L) + 1;
	}

	private ShopCart add(int userId, String cookieCartId, int brandUserId, int goodsId, int quantity, int shopId) {
		ShopCart cart = new ShopCart();
		cart.setUserId(userId);
		cart.setCookieCartId(cookieCartId);
		cart.setBrandUserId(brandUserId);
		cart.setGoodsId(goodsId);
		cart.setPromotionId(3);
		cart.setPromotionProductId("p" + goodsId);
		cart.setQuantity(quantity);
		cart.setShopId(shopId);
		return shopCartService.createOrUpdateShopCart(cart);
	}

	public void testCartJob() {
		int user = uniqueID();
		ShopCart tea = add(user, null, 9, 1, 2, 0);
		assertTrue(tea.getId() > 0);
		add(user, null, 9, 2, 1, 0);

		List<ShopCart> mine = shopCartService.lookMyShopCart(user, null, 0, 0);
		assertEquals(2, mine.size());
		assertEquals(tea.getId(), mine.get(0).getId());
		assertEquals(2, mine.get(0).getQuantity());
		assertTrue(mine.get(0).getCreateTime() > System.currentTimeMillis() - DAY);

		assertEquals(1, shopCartService.updateProductQuantity(tea.getId(), 3));
		assertEquals(5, shopCartService.lookMyShopCart(user, null, 0, 0).get(0).getQuantity());
		assertEquals(1, shopCartService.updateFinallyQuantityById(tea.getId(), 4));
		assertEquals(4, shopCartService.lookMyShopCart(user, null, 0, 0).get(0).getQuantity());

		assertEquals(1, shopCartService.removeProductFromShopCart(Arrays.asList(tea.getId())));
		assertEquals(1, shopCartService.lookMyShopCart(user, null, 0, 0).size());
		assertEquals(1, shopCartService.removeAllProductFromShopCart(user, null));
		assertTrue(shopCartService.lookMyShopCart(user, null, 0, 0).isEmpty());
	}

	/** The same product again adds to its line, and fills in the shop only while the line has none. */
	public void testSameProductAddsToItsLine() {
		int user = uniqueID();
		ShopCart line = add(user, "cookie" + user, 9, 1, 2, 0);
		ShopCart again = add(user, "other cookie", 9, 1, 3, 6);
		assertEquals(line.getId(), again.getId());
		assertEquals(5, again.getQuantity());
		add(user, null, 9, 1, 1, 7);
		ShopCart other = add(user, null, 9, 2, 1, 7);
		assertFalse(other.getId() == line.getId());

		List<ShopCart> mine = shopCartService.lookMyShopCart(user, null, 0, 0);
		assertEquals(2, mine.size());
		assertEquals(6, mine.get(0).getQuantity());
		assertEquals(6, mine.get(0).getShopId());
		// the listing narrowed by shop and by brand user (0 for any)
		assertEquals(1, shopCartService.lookMyShopCart(user, null, 7, 0).size());
		assertEquals(0, shopCartService.lookMyShopCart(user, null, 0, 8).size());
		assertNull(shopCartService.lookMyShopCart(0, " ", 0, 0));
	}

	/** Taking away more than the line holds changes nothing. */
	public void testQuantityNeverDropsToZero() {
		int user = uniqueID();
		ShopCart line = add(user, null, 9, 1, 2, 0);
		assertEquals(0, shopCartService.updateProductQuantity(line.getId(), -2));
		ShopCart less = new ShopCart();
		less.setId(line.getId());
		less.setQuantity(-1);
		shopCartService.updateShopCart(less);
		assertEquals(1, shopCartService.lookMyShopCart(user, null, 0, 0).get(0).getQuantity());
	}

	/** At login the guest's lines join the user's: the same product adds to his line, others move over. */
	public void testGuestCartMovesToUser() {
		int user = uniqueID();
		String cookie = "guest" + user;
		add(user, null, 9, 1, 2, 0);
		add(0, cookie, 9, 1, 3, 0);
		add(0, cookie, 9, 2, 1, 0);
		assertEquals(2, shopCartService.lookMyShopCart(0, cookie, 0, 0).size());

		assertEquals(0, shopCartService.handleShopCart(user, cookie));
		List<ShopCart> mine = shopCartService.lookMyShopCart(user, null, 0, 0);
		assertEquals(2, mine.size());
		assertEquals(5, mine.get(0).getQuantity());
		assertEquals(2, mine.get(1).getGoodsId());

		assertEquals(-1, shopCartService.handleShopCart(user, "empty" + user));
		try {
			shopCartService.handleShopCart(0, cookie);
			fail("a guest cart moves only onto a user");
		} catch (IllegalArgumentException e) {
			// expected
		}
	}

	/** Removing a brand's lines, a guest's cart, and lines kept too long. */
	public void testRemovingLines() {
		int user = uniqueID();
		add(user, null, 9, 1, 1, 0);
		ShopCart kept = add(user, null, 8, 2, 1, 0);
		assertEquals(1, shopCartService.removeProductFromShopCartByBrandUserId(user, 9));
		List<ShopCart> mine = shopCartService.lookMyShopCart(user, null, 0, 0);
		assertEquals(1, mine.size());
		assertEquals(kept.getId(), mine.get(0).getId());
		try {
			shopCartService.removeProductFromShopCartByBrandUserId(user, 0);
			fail("both ids are needed");
		} catch (IllegalArgumentException e) {
			// expected
		}

		String cookie = "guest" + user;
		add(0, cookie, 9, 1, 1, 0);
		assertEquals(1, shopCartService.removeAllProductFromShopCart(user, cookie));
		assertEquals(0, shopCartService.removeAllProductFromShopCart(0, null));

		shopCartService.romoveExpiredShopCart(System.currentTimeMillis(), 1);
		assertEquals(1, shopCartService.lookMyShopCart(user, null, 0, 0).size());
		assertTrue(shopCartService.romoveExpiredShopCart(System.currentTimeMillis() + 3 * DAY, 2) >= 1);
		assertTrue(shopCartService.lookMyShopCart(user, null, 0, 0).isEmpty());
	}
}

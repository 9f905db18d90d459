/*
 * Declares storage operations for ShopCart rows tied either to an int user ID or to a cookieCartId
 * string. Most writes return an int, and two calls set a user ID on rows chosen by cookieCartId or
 * by a list of IDs.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ShopCart;

import java.util.List;

public interface ShopCartDAO {
	public ShopCart createShopCart(ShopCart shopCart);

	public ShopCart updateShopCart(ShopCart shopCart);

	public ShopCart findShopCartById(int shopCartId);
	
	public ShopCart findShopCart(ShopCart shopCart);

	public List<ShopCart> findShopCartListByUserId(int userId, int startIndex, int endIndex);

	public List<ShopCart> findShopCartListBycookieCartId(String cookieCartId, int startIndex, int endIndex);

	public int deleteShopCartByIds(List<Integer> shopCartIds);

	public int deleteShopCartByUserId(int userId);

	public int deleteShopCartByBrandUserId(int brandUserId, int userId);

	public int deleteShopCartByCookieCartId(String cookieCartId);

	public int deleteExpiredShopCart(long expireTime, int limit);

	public int updateQuantityById(int id, int quantity);

	/**
	 * Sets quantity and shopId together in one call rather than through updateQuantityById.
	 */
	public int updateQuantityAndShopIdById(int id, int quantity, int shopId);

	public int updateFinallyQuantityById(int id, int finallyQuantity);

	public int updateQuantity(ShopCart shopCart);

	public int updateShopCartUserId(String cookieCartId, int userId);

	public int updateShopCartUserIdById(List<Integer> ids, int userId);
}

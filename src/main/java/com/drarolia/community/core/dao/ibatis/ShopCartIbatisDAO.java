/*
 * Stores shopping-cart lines through Spring's iBATIS template, using statements in the ShopCart
 * namespace. Lines are looked up and deleted by a cookie cart id or by a user id, and two methods
 * set a user id on lines chosen by cookie cart id or by a list of ids. Quantities change either
 * through a value passed as subOrAddQuantity or by setting a final quantity, and expired lines are
 * removed using a time and a day count. Multi-argument methods pack their arguments into a map
 * whose keys must match the statement's parameter names, and the int results are affected row
 * counts.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ShopCartDAO;
import com.drarolia.community.core.entity.ShopCart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ShopCartIbatisDAO extends SqlMapClientDaoSupport implements
		ShopCartDAO {

	public ShopCart createShopCart(ShopCart shopCart) {
		this.getSqlMapClientTemplate().insert("ShopCart.createShopCart" , shopCart);
		return shopCart;
	}

	public ShopCart updateShopCart(ShopCart shopCart) {
		this.getSqlMapClientTemplate().insert("ShopCart.updateShopCart" , shopCart);
		return shopCart;
	}

	public int deleteShopCartByCookieCartId(String cookieCartId) {
		// Returns the number of lines removed for that cookie cart id, or 0 when none match.
		return this.getSqlMapClientTemplate().delete("ShopCart.deleteShopCartByCookieCartId" , cookieCartId);
	}

	@SuppressWarnings("unchecked")
	public int deleteShopCartByIds(List<Integer> shopCartIds) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("shopCartIds", shopCartIds);
		return this.getSqlMapClientTemplate().delete("ShopCart.deleteShopCartByIds" , parameterObject);
	}


	public int deleteShopCartByUserId(int userId) {
		return this.getSqlMapClientTemplate().delete("ShopCart.deleteShopCartByUserId" , userId);
	}
	
	/**
	 * Both brandUserId and userId go into the map under those keys for the statement to use.
	 */
	public int deleteShopCartByBrandUserId(int brandUserId, int userId) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("brandUserId", brandUserId);
		parameterObject.put("userId", userId);
		return this.getSqlMapClientTemplate().delete("ShopCart.deleteShopCartByBrandUserId" , parameterObject);
	}


	public ShopCart findShopCartById(int shopCartId) {
		return (ShopCart) this.getSqlMapClientTemplate().queryForObject("ShopCart.findShopCartById" , shopCartId);
	}

	/**
	 * Uses the whole ShopCart as the parameter, so the properties the statement reads from it act
	 * as the match. Returns null when nothing matches.
	 */
	public ShopCart findShopCart(ShopCart shopCart) {
		return (ShopCart) this.getSqlMapClientTemplate().queryForObject("ShopCart.findShopCart" , shopCart);
	}

	@SuppressWarnings("unchecked")
	public List<ShopCart> findShopCartListByUserId(int userId,
			int shopId, int brandUserId) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("userId", userId);
		parameterObject.put("shopId", shopId);
		parameterObject.put("brandUserId", brandUserId);
		return this.getSqlMapClientTemplate().queryForList("ShopCart.findShopCartListByUserId" , parameterObject);
	}

	@SuppressWarnings("unchecked")
	public List<ShopCart> findShopCartListBycookieCartId(
			String cookieCartId, int shopId, int brandUserId) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("cookieCartId", cookieCartId);
		parameterObject.put("shopId", shopId);
		parameterObject.put("brandUserId", brandUserId);
		return this.getSqlMapClientTemplate().queryForList("ShopCart.findShopCartListBycookieCartId" , parameterObject);
	}

	/**
	 * Sends the id and the quantity value under subOrAddQuantity; whether that value is added or
	 * assigned is decided in the statement. Returns the number of rows updated.
	 */
	public int updateQuantityById(int shopCartId, int subOrAddQuantity) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("shopCartId", shopCartId);
		parameterObject.put("subOrAddQuantity", subOrAddQuantity);
		return this.getSqlMapClientTemplate().update("ShopCart.updateQuantityById" , parameterObject);
	}
	
	/**
	 * Like updateQuantityById, but also carries a shopId to the same statement.
	 */
	public int updateQuantityAndShopIdById(int shopCartId, int subOrAddQuantity, int shopId) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("shopCartId", shopCartId);
		parameterObject.put("subOrAddQuantity", subOrAddQuantity);
		parameterObject.put("shopId", shopId);
		return this.getSqlMapClientTemplate().update("ShopCart.updateQuantityAndShopIdById" , parameterObject);		
	}
	
	/**
	 * Sends the value under finallyQuantity, a key separate from the subOrAddQuantity used by the
	 * two methods above.
	 */
	public int updateFinallyQuantityById(int shopCartId, int finallyQuantity) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("shopCartId", shopCartId);
		parameterObject.put("finallyQuantity", finallyQuantity);
		return this.getSqlMapClientTemplate().update("ShopCart.updateFinallyQuantityById" , parameterObject);
	}
	

	/**
	 * Takes the whole ShopCart, so the statement reads the properties it names from that object.
	 */
	public int updateQuantity(ShopCart shopCart) {		
		return this.getSqlMapClientTemplate().update("ShopCart.updateQuantity" , shopCart);
	}

	/**
	 * Sets userId on the lines selected by cookieCartId. Returns how many lines changed, or 0 when
	 * the cookie id has none.
	 */
	public int updateShopCartUserId(String cookieCartId, int userId) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("cookieCartId", cookieCartId);
		parameterObject.put("userId", userId);
		return this.getSqlMapClientTemplate().update("ShopCart.updateShopCartUserId" , parameterObject);
	}

	/**
	 * The caller supplies the current time in milliseconds and the number of days lines are kept,
	 * under the keys time and days. The expiry arithmetic happens in the statement.
	 */
	public int deleteExpiredShopCart(long currentTimeMillis, int shoppingCartSaveDay) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("time", currentTimeMillis);
		parameterObject.put("days", shoppingCartSaveDay);
		return this.getSqlMapClientTemplate().delete("ShopCart.deleteExpiredShopCart" , parameterObject);
	}

	/**
	 * Sets the given user id on the lines whose ids are listed under the key ids, and returns the
	 * number of rows changed.
	 */
	public int updateShopCartUserIdById(List<Integer> updateIds, int userId) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("ids", updateIds);
		parameterObject.put("userId", userId);
		return this.getSqlMapClientTemplate().update("ShopCart.updateShopCartUserIdById" , parameterObject);
	}

}

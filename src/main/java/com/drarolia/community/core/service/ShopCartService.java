package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ShopCart;

import java.util.List;

/**
 * User IDs come in mixed types. handleShopCart and removeAllProductFromShopCart take a String,
 * lookMyShopCart an int, so callers must convert. Paging here uses startnum and perNumber. Most
 * methods return an int.
 */
public interface ShopCartService {
	/**
	 * 添加购物车
	 * @param shopCart
	 * @return
	 */
	public ShopCart createOrUpdateShopCart(ShopCart shopCart);
	/**
	 * 根据数量大小的改变,如果传来的参数大于0则是增,小于0则是减
	 * @param shopCart
	 * @return
	 */
	public ShopCart updateShopCart(ShopCart shopCart);
	/**
	 * 产品的详情页点击加入产品到购物车
	 * @param productId
	 * @param userId
	 * @return
	 */
	public int handleShopCart(int productId,String userId);
	/**
	 * 清空购物车里所选的项
	 * @param shopCartIds
	 * @return
	 */
	public int removeProductFromShopCart(List<Integer> shopCartIds);
	/**
	 * 清空购物车里的全部项
	 * @param brandUserId
	 * @param userId
	 * @return
	 */
	public int removeAllProductFromShopCart(int brandUserId,String userId);
	/**
	 * 根据品牌商ID清空购物车里品牌商的所选产品
	 * @param brandUserId
	 * @param productId
	 * @return
	 */
	public int removeProductFromShopCartByBrandUserId(int brandUserId,int productId);
	/**
	 * 改变用户在购物车上的商品数量
	 * @param productId
	 * @param qty
	 * @return
	 */
	public int updateProductQuantity(int productId,int qty);
	/**
	 *根据购物车的id改变用户在购物车上的商品数量
	 * @param shopCartId
	 * @param qty
	 * @return
	 */
	public int updateFinallyQuantityById(int shopCartId,int qty);
	/**
	 * 查看购物车商品
	 * @param userId
	 * @return
	 */
	public List<ShopCart> lookMyShopCart(int userId,String orderBy,int startnum,int perNumber);
	
	/**
	 * Takes a long effectiveTime bound and an int productId, and returns an int.
	 */
	public int romoveExpiredShopCart(long effectiveTime,int productId);
}

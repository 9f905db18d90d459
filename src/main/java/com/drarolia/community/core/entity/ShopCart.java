/*
 * Models one shopping cart line, tying a buyer (a user id, or a cookie cart id when not logged in)
 * to a brand user, shop, goods item, promotion and quantity. It is a plain bean with primitive
 * numbers, so a new instance starts with every id, the quantity and the time at 0, and only the
 * two String fields at null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One line of a shopping cart.
 * Ids and quantities are primitive, as ShopCartDAO takes them.
 *
 */
public class ShopCart implements Serializable {

	private static final long serialVersionUID = 702669337587612566L;

	/**
	 * A primitive int, so a line that has not been stored yet reads as id 0, not null.
	 */
	private int id;//数据库主键
	/**
	 * When this is 0, cookieCartId is what ties the line to a visitor, so set that field whenever
	 * a cart is built for a visitor who has not logged in.
	 */
	private int userId;//用户(0为未登录)
	private String cookieCartId;//未登录用户的购物车标识
	private int brandUserId;//品牌用户ID
	private int shopId;//门店ID
	private int goodsId;//商品ID
	/**
	 * Defaults to 0 when no promotion is set, since an int cannot be null.
	 */
	private int promotionId;//推广编号
	private String promotionProductId;//推广商品ID
	/**
	 * Nothing here checks the range, so 0 or a negative count is stored as given.
	 */
	private int quantity;//数量
	/**
	 * Epoch milliseconds in a long, for example a value taken from System.currentTimeMillis() when
	 * the line is added.
	 */
	private long createTime;//加入购物车的时间(毫秒)

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getCookieCartId() {
		return cookieCartId;
	}

	public void setCookieCartId(String cookieCartId) {
		this.cookieCartId = cookieCartId;
	}

	public int getBrandUserId() {
		return brandUserId;
	}

	public void setBrandUserId(int brandUserId) {
		this.brandUserId = brandUserId;
	}

	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}

	public String getPromotionProductId() {
		return promotionProductId;
	}

	public void setPromotionProductId(String promotionProductId) {
		this.promotionProductId = promotionProductId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}

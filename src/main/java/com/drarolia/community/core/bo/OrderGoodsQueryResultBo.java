/*
 * Flat, serializable result row that combines order-level and goods-level values from an order
 * goods query: order number and title, paid amount and quantity, goods name, consignee, two times,
 * and promotion, order, goods and user ids. It also holds a gift flag and a star-point total.
 * Every field is a boxed type that stays null when nothing sets it, and the accessors only read
 * and write the fields.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

/** 订单商品结果集
 * @Description: OrderGoodsQueryResultBo
 *
*/
public class OrderGoodsQueryResultBo implements Serializable {
	private static final long serialVersionUID = -5112971042220879739L;
	private String sn;
	private String orderTitle;
	private Float settlementPrice;//实际支付金额
	private String goodsName;//商品名称
	private Integer goodsNum;//实际支付数量
	private String consigneeName;//收货人名称
	private Long createTime;//订单生成时间
	private Long useTime;//交易完成时间
	private Integer promotionID;//推广编号
	/**
	 * Unlike goodsID and userID, the order id is a String, so it must be compared and matched as
	 * text rather than as a number.
	 */
	private String orderID;//订单id
	private Integer goodsID;//商品编号
	private Integer userID;//用户编号
	/**
	 * This is a boxed Integer rather than a boolean, so it can be null as well as 0 or 1. Compare
	 * it with equals, because == on boxed values checks identity.
	 */
	private Integer isGift;//是否赠送的商品  0:否 1:是
	/**
	 * This is also boxed, so callers summing it across rows must treat null as absent before
	 * adding.
	 */
	private Integer sumPayStarryPoint;//总支付星星
	public String getSn() {
		return sn;
	}
	public void setSn(String sn) {
		this.sn = sn;
	}
	public String getOrderTitle() {
		return orderTitle;
	}
	public void setOrderTitle(String orderTitle) {
		this.orderTitle = orderTitle;
	}
	public Float getSettlementPrice() {
		return settlementPrice;
	}
	public void setSettlementPrice(Float settlementPrice) {
		this.settlementPrice = settlementPrice;
	}
	public Integer getGoodsNum() {
		return goodsNum;
	}
	public void setGoodsNum(Integer goodsNum) {
		this.goodsNum = goodsNum;
	}
	public Integer getIsGift() {
		return isGift;
	}
	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}
	public String getConsigneeName() {
		return consigneeName;
	}
	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Long getUseTime() {
		return useTime;
	}
	public void setUseTime(Long useTime) {
		this.useTime = useTime;
	}
	public Integer getPromotionID() {
		return promotionID;
	}
	public void setPromotionID(Integer promotionID) {
		this.promotionID = promotionID;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public Integer getGoodsID() {
		return goodsID;
	}
	public void setGoodsID(Integer goodsID) {
		this.goodsID = goodsID;
	}
	public Integer getUserID() {
		return userID;
	}
	public void setUserID(Integer userID) {
		this.userID = userID;
	}
	public Integer getSumPayStarryPoint() {
		return sumPayStarryPoint;
	}
	public void setSumPayStarryPoint(Integer sumPayStarryPoint) {
		this.sumPayStarryPoint = sumPayStarryPoint;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

}

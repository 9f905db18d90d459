/*
 * Describes one after-sale return of goods as a serializable bean that holds paging offset and
 * limit beside the return data. The amounts are Doubles, so they carry binary rounding error.
 * Every field starts as null, and each setter stores its value without checks.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * An after-sale return order.
 *
 */
public class ReturnedOrder implements Serializable {

	private static final long serialVersionUID = 4398675157219926652L;

	private Long id;//数据库主键
	private Integer offset;//分页起始行
	private String orderID;//订单id
	private String orderSN;//订单编号
	private Long orderGoodsID;//订单商品ID
	private Long userID;//用户ID
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long goodsID;//商品ID
	private String goodsName;//商品名称
	/**
	 * No lower bound is enforced; zero or negative counts pass through the setter unchanged.
	 */
	private Integer num;//退货数量
	/**
	 * A Double cannot hold most decimal amounts exactly; for example 0.1 + 0.2 gives
	 * 0.30000000000000004, so totals built from these fields can drift by a tiny amount.
	 */
	private Double sellAmount;//退还销售金额
	private Double supplyAmount;//退还供货金额
	/**
	 * Stored as a raw Integer; values other than 0 and 1 are accepted without any check.
	 */
	private Integer balanceFlag;//结算标识 0:未结算 1:已结算
	private Long createTime;//创建时间
	private Long finishTime;//退货完成时间
	/**
	 * Works together with offset: if offset counts rows from zero, offset 40 with limit 20 covers
	 * rows 41 to 60. Nothing here derives one value from the other.
	 */
	private Integer limit;//每页条数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getOrderSN() {
		return orderSN;
	}

	public void setOrderSN(String orderSN) {
		this.orderSN = orderSN;
	}

	public Long getOrderGoodsID() {
		return orderGoodsID;
	}

	public void setOrderGoodsID(Long orderGoodsID) {
		this.orderGoodsID = orderGoodsID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public Double getSellAmount() {
		return sellAmount;
	}

	public void setSellAmount(Double sellAmount) {
		this.sellAmount = sellAmount;
	}

	public Double getSupplyAmount() {
		return supplyAmount;
	}

	public void setSupplyAmount(Double supplyAmount) {
		this.supplyAmount = supplyAmount;
	}

	public Integer getBalanceFlag() {
		return balanceFlag;
	}

	public void setBalanceFlag(Integer balanceFlag) {
		this.balanceFlag = balanceFlag;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Long finishTime) {
		this.finishTime = finishTime;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}

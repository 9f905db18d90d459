/*
 * Holds one coupon's figures for a brand and its brand user: stock, exchanges, receipts and uses,
 * plus a linked status id. It is a plain mutable bean, and every count is a boxed Integer that
 * stays null until set, so sums or ratios built from it must handle null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CouponBrandCuserVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//优惠券id
	/**
	 * Typed as String so it can hold either a coupon name or a survey id; the survey id fields
	 * elsewhere in this package are Strings too.
	 */
	private String name;//优惠券名称（问卷统计时为问卷id）
	private Long brandID;//品牌id
	private Long brandUserID;//品牌用户id
	private Integer totalNum;//总量
	private Integer exchangeNum;//兑换量
	private Integer receiveNum;//领取数
	private Integer useNum;//使用数
	private Long statusID;//对应状态id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getExchangeNum() {
		return exchangeNum;
	}

	public void setExchangeNum(Integer exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	public Integer getReceiveNum() {
		return receiveNum;
	}

	public void setReceiveNum(Integer receiveNum) {
		this.receiveNum = receiveNum;
	}

	public Integer getUseNum() {
		return useNum;
	}

	public void setUseNum(Integer useNum) {
		this.useNum = useNum;
	}

	public Long getStatusID() {
		return statusID;
	}

	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}
}

/*
 * Holds one order's ratings of a brand as three separate scores. Unlike the other entity classes
 * here it uses primitive fields, so any field not set reads 0 rather than null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌评论)
 *
 */
public class BrandComment implements Serializable {

	private static final long serialVersionUID = -6418204861421624996L;

	/**
	 * Because id is a primitive long, 0 serves as the not-saved marker, so a stored comment must
	 * never get id 0.
	 */
	private long id;//数据库主键(保存失败为0)
	private String orderId;//订单ID
	private long brandId;//品牌ID
	/**
	 * The three scores are independent ints; this class sets no range and computes no total from
	 * them.
	 */
	private int satisfactionMark;//满意度评分
	private int serviceEnvironmentMark;//服务环境评分
	private int serviceMark;//服务评分

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public long getBrandId() {
		return brandId;
	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public int getSatisfactionMark() {
		return satisfactionMark;
	}

	public void setSatisfactionMark(int satisfactionMark) {
		this.satisfactionMark = satisfactionMark;
	}

	public int getServiceEnvironmentMark() {
		return serviceEnvironmentMark;
	}

	public void setServiceEnvironmentMark(int serviceEnvironmentMark) {
		this.serviceEnvironmentMark = serviceEnvironmentMark;
	}

	public int getServiceMark() {
		return serviceMark;
	}

	public void setServiceMark(int serviceMark) {
		this.serviceMark = serviceMark;
	}
}

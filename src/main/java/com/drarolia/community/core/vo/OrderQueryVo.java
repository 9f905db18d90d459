/*
 * Carries the text filters, sort field, sort direction and paging values of an order listing query
 * in a serializable bean, with every field null until its setter runs.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class OrderQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderSN;//订单编号
	private String orderContent;//订单内容
	private String brandName;//品牌名称
	private String useUser;//用户名
	private String orderBy;//排序字段
	/**
	 * The field and its accessors spell it ascOrdesc, with a lowercase d, unlike NewBrand and
	 * SurveyAPIQueryVO. Bean-property names used against this class must match that spelling.
	 */
	private String ascOrdesc;//升降序
	/**
	 * offset and limit are boxed Integers, and nothing here checks that they are non-negative.
	 */
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public String getOrderSN() {
		return orderSN;
	}

	public void setOrderSN(String orderSN) {
		this.orderSN = orderSN;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getUseUser() {
		return useUser;
	}

	public void setUseUser(String useUser) {
		this.useUser = useUser;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAscOrdesc() {
		return ascOrdesc;
	}

	public void setAscOrdesc(String ascOrdesc) {
		this.ascOrdesc = ascOrdesc;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}

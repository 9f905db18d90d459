/*
 * Holds the filters for a goods review listing: brand and goods name, a delete flag, a set of
 * review statuses, a set of commission goods ids, and paging.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

public class GoodsVerifyQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brandName;//品牌名称
	private String goodsName;//商品名称
	/**
	 * Boxed, so null stays distinct from any flag value.
	 */
	private Integer isDelete;//是否删除
	/**
	 * Both lists are kept by reference, not copied, so changes the caller makes after setting them
	 * show through the getters; a null list and an empty list are different values.
	 */
	private List<Integer> statusList;//审核状态
	private List<Long> commisionGoodsList;//佣金商品
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public List<Integer> getStatusList() {
		return statusList;
	}

	public void setStatusList(List<Integer> statusList) {
		this.statusList = statusList;
	}

	public List<Long> getCommisionGoodsList() {
		return commisionGoodsList;
	}

	public void setCommisionGoodsList(List<Long> commisionGoodsList) {
		this.commisionGoodsList = commisionGoodsList;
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

/*
 * Holds an exchangeable item's ID, two-level type and status in a serializable bean with a Long
 * key and unchecked Integer fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (兑换商品)
 *
 */
public class ExchangeItem implements Serializable {

	private static final long serialVersionUID = -1708090209542233726L;

	private Long id;//主键
	/**
	 * The two type levels are independent fields; nothing checks that itemType2 belongs under
	 * itemType1.
	 */
	private Integer itemType1;//一级类型
	private Integer itemType2;//二级类型
	private Integer status;//状态

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getItemType1() {
		return itemType1;
	}

	public void setItemType1(Integer itemType1) {
		this.itemType1 = itemType1;
	}

	public Integer getItemType2() {
		return itemType2;
	}

	public void setItemType2(Integer itemType2) {
		this.itemType2 = itemType2;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}

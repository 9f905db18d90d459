/*
 * Describes one shipping method: its row id, its display name and the fee it charges.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (运费)
 *
 */
public class Shippinig implements Serializable {

	private static final long serialVersionUID = -1419228141889085771L;

	private Long id;//数据库主键
	private String name;//配送方式名称
	/**
	 * Float keeps about seven significant digits, so a fee of 12.35 read as a double becomes
	 * 12.350000381469727; round it before comparing or adding amounts.
	 */
	private Float fee;//运费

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

	public Float getFee() {
		return fee;
	}

	public void setFee(Float fee) {
		this.fee = fee;
	}
}

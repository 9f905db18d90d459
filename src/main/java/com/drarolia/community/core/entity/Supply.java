/*
 * Marks whether a supplier with the given row id cooperates.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (供应商)
 *
 */
public class Supply implements Serializable {

	private static final long serialVersionUID = 5481407794407684823L;

	private Long id;//数据库主键
	/**
	 * An Integer flag rather than a boolean, so it can hold null, 0, 1 or any other value.
	 */
	private Integer isCooperation;//是否合作

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getIsCooperation() {
		return isCooperation;
	}

	public void setIsCooperation(Integer isCooperation) {
		this.isCooperation = isCooperation;
	}

}

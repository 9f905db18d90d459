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
}

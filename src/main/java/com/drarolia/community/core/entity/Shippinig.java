package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (运费)
 *
 */
public class Shippinig implements Serializable {

	private static final long serialVersionUID = -1419228141889085771L;

	private Long id;//数据库主键

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

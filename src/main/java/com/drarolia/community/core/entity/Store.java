/*
 * Names a store by its row id.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (商店)
 *
 */
public class Store implements Serializable {

	private static final long serialVersionUID = -6253438417090454437L;

	private Long id;//数据库主键
	private String name;//商店名称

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
}

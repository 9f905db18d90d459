/*
 * Serializable bean carrying only a Long key, which stays null until setId is called.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (活跃用户)
 *
 */
public class PartActivity implements Serializable {

	private static final long serialVersionUID = -7528102993966258697L;

	private Long id;//数据库主键

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

/*
 * Serializable holder for a single identifier, kept as a String rather than a number.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (活动汇总)
 *
 */
public class Activity implements Serializable {

	private static final long serialVersionUID = 258092847045414605L;

	private String id;//数据库主键

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

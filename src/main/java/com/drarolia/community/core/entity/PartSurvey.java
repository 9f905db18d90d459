/*
 * Serializable bean holding a single Long key with a plain getter and setter; the key starts as
 * null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (参与问卷总条目)
 *
 */
public class PartSurvey implements Serializable {

	private static final long serialVersionUID = -7973561238864278120L;

	private Long id;//数据库主键

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

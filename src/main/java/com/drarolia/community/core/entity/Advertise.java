package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (广告)
 *
 */
public class Advertise implements Serializable {

	private static final long serialVersionUID = -560589307238722493L;

	private Long aid;//广告ID
	private String tagsName;//标签名(逗号分隔)

	public Long getAid() {
		return aid;
	}

	public void setAid(Long aid) {
		this.aid = aid;
	}

	public String getTagsName() {
		return tagsName;
	}

	public void setTagsName(String tagsName) {
		this.tagsName = tagsName;
	}
}

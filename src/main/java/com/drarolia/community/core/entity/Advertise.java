/*
 * Describes one advertisement, keyed by aid rather than id, with its comma-separated tags,
 * priority, type, status and click counter; every field is boxed and null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (广告)
 *
 */
public class Advertise implements Serializable {

	private static final long serialVersionUID = -560589307238722493L;

	private Long aid;//广告ID
	/**
	 * All tags in one string separated by commas, e.g. "a,b,c" for three tags, so callers split it
	 * themselves.
	 */
	private String tagsName;//标签名(逗号分隔)
	private Integer pri;//优先级
	private Integer type;//广告类型
	private Integer status;//状态
	/**
	 * Boxed, so it reads null rather than 0 until set; code that increments it has to handle null
	 * first.
	 */
	private Integer clickCount;//点击数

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

	public Integer getPri() {
		return pri;
	}

	public void setPri(Integer pri) {
		this.pri = pri;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getClickCount() {
		return clickCount;
	}

	public void setClickCount(Integer clickCount) {
		this.clickCount = clickCount;
	}
}

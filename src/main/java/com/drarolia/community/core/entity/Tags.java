/*
 * Pairs an advertisement id with one tag name.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (广告标签)
 *
 */
public class Tags implements Serializable {

	private static final long serialVersionUID = 1150839691789098209L;

	/**
	 * One ad with several tags is written as several objects that share this aid.
	 */
	private Long aid;//广告ID
	private String tagName;//标签名称

	public Long getAid() {
		return aid;
	}

	public void setAid(Long aid) {
		this.aid = aid;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

}

/*
 * Links a brand user to a prize configuration kept as a JSON string in awardSet; this class only
 * stores the text and does not parse or check it.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (奖励)
 *
 */
public class Award implements Serializable {

	private static final long serialVersionUID = -7007145164057095462L;

	private Long id;//数据库主键
	private Long brandUserID;//品牌用户ID
	private String awardSet;//奖品设置(JSON)

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public String getAwardSet() {
		return awardSet;
	}

	public void setAwardSet(String awardSet) {
		this.awardSet = awardSet;
	}
}

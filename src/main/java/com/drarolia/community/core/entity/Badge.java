package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (勋章)
 *
 */
public class Badge implements Serializable {

	private static final long serialVersionUID = 1250839691789098209L;

	private Long id;//数据库主键
	private Integer badgeType;//勋章类型
	private Long brandID;//品牌ID
	private Long prevID;//上一级勋章ID(0为最低级)
	private Long nextID;//下一级勋章ID(0为最高级)

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getBadgeType() {
		return badgeType;
	}

	public void setBadgeType(Integer badgeType) {
		this.badgeType = badgeType;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getPrevID() {
		return prevID;
	}

	public void setPrevID(Long prevID) {
		this.prevID = prevID;
	}

	public Long getNextID() {
		return nextID;
	}

	public void setNextID(Long nextID) {
		this.nextID = nextID;
	}
}

/*
 * Carries one link between a user and a brand as a plain serializable bean. Every field is a boxed
 * type or String, so each one is null until a setter fills it, and the getters return the stored
 * value unchanged.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌会员)
 *
 */
public class BrandMember implements Serializable {

	/**
	 * Declared explicitly so the serialized form keeps one version id across rebuilds.
	 */
	private static final long serialVersionUID = -6990707648131396650L;

	private String id;//数据库主键
	private Long userID;//用户ID
	private Long brandID;//品牌ID
	private Integer direction;//方向(1按用户分表 0按品牌分表)
	private Integer tableHashID;//所属hash表尾数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

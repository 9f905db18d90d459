/*
 * A user's wish, recorded as a wish-status id, a user id and a wine id, with plain accessors and
 * no key of its own.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户许愿)
 *
 */
public class ManageWish implements Serializable {

	private static final long serialVersionUID = -3196725921109904760L;

	private Long statusId;//心愿状态ID
	private Long userId;//许愿用户ID
	/**
	 * wineId is an Integer, while the other two ids are Longs.
	 */
	private Integer wineId;//酒品ID

	public Long getStatusId() {
		return statusId;
	}

	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getWineId() {
		return wineId;
	}

	public void setWineId(Integer wineId) {
		this.wineId = wineId;
	}
}

/*
 * Holds the conditions for finding people: the user location used as the search centre, the kind
 * of target, and a radius.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (找人条件)
 *
 */
public class UserFinder implements Serializable {

	private static final long serialVersionUID = 7691837543905295158L;

	private Long id;//数据库主键
	/**
	 * A location row id, not a coordinate; the latitude and longitude live in that location's
	 * record.
	 */
	private Long userLocationID;//搜索中心的用户位置ID
	private Integer searchUser;//搜索类型(0不限 1米友 2活动 3品牌 4问卷调查)
	/**
	 * In kilometres, so 0.5 means 500 metres.
	 */
	private Double range;//搜索范围(km)

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserLocationID() {
		return userLocationID;
	}

	public void setUserLocationID(Long userLocationID) {
		this.userLocationID = userLocationID;
	}

	public Integer getSearchUser() {
		return searchUser;
	}

	public void setSearchUser(Integer searchUser) {
		this.searchUser = searchUser;
	}

	public Double getRange() {
		return range;
	}

	public void setRange(Double range) {
		this.range = range;
	}

}

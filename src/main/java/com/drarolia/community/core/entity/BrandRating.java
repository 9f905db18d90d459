/*
 * Records one user's rating of a brand as a serializable bean with a getter and setter per field
 * and no checks.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class BrandRating implements Serializable {

	/**
	 * Keeping this value lets earlier serialized instances still deserialize after compatible
	 * changes.
	 */
	private static final long serialVersionUID = 5312703836920352643L;
	
	private String id;
	
	private Long brandID;
	
	private Long userID;
	
	/**
	 * ratingValue is a boxed Integer with no range check here, so any int or null can be stored.
	 */
	private Integer ratingValue;
	
	private Integer direction;
	
	private Long createTime;
	
	private Integer tableHashID;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getRatingValue() {
		return ratingValue;
	}

	public void setRatingValue(Integer ratingValue) {
		this.ratingValue = ratingValue;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	
}

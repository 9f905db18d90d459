/*
 * Holds one location a user has reported: type, coordinates, whether it is the current one, and
 * when it was created.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户位置)
 *
 */
public class UserLocation implements Serializable {

	private static final long serialVersionUID = -506061546871245222L;

	private Long id;//数据库主键
	private Long userID;//用户
	private Integer locationType;//位置类型
	/**
	 * Longitude lies from -180 to 180 and latitude from -90 to 90. Nothing here checks either
	 * range, so swapped values are stored as given.
	 */
	private Double longitude;//经度
	private Double latitude;//纬度
	/**
	 * An Integer flag where 1 marks the current location. This class does not keep the other
	 * locations of the same user cleared, so the code that saves a new current location must do
	 * that.
	 */
	private Integer isCurrent;//是否当前位置(1是)
	private Long createTime;//创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getLocationType() {
		return locationType;
	}

	public void setLocationType(Integer locationType) {
		this.locationType = locationType;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Integer getIsCurrent() {
		return isCurrent;
	}

	public void setIsCurrent(Integer isCurrent) {
		this.isCurrent = isCurrent;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

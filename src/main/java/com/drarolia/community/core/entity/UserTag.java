/*
 * Links a user to a tag with a status integer, a show flag, a creation time and a hash table
 * number, through plain field accessors that do no checking.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class UserTag implements Serializable {
	
	private static final long serialVersionUID = -8782769144722948553L;
	private String id;
	private Long userID;
	private Long tagID;
	private Integer direction;
	private Integer isShow;
	private Long createTime;
	/**
	 * Starts at 0, unlike the other entities here, whose tableHashID starts null; setTableHashID
	 * can still set it to null.
	 */
	private Integer tableHashID = 0;
	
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
	public Long getTagID() {
		return tagID;
	}
	public void setTagID(Long tagID) {
		this.tagID = tagID;
	}
	public Integer getDirection() {
		return direction;
	}
	public void setDirection(Integer direction) {
		this.direction = direction;
	}
	public Integer getIsShow() {
		return isShow;
	}
	public void setIsShow(Integer isShow) {
		this.isShow = isShow;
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

/*
 * Locates one comment a user made on an activity within split tables: direction says whether the
 * row lives in the per-user or the per-activity tables, and tableHashID gives the table suffix
 * within that side.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (活动评论)
 *
 */
public class ActivityComments implements Serializable {

	private static final long serialVersionUID = -6353438417090454437L;

	private String id;//数据库主键
	private String activityID;//活动ID
	private Long userID;//评论用户ID
	/**
	 * With direction 1 tableHashID refers to the user-keyed tables, with 0 to the activity-keyed
	 * ones, so the two fields must be set together.
	 */
	private Integer direction;//方向(1按用户分表 0按活动分表)
	private Integer tableHashID;//所属hash表尾数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getActivityID() {
		return activityID;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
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

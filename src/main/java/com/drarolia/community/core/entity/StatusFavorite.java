/*
 * Records that a user has favorited a given status. It keeps the status, the status author, the
 * acting user, a creation time and a direction code, stored in a serializable bean with plain
 * accessors.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class StatusFavorite implements Serializable {

	private static final long serialVersionUID = 3587950315815730028L;
	private Integer tableHashID;
    private String id;
    private Long statusID;
    /**
     * The status author is stored next to statusID, so readers can get it without looking up the
     * status.
     */
    private Long statusUserID;
	private Long userID;
	private Long createTime;
	/**
	 * The setter stores any Integer as given, including null, and the class defines no named
	 * values for it.
	 */
	private Integer direction;
	public Integer getTableHashID() {
		return tableHashID;
	}
	
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getStatusID() {
		return statusID;
	}

	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}

	public Long getStatusUserID() {
		return statusUserID;
	}

	public void setStatusUserID(Long statusUserID) {
		this.statusUserID = statusUserID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}
	
}

/*
 * Holds a status id together with a user id tied to that status as one serializable entry. Both
 * are boxed Longs that may be null.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

/**
 * @Description:最近浏览包装类
 *
 */
public class RecentlyStatus implements Serializable {
	private static final long serialVersionUID = 8106650741340598882L;
	private Long statusID;
	private Long statusUserID;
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
}

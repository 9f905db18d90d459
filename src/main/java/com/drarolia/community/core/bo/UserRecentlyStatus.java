/*
 * Pairs a status id with its creation time as one serializable entry. Both are boxed Longs, so
 * they may be null and must be compared with equals.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

/**
 * 最近更新
 * @Description: UserRecentlyStatus
 *
 */
public class UserRecentlyStatus implements Serializable {
	private static final long serialVersionUID = -6242978586186131229L;
	private Long statusID;
	private Long createTime;
	public Long getStatusID() {
		return statusID;
	}
	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

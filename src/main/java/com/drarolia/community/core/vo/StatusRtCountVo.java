/*
 * Carries one user's repost count together with a Long update time, as a serializable value with
 * plain accessors.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusRtCountVo implements Serializable{

	/**
	 * A fixed serialVersionUID keeps instances serialized earlier readable after compatible edits;
	 * changing it makes those instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2297280733222358722L;

	private Long userID;
	
	private Integer rtCount;
	
	private Long updateTime;

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getRtCount() {
		return rtCount;
	}

	public void setRtCount(Integer rtCount) {
		this.rtCount = rtCount;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
	
	
}

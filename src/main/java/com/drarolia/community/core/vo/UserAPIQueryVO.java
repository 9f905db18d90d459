/*
 * Holds a channel user id and an Integer case type as a mutable serializable value with plain
 * accessors.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class UserAPIQueryVO implements Serializable {

	/**
	 * Both fields start null, and no check is made on either.
	 */
	private String channelUserId;
	
	private Integer caseType;
	
	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}
	
}

/*
 * Carries a single user ID as the filter of a timed status query, in a serializable bean.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusTimingQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;//用户id

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}

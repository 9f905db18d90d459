/*
 * Pairs a string unID with a Long user id for a status comment. No serialVersionUID is declared,
 * so the JVM derives one from the class shape.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

/**
 * 状态评论信息UnID与UserID
 * @ClassName: StatusCommentUnIDUserIDBo
 * @Description: 状态评论信息UnID与UserID
 *
 */
public class StatusCommentUnIDUserIDBo implements Serializable{
	private String unID;
	private Long userID;
	public String getUnID() {
		return unID;
	}
	public void setUnID(String unID) {
		this.unID = unID;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
}

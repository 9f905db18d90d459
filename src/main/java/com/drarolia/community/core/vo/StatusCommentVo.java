/*
 * Holds a comment author's ID alongside the author's User object. The two are set separately, so
 * nothing keeps user matching userID.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

public class StatusCommentVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userID;//评论用户id
	private User user;//评论用户

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}

/*
 * Pairs a User with an Integer follow marker and a like count, as a mutable serializable value.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

public class TagGroupVo implements Serializable{

	private User user;
	
	private Integer isFollow;
	
	private Integer likes;

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * The accessors are named getFollow and setFollow, so bean-based tools that go by accessor
	 * names see a property named follow, not isFollow.
	 */
	public Integer getFollow() {
		return isFollow;
	}

	public void setFollow(Integer isFollow) {
		this.isFollow = isFollow;
	}

	public Integer getLikes() {
		return likes;
	}

	public void setLikes(Integer likes) {
		this.likes = likes;
	}
	
}

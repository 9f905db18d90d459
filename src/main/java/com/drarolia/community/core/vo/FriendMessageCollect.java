/*
 * Groups a message summary between two users: three user IDs, unread and read counts, a time
 * value, and User objects for both sides. The accessors read and write the fields directly with no
 * checks.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

public class FriendMessageCollect implements Serializable {

	private static final long serialVersionUID = -3325984411336298819L;
	
	private Long selfUserID;
	
	private Long userID;
	
	private Long friendUserID;
	
	private Integer unReadNum;
	
	private Integer readNum;
	
	private Long time;

    /**
     * selfUser and friendUser are held apart from selfUserID and friendUserID. Setting a User
     * never updates the matching ID. Serializing an instance also serializes these objects, so
     * User must be serializable.
     */
    private User selfUser;
	
	private User friendUser;

	public Long getSelfUserID() {
		return selfUserID;
	}

	public void setSelfUserID(Long selfUserID) {
		this.selfUserID = selfUserID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getFriendUserID() {
		return friendUserID;
	}

	public void setFriendUserID(Long friendUserID) {
		this.friendUserID = friendUserID;
	}

	public Integer getUnReadNum() {
		return unReadNum;
	}

	public void setUnReadNum(Integer unReadNum) {
		this.unReadNum = unReadNum;
	}

	public Integer getReadNum() {
		return readNum;
	}

	public void setReadNum(Integer readNum) {
		this.readNum = readNum;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public User getSelfUser() {
		return selfUser;
	}

	public void setSelfUser(User selfUser) {
		this.selfUser = selfUser;
	}

	public User getFriendUser() {
		return friendUser;
	}

	public void setFriendUser(User friendUser) {
		this.friendUser = friendUser;
	}
}

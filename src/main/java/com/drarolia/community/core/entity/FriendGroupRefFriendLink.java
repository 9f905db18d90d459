/*
 * Joins a friend group to a friend link and copies in the friend's user name, real name and email
 * so one row can be shown without further lookups. The accessors only store and return values.
 * tableHashID is the one field that starts at 0 instead of null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class FriendGroupRefFriendLink implements Serializable {

	private static final long serialVersionUID = -3988777496229702506L;
	
	private String id;
	
	private String friendGroupID;
	
	private String groupName;
	
	private String friendLinkID;
	
	/**
	 * userID and friendUserID are Long, so each can be null until filled.
	 */
	private Long userID;
	
	private Long friendUserID;
	
	private String friendUserName;
	
	private String friendRealName;
	
	private String friendEmail;
	//关系（1表示朋友，2表示亲人，3表示同事，4校友，6闺蜜，7死党）
	private Integer linkRelationship;
	
	private Integer direction;
	
	private Integer linkStatus;
	//是否已删除(0表示未删除，1表示已删除)
	private Integer delByFriend;
	
	private Long createTime;
	//冗余
	private Integer tableHashID = 0;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFriendGroupID() {
		return friendGroupID;
	}

	public void setFriendGroupID(String friendGroupID) {
		this.friendGroupID = friendGroupID;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getFriendLinkID() {
		return friendLinkID;
	}

	public void setFriendLinkID(String friendLinkID) {
		this.friendLinkID = friendLinkID;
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

	public String getFriendUserName() {
		return friendUserName;
	}

	public void setFriendUserName(String friendUserName) {
		this.friendUserName = friendUserName;
	}

	public String getFriendRealName() {
		return friendRealName;
	}

	public void setFriendRealName(String friendRealName) {
		this.friendRealName = friendRealName;
	}

	public String getFriendEmail() {
		return friendEmail;
	}

	public void setFriendEmail(String friendEmail) {
		this.friendEmail = friendEmail;
	}

	/**
	 * Returns the stored code unchecked. The setter accepts any Integer, including ones outside
	 * the listed codes.
	 */
	public Integer getLinkRelationship() {
		return linkRelationship;
	}

	public void setLinkRelationship(Integer linkRelationship) {
		this.linkRelationship = linkRelationship;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getLinkStatus() {
		return linkStatus;
	}

	public void setLinkStatus(Integer linkStatus) {
		this.linkStatus = linkStatus;
	}

	/**
	 * Returns null on a new object, so test for null before comparing it with 0 or 1.
	 */
	public Integer getDelByFriend() {
		return delByFriend;
	}

	public void setDelByFriend(Integer delByFriend) {
		this.delByFriend = delByFriend;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * A new object returns 0 because the field is initialised that way. It returns null only if
	 * setTableHashID(null) was called.
	 */
	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

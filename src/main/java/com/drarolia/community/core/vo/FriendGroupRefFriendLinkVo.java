/*
 * Holds one row that joins a friend group entry with a friend link and the friend's profile
 * fields, flattened into one mutable serializable bean. Each getter returns its field and each
 * setter overwrites it with no checks, and every field starts as null. No equals, hashCode or
 * toString is declared, so instances compare by identity and print in Object's default form.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendGroupRefFriendLinkVo implements Serializable {
	private static final long serialVersionUID = -7901917921287296593L;
	private String id;
	/**
	 * Group and link identifiers are Strings, while userID and friendUserID are Longs, so the two
	 * kinds of key cannot be compared directly.
	 */
	private String friendGroupID;
	private String groupName;
	private String friendLinkID;
	private Long userID;
	private Long friendUserID;
	/**
	 * linkRelationship, direction, linkStatus and delByFriend are stored as raw Integer codes; no
	 * range or allowed values are checked here.
	 */
	private Integer linkRelationship;
	private Integer direction;
	private Integer linkStatus;
	private Integer delByFriend;
	private Long createTime;
	/**
	 * The friend profile fields are plain values held next to the IDs. Nothing ties them to
	 * friendUserID, and setting one changes only this object.
	 */
	private String friendUserName;
	private String friendRealName;
	private String friendEmail;
	private Integer friendGender;
	private String friendFacePic;
	private Long friendFlagDateTime;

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

	public Integer getFriendGender() {
		return friendGender;
	}

	public void setFriendGender(Integer friendGender) {
		this.friendGender = friendGender;
	}

	public String getFriendFacePic() {
		return friendFacePic;
	}

	public void setFriendFacePic(String friendFacePic) {
		this.friendFacePic = friendFacePic;
	}

	public Long getFriendFlagDateTime() {
		return friendFlagDateTime;
	}

	public void setFriendFlagDateTime(Long friendFlagDateTime) {
		this.friendFlagDateTime = friendFlagDateTime;
	}
}

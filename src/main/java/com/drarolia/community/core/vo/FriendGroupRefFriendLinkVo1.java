/*
 * Holds a lighter group-and-friend row: a group's ID and name plus the friend's ID and profile
 * fields, with no link or status fields. It is a mutable serializable bean whose accessors read
 * and write fields directly, all starting as null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendGroupRefFriendLinkVo1 implements Serializable {

	private static final long serialVersionUID = -4316191443397238848L;

	/**
	 * A name-based property copy from FriendGroupRefFriendLinkVo would fill groupName and the
	 * friend fields but leave this null, because that class names the field friendGroupID.
	 */
	private String groupID;

	private String groupName;

	/**
	 * friendUserID is a nullable Long; nothing checks that the profile fields below belong to this
	 * ID.
	 */
	private Long friendUserID;

	private String friendUserName;

	private String friendRealName;

	private String friendEmail;

	private Integer friendGender;

	private String friendFacePic;

	private Long friendFlagDateTime;

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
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

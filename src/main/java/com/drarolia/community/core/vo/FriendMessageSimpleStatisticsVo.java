/*
 * Holds per-friend message statistics for a user: unread and read counts, a time value, the
 * friend's profile fields and an integer tableHashID. It is a mutable serializable bean with
 * pass-through accessors, and every field starts as null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendMessageSimpleStatisticsVo implements Serializable {

	private static final long serialVersionUID = 8824965733631814336L;

	private Long userID;

	private Integer unReadNum;

	private Integer readNum;

	/**
	 * The field is named Time with a capital letter, but its accessors are getTime and setTime, so
	 * bean introspection sees a property named time.
	 */
	private Long Time;

	private Long friendUserID;

	private String friendUserName;

	private String friendRealName;

	private String friendEmail;

	private Integer friendGender;

	private String friendFacePic;

	private Long friendFlagDateTime;

	/**
	 * tableHashID is stored as given; the class never computes it from userID or any other field.
	 */
	private Integer tableHashID;

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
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
		return Time;
	}

	/**
	 * The parameter time and the field Time are distinct identifiers, so the assignment writes the
	 * field without needing this.
	 */
	public void setTime(Long time) {
		Time = time;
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

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

}

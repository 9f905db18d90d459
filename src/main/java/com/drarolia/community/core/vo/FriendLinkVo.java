/*
 * Describes one friend link between userID and friendUserID, with its status codes, a group count,
 * creation time and the friend's profile fields. It is a mutable serializable bean. Accessors pass
 * values straight through, every field starts as null, and no equals, hashCode or toString is
 * declared.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendLinkVo implements Serializable{

	private static final long serialVersionUID = 693346513617919509L;
	
    private String id;

    private Long userID;

    private Long friendUserID;

    private Integer linkRelationship;

    private Integer direction;

    private Integer linkStatus;

    private Integer delByFriend;

    /**
     * groupNum is only stored; the class never counts groups itself, so its value is whatever the
     * caller set.
     */
    private Integer groupNum;

    /**
     * createTime (Long) and createDate (String) are held separately. Setting one never updates the
     * other, so they can disagree unless the caller fills both from the same instant.
     */
    private Long createTime;
    
    private String createDate;

    /**
     * Friend profile fields are independent copies. They are not refreshed from friendUserID, and
     * changing them affects only this object.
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

    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

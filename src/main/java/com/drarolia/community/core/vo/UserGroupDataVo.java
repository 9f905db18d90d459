/*
 * Serializable value object for one user group entry. It holds the ids of the group, the linked
 * relationship record and the two users, plus copies of the other user's profile fields. Each
 * getter returns its field as stored, and each setter replaces it with no checks, so any field may
 * be null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class UserGroupDataVo implements Serializable {

    /**
     * Fixed serialization id: if it is kept unchanged, objects serialized earlier still
     * deserialize after compatible field changes; if it is changed, they are rejected.
     */
    private static final long serialVersionUID = -8302531703192055243L;

    /**
     * Record id of this entry, held as a string and kept separate from the numeric user ids below.
     */
    private String id;

    private String userGroupID;

    /**
     * String id linking this entry to a user relationship record; it has the same type as
     * UserRelationshipVo.id.
     */
    private String userRelationshipID;

    private Long userID;

    /**
     * Numeric id of the other user in the pair; the attention-prefixed fields below describe this
     * user, not userID.
     */
    private Long attentionUserID;

    /**
     * Stored as a plain Integer code; this class gives it no range or meaning.
     */
    private Integer direction;

    /**
     * Creation time held as a Long; this class does not fix its unit.
     */
    private Long createTime;

    private String attentionUserName;

    private String attentionRealName;

    private String attentionEmail;

    private Integer attentionGender;

    private String attentionFacePic;

    private Long attentionFlagDateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserGroupID() {
        return userGroupID;
    }

    public void setUserGroupID(String userGroupID) {
        this.userGroupID = userGroupID;
    }

    public String getUserRelationshipID() {
        return userRelationshipID;
    }

    public void setUserRelationshipID(String userRelationshipID) {
        this.userRelationshipID = userRelationshipID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getAttentionUserID() {
        return attentionUserID;
    }

    public void setAttentionUserID(Long attentionUserID) {
        this.attentionUserID = attentionUserID;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getAttentionUserName() {
        return attentionUserName;
    }

    public void setAttentionUserName(String attentionUserName) {
        this.attentionUserName = attentionUserName;
    }

    public String getAttentionRealName() {
        return attentionRealName;
    }

    public void setAttentionRealName(String attentionRealName) {
        this.attentionRealName = attentionRealName;
    }

    public String getAttentionEmail() {
        return attentionEmail;
    }

    public void setAttentionEmail(String attentionEmail) {
        this.attentionEmail = attentionEmail;
    }

    public Integer getAttentionGender() {
        return attentionGender;
    }

    public void setAttentionGender(Integer attentionGender) {
        this.attentionGender = attentionGender;
    }

    public String getAttentionFacePic() {
        return attentionFacePic;
    }

    public void setAttentionFacePic(String attentionFacePic) {
        this.attentionFacePic = attentionFacePic;
    }

    public Long getAttentionFlagDateTime() {
        return attentionFlagDateTime;
    }

    public void setAttentionFlagDateTime(Long attentionFlagDateTime) {
        this.attentionFlagDateTime = attentionFlagDateTime;
    }

}

/*
 * Serializable value object for one relationship between a user and another user. Besides the two
 * user ids it holds a brand id, a status and two block settings, group membership, message timing,
 * a remark and copies of the other user's profile fields. Getters and setters read and write the
 * fields directly without checks, so every field may be null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class UserRelationshipVo implements Serializable {

    /**
     * Fixed serialization id, different from the one in UserGroupDataVo; it must stay unchanged
     * for objects serialized earlier to load.
     */
    private static final long serialVersionUID = -6549599905485568185L;

    private String id;

    private Long userID;

    /**
     * Id of the other user; all attention-prefixed fields below describe this user.
     */
    private Long attentionUserID;

    private Long brandID;

    /**
     * Same Integer direction field as in UserGroupDataVo, with no range enforced here.
     */
    private Integer direction;

    /**
     * Status and the two block settings are plain Integer codes; this class gives them no meaning
     * or range.
     */
    private Integer relationshipStatus;

    private Integer selfBlockSet;

    private Integer otherBlockSet;

    /**
     * groupNum and groups are set independently, so nothing here keeps the count in step with the
     * contents of the groups string.
     */
    private Integer groupNum;

    private String groups;

    /**
     * Its accessors come last in the class, after those of attentionFlagDateTime.
     */
    private Long friendMsgLastTime;
    private Long createTime;

    /**
     * Free text attached to the relationship; no length limit is enforced here.
     */
    private String remark;

    private String attentionUserName;

    private String attentionRealName;

    private String attentionEmail;

    private Integer attentionGender;

    private String attentionFacePic;

    /**
     * Like createTime, a Long whose unit this class does not fix.
     */
    private Long attentionFlagDateTime;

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

    public Long getAttentionUserID() {
        return attentionUserID;
    }

    public void setAttentionUserID(Long attentionUserID) {
        this.attentionUserID = attentionUserID;
    }

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(Integer relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public Integer getSelfBlockSet() {
        return selfBlockSet;
    }

    public void setSelfBlockSet(Integer selfBlockSet) {
        this.selfBlockSet = selfBlockSet;
    }

    public Integer getOtherBlockSet() {
        return otherBlockSet;
    }

    public void setOtherBlockSet(Integer otherBlockSet) {
        this.otherBlockSet = otherBlockSet;
    }

    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Long getFriendMsgLastTime() {
        return friendMsgLastTime;
    }

    public void setFriendMsgLastTime(Long friendMsgLastTime) {
        this.friendMsgLastTime = friendMsgLastTime;
    }
}

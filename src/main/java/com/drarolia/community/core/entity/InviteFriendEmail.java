/*
 * Records one friend invitation sent by email, with direction telling whether the user sent it or
 * received it, as a serializable bean. toString renders every field on one line.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 星星猫圈邀请好友邮件表
 */
public class InviteFriendEmail implements Serializable {

    private static final long serialVersionUID = -5738546251337698210L;
    /**
     * The key is a String while userID is a Long, so the two identifiers are not interchangeable.
     */
    private String id;//id,主键
    private Long userID;//用户id，外键用户id(github_users_info)
    private String email;//邀请的邮箱地址
    private Integer inviteStatus;//邀请状态
    /**
     * Per its comment, 1 means the user sent the invite and 0 means the user received it; other
     * values are not rejected.
     */
    private Integer direction;//邀请方向,1我邀请的，0邀请我的
    private Long createTime;//创建时间
    private String authCode;//邀请码
    /**
     * Stored and returned as given; no method here computes it from userID or from any other
     * field.
     */
    private Integer tableHashID;//表散列值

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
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

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the rest are printed bare, so a null
        // string prints as 'null' inside quotes while a null number prints as null; email and
        // authCode appear verbatim in the output.
        return "InviteFriendEmail{" +
                "id='" + id + '\'' +
                ", userID=" + userID +
                ", email='" + email + '\'' +
                ", inviteStatus=" + inviteStatus +
                ", direction=" + direction +
                ", createTime=" + createTime +
                ", authCode='" + authCode + '\'' +
                ", tableHashID=" + tableHashID +
                '}';
    }
}

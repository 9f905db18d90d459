/*
 * Describes one visit record between the current user and another user: a direction flag, the
 * latest visit time and a copy of the other user's name, email, gender and picture. All fields are
 * nullable and are read and written through plain accessors with no logic. The fixed
 * serialVersionUID ties the serialized form to that number.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class RecentVisitVo implements Serializable {

    /**
     * Java compares this number when deserializing. Changing it makes earlier serialized instances
     * fail with InvalidClassException, while keeping it lets compatible field changes still load.
     */
    private static final long serialVersionUID = -4831596153614694966L;

    private String id;//文档id

    private Long userID;//用户id

    private Long visitUserID;//别访问（或者访问）用户ID

    /**
     * An Integer, so null is possible besides the listed values, and no setter restricts it to
     * them.
     */
    private Integer direction;//1-别用户对当前用户的新鲜事1（访问我的）2-当前访问别人的的新鲜事

    private Long recentVisitTime;//有过进入对方的新鲜事主页的数据的最新进入时间

    /**
     * This and the following visit fields are stored copies; nothing here refreshes them when
     * visitUserID changes.
     */
    private String visitUserName;//用户名称

    private String visitRealName;//用户真实名

    private String visitEmail;//用户真实邮箱名称

    private Integer visitGender;//性别

    private String visitFacePic;//用户头像

    /**
     * Held apart from recentVisitTime; the class does not keep the two ordered.
     */
    private Long visitFlagDateTime;//访问我的，标记的时间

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

    public Long getVisitUserID() {
        return visitUserID;
    }

    public void setVisitUserID(Long visitUserID) {
        this.visitUserID = visitUserID;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Long getRecentVisitTime() {
        return recentVisitTime;
    }

    public void setRecentVisitTime(Long recentVisitTime) {
        this.recentVisitTime = recentVisitTime;
    }

    public String getVisitUserName() {
        return visitUserName;
    }

    public void setVisitUserName(String visitUserName) {
        this.visitUserName = visitUserName;
    }

    public String getVisitRealName() {
        return visitRealName;
    }

    public void setVisitRealName(String visitRealName) {
        this.visitRealName = visitRealName;
    }

    public String getVisitEmail() {
        return visitEmail;
    }

    public void setVisitEmail(String visitEmail) {
        this.visitEmail = visitEmail;
    }

    public Integer getVisitGender() {
        return visitGender;
    }

    public void setVisitGender(Integer visitGender) {
        this.visitGender = visitGender;
    }

    public String getVisitFacePic() {
        return visitFacePic;
    }

    public void setVisitFacePic(String visitFacePic) {
        this.visitFacePic = visitFacePic;
    }

    public Long getVisitFlagDateTime() {
        return visitFlagDateTime;
    }

    public void setVisitFlagDateTime(Long visitFlagDateTime) {
        this.visitFlagDateTime = visitFlagDateTime;
    }
}

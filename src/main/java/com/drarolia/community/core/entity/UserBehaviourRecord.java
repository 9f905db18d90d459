/*
 * Records one user action on some target for tracking. It holds who acted (user ids or a cookie
 * id), the kind of action and the kind of target, the target's id, the sharing user, the channel,
 * a spread count, the time, a hash table number, a remark and the visiting IP. Two groups of
 * static codes give the values that behaviourType and caseType take. The accessors only move
 * values in and out, and toString renders every field for logs.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class UserBehaviourRecord implements Serializable{

    /**
     * Codes for behaviourType, matching its inline comment. They are static but not final, so a
     * reassignment anywhere changes the value every reader sees.
     */
    public static Integer USER_BROWSE = 1;
    public static Integer USER_FOLLOW = 2;
    public static Integer USER_SHARE = 3;
    public static Integer USER_JOIN = 4;
    public static Integer USER_USED = 5;

    /**
     * Codes for caseType. The MALL code here is 5, while UserCustomOption defines its own
     * CASETYPE_MALL as 0, so the two constants are not interchangeable.
     */
    public static Integer CASETYPE_STATUS = 1;
    public static Integer CASETYPE_COUPON = 2;
    public static Integer CASETYPE_SURVEY = 3;
    public static Integer CASETYPE_EDM = 4;
    public static Integer CASETYPE_MALL = 5;
    public static Integer CASETYPE_GOODS = 6;
    public static Integer CASETYPE_PROMOTION = 7;

    private Long cUserID;
    private Long userID;
    private String cookieID;
    /**
     * Three id slots of different types for the target. The class sets no rule on which one a
     * record fills, so readers cannot assume that exactly one is non-null.
     */
    private Integer intID;
    private Long longID;
    private String stringID;
    private Long shareUserID;
    private Integer channelID;
    private Integer behaviourType; //1 浏览 2 关注 3 分享 4 参与 5 消费
    private Integer spreadCount;
    private Integer caseType; //1 几条动态 2 几张优惠券 3 几个调查问卷 4 几个EDM 5 几个场馆 6 几个场馆商品 7 几个营销活动
    private Long createTime;
    private Integer tableHashID;
    private String remark;
    private String visitIP;

    /**
     * The lower-case c after get follows bean naming for a property whose second letter is upper
     * case; renaming it to getCUserID would make introspection derive the property name CUserID
     * instead of cUserID.
     */
    public Long getcUserID() {
        return cUserID;
    }

    public void setcUserID(Long cUserID) {
        this.cUserID = cUserID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getCookieID() {
        return cookieID;
    }

    public void setCookieID(String cookieID) {
        this.cookieID = cookieID;
    }

    public Integer getIntID() {
        return intID;
    }

    public void setIntID(Integer intID) {
        this.intID = intID;
    }

    public Long getLongID() {
        return longID;
    }

    public void setLongID(Long longID) {
        this.longID = longID;
    }

    public String getStringID() {
        return stringID;
    }

    public void setStringID(String stringID) {
        this.stringID = stringID;
    }

    public Long getShareUserID() {
        return shareUserID;
    }

    public void setShareUserID(Long shareUserID) {
        this.shareUserID = shareUserID;
    }

    public Integer getChannelID() {
        return channelID;
    }

    public void setChannelID(Integer channelID) {
        this.channelID = channelID;
    }

    public Integer getBehaviourType() {
        return behaviourType;
    }

    public void setBehaviourType(Integer behaviourType) {
        this.behaviourType = behaviourType;
    }

    public Integer getSpreadCount() {
        return spreadCount;
    }

    public void setSpreadCount(Integer spreadCount) {
        this.spreadCount = spreadCount;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVisitIP() {
        return visitIP;
    }

    public void setVisitIP(String visitIP) {
        this.visitIP = visitIP;
    }

    @Override
    public String toString() {
        // Null fields print as null. cookieID, stringID and remark are quoted but visitIP is not,
        // and visitIP is printed before remark, so the output order differs from the declaration
        // order.
        return "UserBehaviourRecord{" +
                "cUserID=" + cUserID +
                ", userID=" + userID +
                ", cookieID='" + cookieID + '\'' +
                ", intID=" + intID +
                ", longID=" + longID +
                ", stringID='" + stringID + '\'' +
                ", shareUserID=" + shareUserID +
                ", channelID=" + channelID +
                ", behaviourType=" + behaviourType +
                ", spreadCount=" + spreadCount +
                ", caseType=" + caseType +
                ", createTime=" + createTime +
                ", tableHashID=" + tableHashID +
                ", visitIP=" + visitIP +
                ", remark='" + remark + '\'' +
                '}';
    }

}

/*
 * Describes one marketing campaign: its creator, short-link suffix, access password, audience
 * conditions, channel set, and where it was created and published. caseType marks the kind of
 * campaign with CASETYPE_COUPON, CASETYPE_SURVEY or CASETYPE_GOODS, and coupon and paidSurvey hold
 * the detail objects for the coupon and survey cases. It is a serializable bean whose accessors
 * store and return values unchanged.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * <p/>
 * 营销信息表
 */
public class MarketInfo implements Serializable {
    private static final long serialVersionUID = 550171045852824725L;
    /**
     * These constants are static but not final, so an assignment anywhere changes the value for
     * every user of the class; because they are boxed, compare against them with equals.
     */
    public static Integer CASETYPE_COUPON = 0;//优惠券
    public static Integer CASETYPE_SURVEY = 1;//调研
    public static Integer CASETYPE_GOODS = 2;//商品

    private Long id;//主键id
    private Long longID;//推广id
    /**
     * The short-link suffix is stored as text, while longID is a separate numeric id.
     */
    private String stringID;//短链后缀
    private Long userID;//创建者
    /**
     * A comma-separated list kept as one string; no method here splits, trims or deduplicates its
     * entries.
     */
    private String appIDs;//调用接口的应用合集，逗号“,”分隔
    private Integer atFansCount;//可带入粉丝数
    /**
     * The accessors for this field are getVerify and setVerify, so JavaBeans introspection exposes
     * it as the property verify, not isVerify.
     */
    private Integer isVerify;//可带入实名认证用户:1为true,0为false
    private Integer minFansCount;//可带入关注用户数
    private String conditionSet;//邀请条件合集
    /**
     * Kept exactly as given; no method here hashes it or compares it.
     */
    private String password;//通行密码
    private Integer caseType;//案例分类
    private Long createTime;//创建时间
    private String remark;//备注信息
    private String channelSet;//投放渠道合集
    /**
     * coupon and paidSurvey are object references, not ids, and nothing here keeps them in step
     * with caseType.
     */
    private Coupon coupon;// 详细的优惠券消息
    private PaidSurvey paidSurvey;//详细的调研信息
    private Integer createAppID;//创建的应用id
    /**
     * A platform code from 1 to 6 per the field comment; no check limits it to that range.
     */
    private Integer createThirdSNSType; //创建平台 1. 微信 2.微博 3.星星猫圈 4.闲聊 5. 支付宝 6. 投票号
    /**
     * publishAppID and publishThirdSNSType mirror createAppID and createThirdSNSType for the
     * publishing side, and the platform field uses the same codes.
     */
    private Integer publishAppID;
    private Integer publishThirdSNSType; //发布平台 1. 微信 2.微博 3.星星猫圈 4.闲聊 5. 支付宝 6. 投票号

    public Integer getCreateAppID() {
        return createAppID;
    }

    public void setCreateAppID(Integer createAppID) {
        this.createAppID = createAppID;
    }

    public Integer getCreateThirdSNSType() {
        return createThirdSNSType;
    }

    public void setCreateThirdSNSType(Integer createThirdSNSType) {
        this.createThirdSNSType = createThirdSNSType;
    }

    public Integer getPublishAppID() {
        return publishAppID;
    }

    public void setPublishAppID(Integer publishAppID) {
        this.publishAppID = publishAppID;
    }

    public Integer getPublishThirdSNSType() {
        return publishThirdSNSType;
    }

    public void setPublishThirdSNSType(Integer publishThirdSNSType) {
        this.publishThirdSNSType = publishThirdSNSType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getAppIDs() {
        return appIDs;
    }

    public void setAppIDs(String appIDs) {
        this.appIDs = appIDs;
    }

    public Integer getAtFansCount() {
        return atFansCount;
    }

    public void setAtFansCount(Integer atFansCount) {
        this.atFansCount = atFansCount;
    }

    public Integer getVerify() {
        return isVerify;
    }

    public void setVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public Integer getMinFansCount() {
        return minFansCount;
    }

    public void setMinFansCount(Integer minFansCount) {
        this.minFansCount = minFansCount;
    }

    public String getConditionSet() {
        return conditionSet;
    }

    public void setConditionSet(String conditionSet) {
        this.conditionSet = conditionSet;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChannelSet() {
        return channelSet;
    }

    public void setChannelSet(String channelSet) {
        this.channelSet = channelSet;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public PaidSurvey getPaidSurvey() {
        return paidSurvey;
    }

    public void setPaidSurvey(PaidSurvey paidSurvey) {
        this.paidSurvey = paidSurvey;
    }
}

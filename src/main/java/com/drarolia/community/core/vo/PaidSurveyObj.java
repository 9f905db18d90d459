/*
 * Carries one paid survey's data between layers: links to a coupon, user, collector, report, task
 * and brand, deadline and sample-target settings, response counts, reward amounts, a location and
 * an embedded Coupon. Each field is private and reached only through its own getter and setter,
 * which store and return the value with no checks and no derived values. Every field is a wrapper
 * or a reference, so an unset value is null. Nothing keeps related fields consistent, such as a
 * flag and its value or couponID and coupon, so callers must. toString writes all fields on one
 * line for logs.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Coupon;

import java.io.Serializable;

/**
 * 付费调研对象
 *
 */
public class PaidSurveyObj implements Serializable {

    /**
     * Kept as a String, unlike the Long user, coupon, task and brand ids, so compare it with
     * equals rather than ==.
     */
    private String id;

    /**
     * 红包ID
     */
    private Long couponID;

    /**
     * 用户ID
     */
    private Long userID;

    /**
     * 调研标题
     */
    private String title;

    /**
     * 上层调研项目
     */
    private String collectorID;

    /**
     * 分层调研项目ID
     */
    private String collectorItemID;

    /**
     * A String id, like collectorID and collectorItemID; nothing in this class ties it to either
     * of them.
     */
    private String reportID;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 是否有截止时间
     */
    private Integer haveCutoffDateTime;

    /**
     * 截止时间
     */
    private Long cutoffDateTime;

    /**
     * 是否有目标样本
     */
    private Integer haveMaxRespCount;

    /**
     * 目标样本
     */
    private Integer maxRespCountNum;

    /**
     * 项目当前回收量
     */
    private Integer responseCount;

    /**
     * 项目当前有效回收量
     */
    private Integer responseCompletedCount;

    /**
     * 剩余回收
     */
    private Integer remainingResp;

    /**
     * 填写时间：单位秒
     */
    private Integer timeConsuming;

    /**
     * 是否显示调研结果给用户看
     */
    private Integer viewResult;

    /**
     * 1星品调研
     */
    private Integer surveyType1;

    /**
     * 1星品调研
     */
    private Integer surveyType2;

    /**
     * 1普通调研 2专享调研 5超级专享调研 6简单调研
     */
    private Integer caseType;

    /**
     * 发布状态:未知=0,计划中=1,已开始=2,结束=3,1消費者專享=1000,2達人調查=2000
     */
    private Integer publishStatus;

    /**
     * 	1代表有限制（不能无限制发送），2代表无限制（专享链，可无限发送）
     */
    private String limitCondition;

    /**
     * 判断调查问卷是否为品牌发起
     */
    private Integer isTask;

    /**
     * 品牌例子ID
     */
    private Long taskID;

    /**
     * Set independently of isTask and taskID; the class checks no link between the three.
     */
    private Long brandID;

    /**
     * 门店地址
     */
    private String address;

    /**
     * 门店或围观经度
     */
    private Double longitude;

    /**
     * 门店或者围观纬度
     */
    private Double latitude;

    /**
     * 七星获得
     */
    private Integer awardStarryPoint;

    /**
     * 积分获得
     */
    private Integer awardPoint;

    /**
     * 经验获得
     */
    private Integer awardExperience;

    /**
     * 卡卷内容
     */
    private Coupon coupon;

    /**
     * The only constructor leaves every field null, so an instance is filled in through the
     * setters.
     */
    public PaidSurveyObj() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getCouponID() {
        return couponID;
    }

    public void setCouponID(Long couponID) {
        this.couponID = couponID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCollectorID() {
        return collectorID;
    }

    public void setCollectorID(String collectorID) {
        this.collectorID = collectorID;
    }

    public String getCollectorItemID() {
        return collectorItemID;
    }

    public void setCollectorItemID(String collectorItemID) {
        this.collectorItemID = collectorItemID;
    }

    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns an Integer, not a boolean, and null when never set; a check such as
     * getHaveCutoffDateTime() == 1 unboxes it and throws NullPointerException on null, so test for
     * null first.
     */
    public Integer getHaveCutoffDateTime() {
        return haveCutoffDateTime;
    }

    public void setHaveCutoffDateTime(Integer haveCutoffDateTime) {
        this.haveCutoffDateTime = haveCutoffDateTime;
    }

    public Long getCutoffDateTime() {
        return cutoffDateTime;
    }

    /**
     * Stored whether or not haveCutoffDateTime is set; the two are not checked against each other.
     */
    public void setCutoffDateTime(Long cutoffDateTime) {
        this.cutoffDateTime = cutoffDateTime;
    }

    public Integer getHaveMaxRespCount() {
        return haveMaxRespCount;
    }

    public void setHaveMaxRespCount(Integer haveMaxRespCount) {
        this.haveMaxRespCount = haveMaxRespCount;
    }

    public Integer getMaxRespCountNum() {
        return maxRespCountNum;
    }

    /**
     * Stored as given; maxRespCountNum is never compared with responseCount or remainingResp here.
     */
    public void setMaxRespCountNum(Integer maxRespCountNum) {
        this.maxRespCountNum = maxRespCountNum;
    }

    public Integer getResponseCount() {
        return responseCount;
    }

    public void setResponseCount(Integer responseCount) {
        this.responseCount = responseCount;
    }

    public Integer getResponseCompletedCount() {
        return responseCompletedCount;
    }

    public void setResponseCompletedCount(Integer responseCompletedCount) {
        this.responseCompletedCount = responseCompletedCount;
    }

    public Integer getRemainingResp() {
        return remainingResp;
    }

    /**
     * A stored value, not a computed one: with maxRespCountNum 100 and responseCount 40 this still
     * returns whatever was last set, or null, until a caller sets it.
     */
    public void setRemainingResp(Integer remainingResp) {
        this.remainingResp = remainingResp;
    }

    public Integer getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(Integer timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public Integer getViewResult() {
        return viewResult;
    }

    public void setViewResult(Integer viewResult) {
        this.viewResult = viewResult;
    }

    public Integer getSurveyType1() {
        return surveyType1;
    }

    public void setSurveyType1(Integer surveyType1) {
        this.surveyType1 = surveyType1;
    }

    public Integer getSurveyType2() {
        return surveyType2;
    }

    public void setSurveyType2(Integer surveyType2) {
        this.surveyType2 = surveyType2;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Integer getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(Integer publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getLimitCondition() {
        return limitCondition;
    }

    /**
     * Held as a String although its values are numbers, so compare it as text, e.g.
     * "1".equals(getLimitCondition()); calling equals with the Integer 1 is always false.
     */
    public void setLimitCondition(String limitCondition) {
        this.limitCondition = limitCondition;
    }

    public Integer getIsTask() {
        return isTask;
    }

    public void setIsTask(Integer isTask) {
        this.isTask = isTask;
    }

    public Long getTaskID() {
        return taskID;
    }

    public void setTaskID(Long taskID) {
        this.taskID = taskID;
    }

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A Double wrapper, so a missing position is null, which is distinct from 0.0; unboxing a null
     * into a double throws NullPointerException.
     */
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Integer getAwardStarryPoint() {
        return awardStarryPoint;
    }

    public void setAwardStarryPoint(Integer awardStarryPoint) {
        this.awardStarryPoint = awardStarryPoint;
    }

    public Integer getAwardPoint() {
        return awardPoint;
    }

    public void setAwardPoint(Integer awardPoint) {
        this.awardPoint = awardPoint;
    }

    public Integer getAwardExperience() {
        return awardExperience;
    }

    public void setAwardExperience(Integer awardExperience) {
        this.awardExperience = awardExperience;
    }

    /**
     * Returns the same Coupon reference that was stored, so changes made through it also show up
     * in this object.
     */
    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Stores the reference as given and does not update couponID from it, so the two can disagree.
     * Because this class is Serializable, default serialization also writes this field and fails
     * with NotSerializableException unless the Coupon instance is serializable.
     */
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Builds one line from every field in declaration order, so a newly added field appears in it
     * only if it is also added here.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not. A null prints as the
        // text null, so a null id gives id='null', the same output as the string "null". For
        // example, id "a1", couponID 5 and title null start the result with PaidSurveyObj{id='a1',
        // couponID=5, userID=null, title='null'. The coupon part uses Coupon's own toString.
        return "PaidSurveyObj{" +
                "id='" + id + '\'' +
                ", couponID=" + couponID +
                ", userID=" + userID +
                ", title='" + title + '\'' +
                ", collectorID='" + collectorID + '\'' +
                ", collectorItemID='" + collectorItemID + '\'' +
                ", reportID='" + reportID + '\'' +
                ", createTime=" + createTime +
                ", haveCutoffDateTime=" + haveCutoffDateTime +
                ", cutoffDateTime=" + cutoffDateTime +
                ", haveMaxRespCount=" + haveMaxRespCount +
                ", maxRespCountNum=" + maxRespCountNum +
                ", responseCount=" + responseCount +
                ", responseCompletedCount=" + responseCompletedCount +
                ", remainingResp=" + remainingResp +
                ", timeConsuming=" + timeConsuming +
                ", viewResult=" + viewResult +
                ", surveyType1=" + surveyType1 +
                ", surveyType2=" + surveyType2 +
                ", caseType=" + caseType +
                ", publishStatus=" + publishStatus +
                ", limitCondition='" + limitCondition + '\'' +
                ", isTask=" + isTask +
                ", taskID=" + taskID +
                ", brandID=" + brandID +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", awardStarryPoint=" + awardStarryPoint +
                ", awardPoint=" + awardPoint +
                ", awardExperience=" + awardExperience +
                ", coupon=" + coupon +
                '}';
    }

}

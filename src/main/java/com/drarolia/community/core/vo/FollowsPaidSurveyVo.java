/*
 * Carries one paid survey record, the user attached to it and a list of further users, as a
 * mutable serializable bean. Its getters return the private fields directly and its setters
 * overwrite them without checks or conversions. Nothing is computed, so pairs such as a flag and
 * its date, or a limit and its counts, stay consistent only if callers keep them so. Every field
 * except cusers starts as null. toString renders most fields, including the nested users, as one
 * string.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Default Java serialization writes every non-static field, including user and each element of
 * cusers. If User is not serializable, writing an instance throws NotSerializableException.
 * Because serialVersionUID is fixed, the stream stays readable after fields are added; the new
 * fields read back as null.
 */
public class FollowsPaidSurveyVo implements Serializable{

    /**
     * 关注人】付费调查VO
     *
     */
    private static final long serialVersionUID = 2971576255849968863L;

    private String id ;
    private Long couponID ;
    private Long userID ;
    private String title ;
    private String collectorID ;
    private String collectorItemID ;
    private String reportID ;
    private Long createTime ;
    /**
     * haveCutoffDateTime and cutoffDateTime are set independently. Changing the flag never clears
     * the date, so a reader of cutoffDateTime gets the stored value whatever the flag holds.
     */
    private Integer haveCutoffDateTime ;
    private Long cutoffDateTime ;
    /**
     * haveMaxRespCount and maxRespCountNum are likewise unlinked: the bean keeps both values as
     * set and enforces nothing between them.
     */
    private Integer haveMaxRespCount ;
    private Integer maxRespCountNum ;
    private Integer responseCount ;
    private Integer responseCompletedCount ;
    /**
     * remainingResp is stored, not derived. With maxRespCountNum 100 and responseCount 40 it still
     * returns whatever was last set, not 60, unless a caller computes and stores it.
     */
    private Integer remainingResp ;
    private Integer timeConsuming ;
    private Integer viewResult ;
    private Integer surveyType1 ;
    private Integer surveyType2 ;
    private Integer caseType ;
    private Integer publishStatus ;
    private String limitCondition ;
    /**
     * The accessors for this field are getTask and setTask, so bean introspection sees a property
     * named task, while toString labels it isTask.
     */
    private Integer isTask ;
    private Long taskID ;
    private Long brandID ;
    private String address ;
    /**
     * Coordinates are nullable Doubles with no range check, so out-of-range values are kept as
     * given.
     */
    private Double longitude ;
    private Double latitude ;
    private Integer awardStarryPoint ;
    private Integer awardPoint ;
    private Integer awardExperience ;
    private String thanksContent ;
    private Integer awardType ;
    private Long publishTime ;

    /**
     * user holds a single User, kept apart from the cusers list; setting one never changes the
     * other.
     */
    private User user;
    /**
     * Starting as an empty ArrayList means getCusers returns a non-null list until setCusers is
     * given null.
     */
    private List<User> cusers = new ArrayList<User>();
    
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

    public Integer getHaveCutoffDateTime() {
        return haveCutoffDateTime;
    }

    public void setHaveCutoffDateTime(Integer haveCutoffDateTime) {
        this.haveCutoffDateTime = haveCutoffDateTime;
    }

    public Long getCutoffDateTime() {
        return cutoffDateTime;
    }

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

    public void setLimitCondition(String limitCondition) {
        this.limitCondition = limitCondition;
    }

    /**
     * Returns the isTask field, which is null until setTask is called.
     */
    public Integer getTask() {
        return isTask;
    }

    public void setTask(Integer task) {
        isTask = task;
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

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the held list itself, so adding or removing elements through it changes this
     * object's contents.
     */
    public List<User> getCusers() {
        return cusers;
    }

    /**
     * Stores the given reference as is, with no copy. Later changes to the caller's list show up
     * here, and null replaces the default empty list.
     */
    public void setCusers(List<User> cusers) {
        this.cusers = cusers;
    }

    public String getThanksContent() {
        return thanksContent;
    }

    public void setThanksContent(String thanksContent) {
        this.thanksContent = thanksContent;
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and null wrappers print as null through
        // concatenation. user and cusers print through User's and List's own toString.
        // thanksContent, awardType and publishTime are not in the output, so two instances
        // differing only in those print the same text.
        return "FollowsPaidSurveyVo{" +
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
                ", user=" + user +
                ", cusers=" + cusers +
                '}';
    }
}

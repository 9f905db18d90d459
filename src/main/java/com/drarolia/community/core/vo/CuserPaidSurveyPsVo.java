/*
 * Carries one paid survey's settings, counters and reward amounts, one participant's response
 * record, and the two related users, all as a flat serializable bean. Every field is private and
 * is reached only through a plain getter and setter pair. Nothing is computed, validated or
 * defaulted, so each wrapper field is null until a caller sets it, and it returns exactly the
 * value last set. The isTask field can be reached two ways: getTask/setTask and
 * getIsTask/setIsTask read and write that same field, so a value set through either pair is seen
 * through both.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

/**
 * Implements Serializable, so the nested User fields are serialized along with the bean;
 * serializing an instance whose user or cuser is set succeeds only if User is serializable too.
 */
public class CuserPaidSurveyPsVo implements Serializable{

    /**
     * ID.
     */
    private String id;

    /**
     * Reads the isTask field declared further down, the same field getIsTask returns, so both
     * getters always agree.
     */
    public Integer getTask() {
		return isTask;
	}

	/**
	 * Writes isTask, the same field setIsTask writes; whichever setter is called last decides the
	 * value both getters return.
	 */
	public void setTask(Integer task) {
		this.isTask = task;
	}

	/**
     * 代金券ID.
     */
    private Long couponID;

    /**
     * 问卷发布用户id.
     */
    private Long userID;

    /**
     * 问卷标题.
     */
    private String title;
   
    /**
     * 收集者id.
     */
    private String collectorID;

    /**
     * 收集者ID_问卷ID.
     */
    private String collectorItemID;

    /**
     * 乐数问卷ID.
     */
    private String reportID;

    /**
     * 创建时间.
     */
    private Long createTime;

    /**
     *问卷是否有截止时间 *0:无 1:有.
     */
    private Integer haveCutoffDateTime;

    /**
     * 问卷截止时间.
     */
    private Long cutoffDateTime;

    /**
     *是否设置最多响应份数 *0:无 1:有.
     */
    private Integer haveMaxRespCount;

    /**
     * 最多响应份数.
     */
    private Integer maxRespCountNum;

    /**
     * 响应份数.
     */
    private Integer responseCount;

    /**
     * 完成份数.
     */
    private Integer responseCompletedCount;

    /**
     * 剩余份数.
     */
    private Integer remainingResp;

    /**
     * 用时.
     */
    private Integer timeConsuming;

    /**
     * 是否允许查看结果.
     */
    private Integer viewResult;

    /**
     * 问卷分类1.
     */
    private Integer surveyType1;
    
    /**
     * 问卷分类2.
     */
    private Integer surveyType2;

    /**
     * 仅限服务(官方同步的数据).
     */
    private Integer caseType;

    /**
     * 状态(0:未发布, 1:已发布, 2:已停止).
     */
    private Integer publishStatus;

    /**
     * 限制条件,json(仅限服务才有)(地址可为多条).
     */
    private String limitCondition;

    /**
     * 是否与任务相关0:否,1:是.
     */
    private Integer isTask;

    /**
     * 任务ID.
     */
    private Long taskID;

    /**
     * 品牌ID.
     */
    private Long brandID;

    /**
     * 地址.
     */
    private String address;

    /**
     * 经度.
     */
    private Double longitude;

    /**
     * 纬度.
     */
    private Double latitude;

    /**
     * 奖励星点数.
     */
    private Integer awardStarryPoint;

    /**
     * 奖励余额.
     */
    private Integer awardPoint;

    /**
     * 奖励经验.
     */
    private Integer awardExperience;

    /**
     * cuserID.
     */
    private Long cuserID;

    /**
     * 问卷结果ID.
     */
    private String surveyResponseID;

    /**
     * 开始填写时间.
     */
    private Long startTime;

    /**
     * 完成填写时间.
     */
    private Long completedTime;

    /**
     * 是否已完成.
     */
    private Integer completed;
    /**
     * ==========/以下为外部关联字段/==========
     */

    private User user;

    /**
     * A second User reference, kept apart from user; nothing here ties it to cuserID, so the
     * object and the ID only match if the caller sets both.
     */
    private User cuser;
    
    /**
     * Held as a Long, like createTime, startTime and completedTime; the class never converts or
     * compares these times.
     */
    private Long publishTime;
    
    /**
     * The code is stored on its own and is never checked against the award amount fields, so a
     * bean with type 4 can still carry a non-null awardPoint or awardStarryPoint.
     */
    private Integer awardType;//0:余额 1:点数 2:经验 3:点数+经验 4:代金券 5:代金券+经验 6:余额+经验 7:点数+余额+经验 8:余额+代金券+点数+经验
    
    /**
     * Stored apart from responseCount and remainingResp; no setter derives one count from another.
     */
    private Integer changeNum;//调查问卷已分配人数

    /**
     * Returns null until setChangeNum is called, because the field is an Integer with no
     * initializer.
     */
    public Integer getChangeNum() {
		return changeNum;
	}

	public void setChangeNum(Integer changeNum) {
		this.changeNum = changeNum;
	}
	
	
	

	/**
	 * The id is a String, while userID, cuserID and couponID are Long, so IDs of this bean cannot
	 * be compared across those fields without converting.
	 */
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
	 * The flag and cutoffDateTime are independent fields; when the flag is 0, any value left in
	 * cutoffDateTime is still returned by its getter.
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



	public void setCutoffDateTime(Long cutoffDateTime) {
		this.cutoffDateTime = cutoffDateTime;
	}



	/**
	 * This flag and maxRespCountNum are set separately, so a limit count can be present while this
	 * flag reads 0.
	 */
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



	/**
	 * The value is stored, not computed: with maxRespCountNum 100 and responseCount 40, this
	 * returns whatever setRemainingResp last stored, not 60.
	 */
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
	 * The same field as getTask; the two getters are interchangeable.
	 */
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
	 * A Double wrapper, so an unset coordinate is null rather than 0.0, and unboxing it into a
	 * double throws a NullPointerException.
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
	 * Holds only the ID; the matching User object lives separately in cuser.
	 */
	public Long getCuserID() {
		return cuserID;
	}



	public void setCuserID(Long cuserID) {
		this.cuserID = cuserID;
	}



	public String getSurveyResponseID() {
		return surveyResponseID;
	}



	public void setSurveyResponseID(String surveyResponseID) {
		this.surveyResponseID = surveyResponseID;
	}



	public Long getStartTime() {
		return startTime;
	}



	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}



	public Long getCompletedTime() {
		return completedTime;
	}



	public void setCompletedTime(Long completedTime) {
		this.completedTime = completedTime;
	}



	public Integer getCompleted() {
		return completed;
	}



	public void setCompleted(Integer completed) {
		this.completed = completed;
	}



	/**
	 * The user and cuser fields are two distinct references, and setting one never changes the
	 * other.
	 */
	public User getUser() {
		return user;
	}



	public void setUser(User user) {
		this.user = user;
	}



	public User getCuser() {
		return cuser;
	}



	public void setCuser(User cuser) {
		this.cuser = cuser;
	}



	public Long getPublishTime() {
		return publishTime;
	}



	public void setPublishTime(Long publishTime) {
		this.publishTime = publishTime;
	}



	public Integer getAwardType() {
		return awardType;
	}



	public void setAwardType(Integer awardType) {
		this.awardType = awardType;
	}
	
    
}

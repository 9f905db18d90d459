/*
 * Serializable holder for one user's answer to a survey topic: which channel user answered, the
 * topic, collector and response it links to, coordinates and time, how long it took and which
 * reward was applied. The class is private fields with plain getters and setters that store and
 * return values unchanged, with no validation or defaults. Several fields mirror SurveyAPI:
 * caseType, collectorId, collectorItemId and the award fields share its names and types, so values
 * can be copied across directly.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * <p>
  *  用户答题记录表
 */
public class SurveyDoneByUserAPI implements Serializable {
	
    
    /**  Response.id为主键 */
    private String id;

    /**  渠道用户id */
    private String channelUserId;
    
    /**  此答题所关联到的课题ID, SfSurveyUserId / chg-collectorId */
    private String collectorId;       

    /**  采集项ID, SfCollectorItemId / chg-collectorItemId*/
    private String collectorItemId;  

    /**  ( 答题课题类型 ) SurveyAPI.caseType */
    private Integer caseType;                          

    /**  课题ID, SfSurveyId / chg-surveyAPIId*/
    private String  surveyAPIId;                         

    /**  答题Response 的Id, responseId / SurveyDoneByUserAPI.responseId */
    private String  responseId;                           
    
    
    /**
     * Coordinates with no range check; both stay null until their setters are called.
     */
    private Double  longitude;                          
    
    private Double  latitude;                           
    
    /**
     * Long timestamp, null until setCreateTime is called; unboxing it while unset throws
     * NullPointerException.
     */
    private Long    createTime;                         

    /**
     * Long minutes, whereas SurveyAPI.timeConsuming is Integer minutes; assigning this value there
     * needs an explicit narrowing such as intValue().
     */
    private Long    totalTime;                               /* more-使用时间(分钟) totalTime / SurveyDoneByUserAPI.totalTime*/

    /**  使用的奖励类型 more / SurveyDoneByUserAPI.awardType */
    private Integer awardType;                               

    /**  使用的渠道方赏金awardChannelMoney / SurveyDoneByUserAPI.awardChannelMoney*/
    private Double  awardChannelMoney;                       

    /**  使用的用户赏金 awardUserMoney SurveyDoneByUserAPI.awardUserMoney*/
    private Double  awardUserMoney;                         

    /**  使用的奖励积分awardStarryPoint / SurveyDoneByUserAPI.awardStarryPoint */
    private Integer awardStarryPoint;                        

    /**  用户答题信息总述, info / SurveyDoneByUserAPI.info*/
    private String  remark;                                 

			
	public Integer getCaseType() {
		return caseType;
	}
	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}
	/**
	 * id is a String key, the same type as SurveyAPI.id and this record's surveyAPIId.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getChannelUserId() {
		return channelUserId;
	}
	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}
	public String getCollectorId() {
		return collectorId;
	}
	public void setCollectorId(String collectorId) {
		this.collectorId = collectorId;
	}
	public String getCollectorItemId() {
		return collectorItemId;
	}
	public void setCollectorItemId(String collectorItemId) {
		this.collectorItemId = collectorItemId;
	}
	public String getSurveyAPIId() {
		return surveyAPIId;
	}
	public void setSurveyAPIId(String surveyAPIId) {
		this.surveyAPIId = surveyAPIId;
	}
	public String getResponseId() {
		return responseId;
	}
	public void setResponseId(String responseId) {
		this.responseId = responseId;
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
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Long getTotalTime() {
		return totalTime;
	}
	public void setTotalTime(Long totalTime) {
		this.totalTime = totalTime;
	}
	public Integer getAwardType() {
		return awardType;
	}
	/**
	 * The SurveyAPI constants AWARD_STARRYPOINT (2) and AWARD_MONEY (3) match SurveyAPI.awardType;
	 * nothing here restricts this field to them.
	 */
	public void setAwardType(Integer awardType) {
		this.awardType = awardType;
	}
	public Double getAwardChannelMoney() {
		return awardChannelMoney;
	}
	public void setAwardChannelMoney(Double awardChannelMoney) {
		this.awardChannelMoney = awardChannelMoney;
	}
	public Double getAwardUserMoney() {
		return awardUserMoney;
	}
	/**
	 * Double amount, subject to binary rounding like the SurveyAPI money fields.
	 */
	public void setAwardUserMoney(Double awardUserMoney) {
		this.awardUserMoney = awardUserMoney;
	}
	public Integer getAwardStarryPoint() {
		return awardStarryPoint;
	}
	public void setAwardStarryPoint(Integer awardStarryPoint) {
		this.awardStarryPoint = awardStarryPoint;
	}
	public String getRemark() {
		return remark;
	}
	/**
	 * Free text stored as passed, with no trimming or length check.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

}

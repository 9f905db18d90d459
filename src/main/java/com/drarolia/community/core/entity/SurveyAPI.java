/*
 * Serializable holder for one survey topic: who created it and for which brand, the collector it
 * is tied to, its publish and change times, an optional deadline and answer cap, running answer
 * counters, location limits, the reward offered and what to show on finishing. Apart from the two
 * reward-type constants, the class is private fields with plain getters and setters that store and
 * return values unchanged. No setter checks ranges or links between fields, so flags such as
 * haveDeadline and the values they govern must be kept consistent by whoever fills the object.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * <p>
 * 用户答题发布表,一个课题由多个答题组成
 */
public class SurveyAPI implements Serializable {

    /** AWARD_STARRYPOINT = 积分 */
    public static final Integer AWARD_STARRYPOINT = 2;
    
    /** 赏金 */
    public static final Integer AWARD_MONEY = 3;

    /**
     * String key, unlike the Long ids used by userId and brandId; SurveyDoneByUserAPI.surveyAPIId
     * is also a String.
     */
    private String  id;                     /*  课题ID id */

    private String  title;                  /*  课题题目( 提交修改后, 在提交活动时, 将此更新id=responseId答题) title/ SurveyAPI.title */

    private Long    userId;                 /*  创建者的用户id( 可能是渠道方或品牌方 ) userId / SurveyAPI.userId */

    private Long    brandId;                /*  品牌id, brandId / chg-brandId  */

    private String  collectorId;            /*  采集方案ID, SfSurveyUserId / chg-collectorId */
    
    private String  collectorItemId;        /*  采集项ID, SfCollectorItemId / chg-collectorItemId*/
    
    private Integer caseType;               /*  答题课题类型 SurveyAPI.caseType  */
    
    /**
     * The three timestamps are Long milliseconds since the Unix epoch; a null Long means not set,
     * and unboxing it throws NullPointerException.
     */
    private Long    createTime;             /*  创建时间(Date转为毫秒数), sent, createTime / SurveyAPI.createTime*/

    private Long    publishTime;            /*  发布时间(Date转为毫秒数), sent, publishTime / SurveyAPI.publishTime*/

    private Long    updateTime;             /*  修改时间(Date转为毫秒数), sent, updateTime / SurveyAPI.updateTime*/

    /**
     * Flag and value are separate fields: setting haveDeadline to 0 does not clear deadline, and
     * setting deadline does not set the flag.
     */
    private Integer haveDeadline;           /*  是否有截至时间 0=否, 1=有限时, haveDeadline / SurveyAPI.haveDeadline*/

    private Long    deadline;               /*  完成时间(Date转为毫秒数), deadline / SurveyAPI.deadline*/

    /**
     * Same pairing as the deadline fields: maxResponseCount is stored even when
     * haveMaxResponseCount is 0, and nothing here compares responseCountNum or
     * completedResponseCount against it.
     */
    private Integer haveMaxResponseCount;   /*  是否有最大答题数Response, haveMaxResponseCount / SurveyAPI.haveMaxResponseCount*/

    private Integer maxResponseCount;       /*  最大答题数 maxResponseCount / SurveyAPI.maxResponseCount*/
    
    private Integer responseCountNum;       /*  当前答题数 responseCountNum / chg-responseCountNum*/
    
    private Integer completedResponseCount; /*  已完成的答题数 completedResponseCount / chg-completedResponseCount*/
    
    /**
     * Integer minutes, while a single user's time in SurveyDoneByUserAPI.totalTime is a Long;
     * convert when mixing them.
     */
    private Integer timeConsuming;          /*  平均答题用时(分钟) timeConsuming / chg-timeConsuming*/

    private Integer runStatus;              /*  答题活动状态属性 SurveyAPI.runStatus*/

    private Integer verifyStatus;           /*  是否验证通过 */

    /**
     * Both JSON fields are kept as raw text and never parsed in this class, so the setters accept
     * malformed JSON without error.
     */
    private String  publishInfoJson;        /*  展示信息 chg-publishInfoJson */
    
    private String  limitConditionJson;     /*  限制条件 chg-limitConditionJson */
    
    private String  address;                /*  地理地址信息(address) limit / chg-address*/
    
    /**
     * Longitude and latitude are Doubles with no range check, so values outside -180..180 and
     * -90..90 are stored as given.
     */
    private Double  longitude;              /*  经度(longitude) limit / chg-longitude*/
    
    private Double  latitude;               /*  纬度(latitude) limit / chg-latitude */
    
    private Integer limitDistance;          /*  单位(米) 距离限制 limitDistance / chg-limitDistance*/
    
    /**
     * Meant to hold AWARD_STARRYPOINT (2) or AWARD_MONEY (3); AWARD_MONEY.equals(awardType)
     * returns false instead of throwing when awardType is null.
     */
    private Integer awardType;              /*  SurveyAPI.AWARD_STARRYPOINT /AWARD_MONEY */
   
    /**
     * Money amounts are binary doubles, so for example 0.1 + 0.2 yields 0.30000000000000004; round
     * when summing or comparing them.
     */
    private Double awardChannelMoney;       /*  奖励渠道( 多人平均 ) sent, awardChannelMoney / chg-awardChannelMoney */
    
    private Double awardUserMoney;          /*  奖励位于渠道的用户( 多人平均 ) sent, awardUserMoney / chg-awardUserMoney*/
    
    private Integer awardStarryPoint;       /*  奖励用户( 多人平均 ) sent, awardStarryPoint / chg-awardStarryPoint*/
    
    /**
     * finishType, thanksContent and useThanksPage are stored independently; no setter ties one to
     * another.
     */
    private Integer finishType;             /*  完成后跳转类型，(为-1时，即默认页面) finishType / SurveyAPI.finishType*/
    
    private String  thanksContent;          /*  完成后跳转内容 thanksContent / SurveyAPI.thanksContent*/
    
    private Integer useThanksPage;          /*  渠道答题完成后跳转页面，0=否，1=是 useThanksPage / SurveyAPI.useThanksPage*/
    
    private String  remark;                 /*  课题发起的详细说明介绍 / info */

    
    /**
     * Getters return the stored wrapper object itself; Integer, Long, Double and String are
     * immutable, so callers cannot change this object through them.
     */
    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Integer getResponseCountNum() {
        return responseCountNum;
    }

    public void setResponseCountNum(Integer responseCountNum) {
        this.responseCountNum = responseCountNum;
    }

    public Integer getCompletedResponseCount() {
        return completedResponseCount;
    }

    public void setCompletedResponseCount(Integer completedResponseCount) {
        this.completedResponseCount = completedResponseCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stored as passed with no trimming, unlike SurveyStatus.setSurveyID, which trims its value.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    /**
     * publishTime stays null until this setter is called, and getPublishTime then returns null.
     */
    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getHaveDeadline() {
        return haveDeadline;
    }

    public void setHaveDeadline(Integer haveDeadline) {
        this.haveDeadline = haveDeadline;
    }

    public Long getDeadline() {
        return deadline;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public Integer getHaveMaxResponseCount() {
        return haveMaxResponseCount;
    }

    public void setHaveMaxResponseCount(Integer haveMaxResponseCount) {
        this.haveMaxResponseCount = haveMaxResponseCount;
    }

    public Integer getMaxResponseCount() {
        return maxResponseCount;
    }

    public void setMaxResponseCount(Integer maxResponseCount) {
        this.maxResponseCount = maxResponseCount;
    }

    public Integer getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(Integer timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public Integer getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(Integer runStatus) {
        this.runStatus = runStatus;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getPublishInfoJson() {
        return publishInfoJson;
    }

    public void setPublishInfoJson(String publishInfoJson) {
        this.publishInfoJson = publishInfoJson;
    }

    public String getLimitConditionJson() {
        return limitConditionJson;
    }

    public void setLimitConditionJson(String limitConditionJson) {
        this.limitConditionJson = limitConditionJson;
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

    public Integer getLimitDistance() {
        return limitDistance;
    }

    /**
     * Integer metres; a null value is stored as given and this class never compares a distance
     * against it.
     */
    public void setLimitDistance(Integer limitDistance) {
        this.limitDistance = limitDistance;
    }

    public Integer getAwardType() {
        return awardType;
    }

    /**
     * Accepts any Integer, including null or values other than 2 and 3.
     */
    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public Double getAwardChannelMoney() {
        return awardChannelMoney;
    }

    /**
     * No sign check: negative or NaN amounts are stored as passed.
     */
    public void setAwardChannelMoney(Double awardChannelMoney) {
        this.awardChannelMoney = awardChannelMoney;
    }

    public Double getAwardUserMoney() {
        return awardUserMoney;
    }

    public void setAwardUserMoney(Double awardUserMoney) {
        this.awardUserMoney = awardUserMoney;
    }

    public Integer getAwardStarryPoint() {
        return awardStarryPoint;
    }

    public void setAwardStarryPoint(Integer awardStarryPoint) {
        this.awardStarryPoint = awardStarryPoint;
    }

    public Integer getFinishType() {
        return finishType;
    }

    /**
     * A finishType of -1 is just a stored number; this class applies no default page itself.
     */
    public void setFinishType(Integer finishType) {
        this.finishType = finishType;
    }

    public String getThanksContent() {
        return thanksContent;
    }

    public void setThanksContent(String thanksContent) {
        this.thanksContent = thanksContent;
    }

    public Integer getUseThanksPage() {
        return useThanksPage;
    }

    public void setUseThanksPage(Integer useThanksPage) {
        this.useThanksPage = useThanksPage;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Free text with no length limit enforced here.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Holds one promotion record as a serializable bean. Every field is private and has a plain getter
 * and setter, and indexStatus is the only field whose accessors change what they store. The Brand
 * object sits beside brandId, and a task object and location and product lists are held by
 * reference; nothing here keeps them in step with the id fields. Primitive fields start at 0, and
 * timerEndTime and payDelay start at non-zero defaults, so those never read as null, while every
 * wrapper field reads as null until it is set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

public class MemberPromotion implements Serializable {

	/**
	 * Fixed stream id for Java serialization. Changing it makes instances serialized earlier fail
	 * to deserialize with InvalidClassException. Adding or removing fields while it stays the same
	 * is tolerated, and fields missing from the stream come back as defaults.
	 */
	private static final long serialVersionUID = 4700357360385742123L;

	/**
	 * Stored by reference: the setter keeps the caller's instance, so later changes to that object
	 * show through the getter. Serializing a promotion with a non-null task needs
	 * MemberPromotionTask to be Serializable, or ObjectOutputStream throws
	 * NotSerializableException.
	 */
	private MemberPromotionTask memberPromotionTask;

	private Long id;

	/**
	 * brandId and brandUserID are both kept and their setters are independent, so setting one
	 * leaves the other unchanged. Either one may be null while the other is set.
	 */
	private Long brandId;

	private Long brandUserID;

	private Integer caseType;

	private String promotionCD;

	private String name;

	private String shortTitle;

	private String description;

	private String promotionDetail;

	private String logoFile;

	private String link;

	/**
	 * totalNum and allotNum are set independently and nothing in this class relates one to the
	 * other, so any bound between them is kept by callers.
	 */
	private Integer totalNum;

	private Integer allotNum;

	/**
	 * startTime/deadline, beginTime/endTime and createTime/updateTime are nullable Long pairs. The
	 * setters accept any value, so each pair is ordered only as callers store it.
	 */
	private Long startTime;

	private Long deadline;

	private Long createUserID;

	private Long operator;

	private Integer status;

	private String verifyCode;

	private Long statusID;

	private Integer codeNum;

	private Integer codeType;

	private String promotionArea;

	/**
	 * The accessors getiLikeCount and setiLikeCount keep the lower-case i, so JavaBeans
	 * introspection names the property iLikeCount, the same as the field.
	 */
	private Integer iLikeCount;

	/**
	 * The accessors for this field are getLogo and setLogo, so bean-introspection tools see a
	 * property called logo, not isLogo. Code that maps by property name must use logo.
	 */
	private Integer isLogo;

	private Long beginTime;

	private Long endTime;

	private String images;

	private String conditionSet;

	private Integer points;

	private String promotionSet;

	private Long createTime;

	private Long updateTime;

	private Long awardID;

	private String awardView;

	private Integer incorporate;

	private String awardSet;

	/**
	 * Kept alongside brandId. Nothing here fills it from brandId or checks that the two match, and
	 * like the task it must be Serializable for a non-null value to be written out.
	 */
	private Brand brand;

	private Integer sellcount;

	/**
	 * Exposed through getMemberJoin and setMemberJoin, so the bean property name is memberJoin
	 * rather than isMemberJoin.
	 */
	private Integer isMemberJoin;

	private String channelSet;

	private Integer channelType;

	private Integer starryPoint;

	private Float sellPrice;

	/**
	 * Each list setter keeps the reference the caller passed, and the getter returns that same
	 * list with no copy. Adding to the returned list changes this object's list, and a null list
	 * stays null.
	 */
	private List<MemberPromotionLocation> memberPromotionLocationList;

	private List<MemberPromotionProduct> memberPromotionProductList;

	private Double distance;

	private Integer payStarryPoint;

	private Integer shareStarryPoint;

	private String surveyId;

	private String surveyTitle;

	private String surveyCollectorId;

	private String surveyCollectorItemId;

	private Integer surveyStarryPoint;

	private Integer surveyPoint;

	private Integer surveyDelay;

	/**
	 * The primitive fields from here on default to 0 when unset. The Integer and Long wrapper
	 * fields above default to null, and unboxing one of those unset throws NullPointerException.
	 */
	private int isPackSale;

	private int timerWeek;

	private long timerBeginTime;

	/**
	 * Defaults to 86399000, which equals (24 × 3600 − 1) × 1000, while timerBeginTime defaults to
	 * 0. A new instance keeps both values until setTimerEndTime or setTimerBeginTime is called.
	 */
	private long timerEndTime = 86399000;

	/**
	 * Set to 30 on construction, so a promotion whose payDelay is never set reports 30, not 0.
	 */
	private int payDelay = 30;

    /**
     * Both counts are plain ints that start at 0. The setters overwrite rather than add, so a
     * caller increments a count by reading it, adding, and setting the result.
     */
    private int wwwBrowseCount;
    private int mobileBrowseCount;

	public MemberPromotionTask getMemberPromotionTask() {
		return memberPromotionTask;
	}

	public void setMemberPromotionTask(MemberPromotionTask memberPromotionTask) {
		this.memberPromotionTask = memberPromotionTask;
	}

	public String getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

	public String getSurveyTitle() {
		return surveyTitle;
	}

	public void setSurveyTitle(String surveyTitle) {
		this.surveyTitle = surveyTitle;
	}

	public String getSurveyCollectorId() {
		return surveyCollectorId;
	}

	public void setSurveyCollectorId(String surveyCollectorId) {
		this.surveyCollectorId = surveyCollectorId;
	}

	public String getSurveyCollectorItemId() {
		return surveyCollectorItemId;
	}

	public void setSurveyCollectorItemId(String surveyCollectorItemId) {
		this.surveyCollectorItemId = surveyCollectorItemId;
	}

	public Integer getSurveyStarryPoint() {
		return surveyStarryPoint;
	}

	public void setSurveyStarryPoint(Integer surveyStarryPoint) {
		this.surveyStarryPoint = surveyStarryPoint;
	}

	public Integer getSurveyPoint() {
		return surveyPoint;
	}

	public void setSurveyPoint(Integer surveyPoint) {
		this.surveyPoint = surveyPoint;
	}

	public Integer getSurveyDelay() {
		return surveyDelay;
	}

	public void setSurveyDelay(Integer surveyDelay) {
		this.surveyDelay = surveyDelay;
	}

	public Integer getSellcount() {
		return sellcount;
	}

	public void setSellcount(Integer sellcount) {
		this.sellcount = sellcount;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public String getPromotionCD() {
		return promotionCD;
	}

	public void setPromotionCD(String promotionCD) {
		this.promotionCD = promotionCD;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPromotionDetail() {
		return promotionDetail;
	}

	public void setPromotionDetail(String promotionDetail) {
		this.promotionDetail = promotionDetail;
	}

	public String getLogoFile() {
		return logoFile;
	}

	public void setLogoFile(String logoFile) {
		this.logoFile = logoFile;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getAllotNum() {
		return allotNum;
	}

	public void setAllotNum(Integer allotNum) {
		this.allotNum = allotNum;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getDeadline() {
		return deadline;
	}

	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	public Long getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}

	public Long getOperator() {
		return operator;
	}

	public void setOperator(Long operator) {
		this.operator = operator;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public Long getStatusID() {
		return statusID;
	}

	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}

	public Integer getCodeNum() {
		return codeNum;
	}

	public void setCodeNum(Integer codeNum) {
		this.codeNum = codeNum;
	}

	public Integer getCodeType() {
		return codeType;
	}

	public void setCodeType(Integer codeType) {
		this.codeType = codeType;
	}

	public String getPromotionArea() {
		return promotionArea;
	}

	public void setPromotionArea(String promotionArea) {
		this.promotionArea = promotionArea;
	}

	public Integer getiLikeCount() {
		return iLikeCount;
	}

	public void setiLikeCount(Integer iLikeCount) {
		this.iLikeCount = iLikeCount;
	}

	public Integer getLogo() {
		return isLogo;
	}

	public void setLogo(Integer isLogo) {
		this.isLogo = isLogo;
	}

	public Long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Long beginTime) {
		this.beginTime = beginTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getConditionSet() {
		return conditionSet;
	}

	public void setConditionSet(String conditionSet) {
		this.conditionSet = conditionSet;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public String getPromotionSet() {
		return promotionSet;
	}

	public void setPromotionSet(String promotionSet) {
		this.promotionSet = promotionSet;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Long getAwardID() {
		return awardID;
	}

	public void setAwardID(Long awardID) {
		this.awardID = awardID;
	}

	public String getAwardView() {
		return awardView;
	}

	public void setAwardView(String awardView) {
		this.awardView = awardView;
	}

	public Integer getIncorporate() {
		return incorporate;
	}

	public void setIncorporate(Integer incorporate) {
		this.incorporate = incorporate;
	}

	public String getAwardSet() {
		return awardSet;
	}

	public void setAwardSet(String awardSet) {
		this.awardSet = awardSet;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public Integer getMemberJoin() {
		return isMemberJoin;
	}

	public void setMemberJoin(Integer isMemberJoin) {
		this.isMemberJoin = isMemberJoin;
	}

	public String getChannelSet() {
		return channelSet;
	}

	public void setChannelSet(String channelSet) {
		this.channelSet = channelSet;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Integer getStarryPoint() {
		return starryPoint;
	}

	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}

	public Float getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(Float sellPrice) {
		this.sellPrice = sellPrice;
	}

	public List<MemberPromotionLocation> getMemberPromotionLocationList() {
		return memberPromotionLocationList;
	}

	public void setMemberPromotionLocationList(List<MemberPromotionLocation> memberPromotionLocationList) {
		this.memberPromotionLocationList = memberPromotionLocationList;
	}

	public List<MemberPromotionProduct> getMemberPromotionProductList() {
		return memberPromotionProductList;
	}

	public void setMemberPromotionProductList(List<MemberPromotionProduct> memberPromotionProductList) {
		this.memberPromotionProductList = memberPromotionProductList;
	}

	public Integer getPayStarryPoint() {
		return payStarryPoint;
	}

	public void setPayStarryPoint(Integer payStarryPoint) {
		this.payStarryPoint = payStarryPoint;
	}

	public Integer getShareStarryPoint() {
		return shareStarryPoint;
	}

	public void setShareStarryPoint(Integer shareStarryPoint) {
		this.shareStarryPoint = shareStarryPoint;
	}

	public int getIsPackSale() {
		return isPackSale;
	}

	public void setIsPackSale(int isPackSale) {
		this.isPackSale = isPackSale;
	}

	public int getTimerWeek() {
		return timerWeek;
	}

	public void setTimerWeek(int timerWeek) {
		this.timerWeek = timerWeek;
	}

	public long getTimerBeginTime() {
		return timerBeginTime;
	}

	public void setTimerBeginTime(long timerBeginTime) {
		this.timerBeginTime = timerBeginTime;
	}

	public long getTimerEndTime() {
		return timerEndTime;
	}

	public void setTimerEndTime(long timerEndTime) {
		this.timerEndTime = timerEndTime;
	}

	public int getPayDelay() {
		return payDelay;
	}

	public void setPayDelay(int payDelay) {
		this.payDelay = payDelay;
	}

	public Long getBrandId() {
		return brandId;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

    public int getWwwBrowseCount() {
        return wwwBrowseCount;
    }

    public void setWwwBrowseCount(int wwwBrowseCount) {
        this.wwwBrowseCount = wwwBrowseCount;
    }

    public int getMobileBrowseCount() {
        return mobileBrowseCount;
    }

    public void setMobileBrowseCount(int mobileBrowseCount) {
        this.mobileBrowseCount = mobileBrowseCount;
    }

	/**
	 * Declared after the other accessors but used like the other fields. Unlike any other field,
	 * both of its accessors replace null with 0.
	 */
	private Integer indexStatus;

	/**
	 * Returns 0 when the field is null, as on a fresh instance, so the result can be unboxed to
	 * int without a null check. After setIndexStatus(3) it returns 3.
	 */
	public Integer getIndexStatus() {
		return indexStatus == null ? 0 : indexStatus;
	}

	public void setIndexStatus(Integer indexStatus) {
		// Stores 0 for a null argument, so setIndexStatus(null) reads back as 0, the same value an
		// unset field reports.
		this.indexStatus = indexStatus == null ? 0 : indexStatus;
	}

}

/*
 * Holds one brand's data as a serializable bean of private fields, each read and written through a
 * getter and setter that stores or returns the value unchanged, with no validation, defaults or
 * derived values. Callers fill an instance field by field and read it back the same way, in any
 * order. Nothing keeps related fields consistent with each other. toString renders most of the
 * fields on one line.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * Implementing Serializable means every field type must itself be serializable for an instance to
 * be written out; all fields here are strings, boxed numbers or primitives, which are.
 */
public class Brand implements Serializable{

	/**
	 * Keeping this value lets instances serialized before a field was added or removed still be
	 * read back, with fields absent from the stream left at their defaults; changing it makes
	 * those stored instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5566415384531324225L;

	/**
	 * Boxed Long, so a new instance holds null here until setId is called, and code that unboxes
	 * it before then throws NullPointerException.
	 */
	private Long id;
	/**
	 * 品牌名
	 */
	private String name;

	/**
	 * 品牌宣言
	 */
	private String brandMission;

	/**
	 * 品牌描述
	 */
	private String description;

	/**
	 * 品牌种类1
	 */
	private Integer brandType1;

	/**
	 * 品牌种类2
	 */
	private Integer brandType2;

	/**
	 * 品牌种类3
	 */
	private Integer brandType3;

	/**
	 * 所属行业
	 */
	private Integer industry;

    /**
     * 会员数
     */
    private Integer memberNum;

    /**
     * 关注数
     */
    private Integer followNum;

    /**
     * 兑换数
     */
    private Integer exchangeNum;

    /**
     * logo
     */
    private String logo;


    /**
     * imageFile is kept apart from logo; both are plain strings, and nothing here links one to the
     * other or checks their format.
     */
    private String imageFile;

    /**
     * brand url
     */
    private String webUrl;


    /**
     * 品牌状态
     */
    private Integer status;

    /**
     * brand addr
     */
    private String address;

    /**
     * longtitude
     */
    private Double longitude;

    /**
     * latitude
     */
    private Double latitude;

    /**
     * The rating fields are independent: setting ratingNum or ratingSum does not update ratingAvg,
     * so a caller that changes one must set the others itself if they are meant to agree.
     */
    private Integer commentsNum;
    private Integer ratingNum;
    private Long ratingSum;
    private Float ratingAvg;

    private String badgeInfo;

    /**
     * couponNum and surveyNum are separate from couponCount and surveyCount further down; each has
     * its own accessors, and nothing copies one value into the other.
     */
    private Integer couponNum;
    private Integer surveyNum;
    private Integer activityNum;

    /**
     * 运营者
     */
    private Long operator;

    /**
     * 点击量
     */
    private Integer clickNum;

    /**
     * 企业成立日期
     */
    private String createEnterpriseDate;

    /**
     * 创建该品牌的用户
     */
    private Long createUserID;

    /**
     * 认领该品牌的用户
     */
    private Long brandUserID;
    
    /**
     * 品牌创建时间
     */
    private Long createTime;

    /**
     * updateTime
     */
    private Long updateTime;

    /**
     * txtIdxStatus and txtIdxDeleted are plain Integers with no constants or checks in this class,
     * so any value or null can be stored.
     */
    private Integer txtIdxStatus;
    
    private Integer txtIdxDeleted;
    
    private Integer visitCount;
    
    private Integer followUserCount;
    
    /**
     * The followed-user IDs are held in one String rather than a collection; nothing here splits
     * or counts it, and followUserCount is not derived from it.
     */
    private String followUserIDs;
    
    private Integer followBrandCount;
    
    private Integer fansCount;
    
    /**
     * claimTime is a Long like createTime and updateTime, while createEnterpriseDate is a String;
     * nothing here converts between the two forms.
     */
    private Long claimTime;
    
    private String announcement;
    
    private String createUserEmail;

	private Integer fromType;
    
    private String brandSet;
    /**
     * The three promotion counters are separate boxed fields whose numeric suffix is only part of
     * the name, with no map or array behind them, so adding another suffix means adding a field
     * and its accessors.
     */
    private Integer promotionCount_100;
    private Integer promotionCount_101;
    private Integer promotionCount_3;

    private Integer couponCount;

    private Integer surveyCount;

    /**
     * The four fields from here down are primitive int, unlike the boxed fields above, so they
     * start at 0 rather than null and cannot express an unset value; passing a null Integer to
     * their int setters throws NullPointerException during unboxing.
     */
    private int satisfactionMark;

    private int serviceMark;

    private int serviceEnvironmentMark;

    /**
     * commentCount is a different field from commentsNum above, and neither setter touches the
     * other.
     */
    private int commentCount;

    /**
     * The contract fields are stored as given: nothing here checks that the end time follows the
     * begin time, and contractStatus is not derived from either.
     */
    private Long contractBeginTime; // 合约开始时间
    private Long contractEndTime;   // 合约结束时间
    private Integer contractStatus; // 签约状态

    /**
     * Each accessor from here on only returns or assigns its field, so a setter never rejects null
     * and a getter returns exactly what was last set.
     */
    public String getCreateUserEmail() {
		return createUserEmail;
	}

	public void setCreateUserEmail(String createUserEmail) {
		this.createUserEmail = createUserEmail;
	}

	public String getAnnouncement() {
		return announcement;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	public Long getClaimTime() {
		return claimTime;
	}

	public void setClaimTime(Long claimTime) {
		this.claimTime = claimTime;
	}

	public Long getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public String getBrandMission() {
		return brandMission;
	}

	public void setBrandMission(String brandMission) {
		this.brandMission = brandMission;
	}

	public Integer getIndustry() {
		return industry;
	}

	public void setIndustry(Integer industry) {
		this.industry = industry;
	}

	public Long getOperator() {
		return operator;
	}

	public void setOperator(Long operator) {
		this.operator = operator;
	}

	public String getCreateEnterpriseDate() {
		return createEnterpriseDate;
	}

	public void setCreateEnterpriseDate(String createEnterpriseDate) {
		this.createEnterpriseDate = createEnterpriseDate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getBrandType1() {
		return brandType1;
	}

	public void setBrandType1(Integer brandType1) {
		this.brandType1 = brandType1;
	}

	public Integer getBrandType2() {
		return brandType2;
	}

	public void setBrandType2(Integer brandType2) {
		this.brandType2 = brandType2;
	}

	public Integer getBrandType3() {
		return brandType3;
	}

	public void setBrandType3(Integer brandType3) {
		this.brandType3 = brandType3;
	}

	public Integer getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(Integer memberNum) {
		this.memberNum = memberNum;
	}

	public Integer getFollowNum() {
		return followNum;
	}

	public void setFollowNum(Integer followNum) {
		this.followNum = followNum;
	}

	public Integer getExchangeNum() {
		return exchangeNum;
	}

	public void setExchangeNum(Integer exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public Integer getCommentsNum() {
		return commentsNum;
	}

	public void setCommentsNum(Integer commentsNum) {
		this.commentsNum = commentsNum;
	}

	public Integer getRatingNum() {
		return ratingNum;
	}

	public void setRatingNum(Integer ratingNum) {
		this.ratingNum = ratingNum;
	}

	public Long getRatingSum() {
		return ratingSum;
	}

	public void setRatingSum(Long ratingSum) {
		this.ratingSum = ratingSum;
	}

	public Float getRatingAvg() {
		return ratingAvg;
	}

	public void setRatingAvg(Float ratingAvg) {
		this.ratingAvg = ratingAvg;
	}

	public String getBadgeInfo() {
		return badgeInfo;
	}

	public void setBadgeInfo(String badgeInfo) {
		this.badgeInfo = badgeInfo;
	}

	public Integer getCouponNum() {
		return couponNum;
	}

	public void setCouponNum(Integer couponNum) {
		this.couponNum = couponNum;
	}

	public Integer getSurveyNum() {
		return surveyNum;
	}

	public void setSurveyNum(Integer surveyNum) {
		this.surveyNum = surveyNum;
	}

	public Integer getActivityNum() {
		return activityNum;
	}

	public void setActivityNum(Integer activityNum) {
		this.activityNum = activityNum;
	}

	public Integer getClickNum() {
		return clickNum;
	}

	public void setClickNum(Integer clickNum) {
		this.clickNum = clickNum;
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

	public Integer getTxtIdxStatus() {
		return txtIdxStatus;
	}

	public void setTxtIdxStatus(Integer txtIdxStatus) {
		this.txtIdxStatus = txtIdxStatus;
	}

	public Integer getTxtIdxDeleted() {
		return txtIdxDeleted;
	}

	public void setTxtIdxDeleted(Integer txtIdxDeleted) {
		this.txtIdxDeleted = txtIdxDeleted;
	}

	public Integer getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(Integer visitCount) {
		this.visitCount = visitCount;
	}

	public Integer getFollowUserCount() {
		return followUserCount;
	}

	public void setFollowUserCount(Integer followUserCount) {
		this.followUserCount = followUserCount;
	}

	public String getFollowUserIDs() {
		return followUserIDs;
	}

	public void setFollowUserIDs(String followUserIDs) {
		this.followUserIDs = followUserIDs;
	}

	public Integer getFollowBrandCount() {
		return followBrandCount;
	}

	public void setFollowBrandCount(Integer followBrandCount) {
		this.followBrandCount = followBrandCount;
	}

	public Integer getFansCount() {
		return fansCount;
	}

	public void setFansCount(Integer fansCount) {
		this.fansCount = fansCount;
	}

	public Integer getFromType() {
		return fromType;
	}

	public void setFromType(Integer fromType) {
		this.fromType = fromType;
	}

	public String getBrandSet() {
		return brandSet;
	}

	public void setBrandSet(String brandSet) {
		this.brandSet = brandSet;
	}

	public Integer getPromotionCount_100() { return promotionCount_100; }

	public void setPromotionCount_100(Integer promotionCount_100) { this.promotionCount_100 = promotionCount_100; }

	public Integer getPromotionCount_101() { return promotionCount_101; }

	public void setPromotionCount_101(Integer promotionCount_101) { this.promotionCount_101 = promotionCount_101; }

	public Integer getPromotionCount_3() { return promotionCount_3; }

	public void setPromotionCount_3(Integer promotionCount_3) { this.promotionCount_3 = promotionCount_3; }

	public Integer getCouponCount() { return couponCount; }

	public void setCouponCount(Integer couponCount) { this.couponCount = couponCount; }

	public Integer getSurveyCount() { return surveyCount; }

	public void setSurveyCount(Integer surveyCount) { this.surveyCount = surveyCount; }

	@Override
	public String toString() {
		// String concatenation prints null fields as the word null instead of failing, and quotes
		// string values but not numbers. The output stops at brandSet, so the promotion counters,
		// couponCount, surveyCount, the four int fields and the contract fields do not appear; a
		// field added later shows up only if it is added here.
		return "Brand{" +
				"id=" + id +
				", name='" + name + '\'' +
				", brandMission='" + brandMission + '\'' +
				", description='" + description + '\'' +
				", brandType1=" + brandType1 +
				", brandType2=" + brandType2 +
				", brandType3=" + brandType3 +
				", industry=" + industry +
				", memberNum=" + memberNum +
				", followNum=" + followNum +
				", exchangeNum=" + exchangeNum +
				", logo='" + logo + '\'' +
				", imageFile='" + imageFile + '\'' +
				", webUrl='" + webUrl + '\'' +
				", status=" + status +
				", address='" + address + '\'' +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", commentsNum=" + commentsNum +
				", ratingNum=" + ratingNum +
				", ratingSum=" + ratingSum +
				", ratingAvg=" + ratingAvg +
				", badgeInfo='" + badgeInfo + '\'' +
				", couponNum=" + couponNum +
				", surveyNum=" + surveyNum +
				", activityNum=" + activityNum +
				", operator=" + operator +
				", clickNum=" + clickNum +
				", createEnterpriseDate='" + createEnterpriseDate + '\'' +
				", createUserID=" + createUserID +
				", brandUserID=" + brandUserID +
				", createTime=" + createTime +
				", updateTime=" + updateTime +
				", txtIdxStatus=" + txtIdxStatus +
				", txtIdxDeleted=" + txtIdxDeleted +
				", visitCount=" + visitCount +
				", followUserCount=" + followUserCount +
				", followUserIDs='" + followUserIDs + '\'' +
				", followBrandCount=" + followBrandCount +
				", fansCount=" + fansCount +
				", claimTime=" + claimTime +
				", announcement='" + announcement + '\'' +
				", createUserEmail='" + createUserEmail + '\'' +
				", fromType=" + fromType +
				", brandSet='" + brandSet + '\'' +
				'}';
	}

    /**
     * Returns the primitive, so an instance on which the setter was never called reports 0.
     */
    public int getSatisfactionMark() {
        return satisfactionMark;
    }

    public void setSatisfactionMark(int satisfactionMark) {
        this.satisfactionMark = satisfactionMark;
    }

    public int getServiceMark() {
        return serviceMark;
    }

    public void setServiceMark(int serviceMark) {
        this.serviceMark = serviceMark;
    }

    public int getServiceEnvironmentMark() {
        return serviceEnvironmentMark;
    }

    public void setServiceEnvironmentMark(int serviceEnvironmentMark) {
        this.serviceEnvironmentMark = serviceEnvironmentMark;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

	/**
	 * The contract getters pass the boxed values through, so a brand with no contract data set
	 * returns null from each of them.
	 */
	public Long getContractBeginTime() {
		return contractBeginTime;
	}

	public void setContractBeginTime(Long contractBeginTime) {
		this.contractBeginTime = contractBeginTime;
	}

	public Long getContractEndTime() {
		return contractEndTime;
	}

	public void setContractEndTime(Long contractEndTime) {
		this.contractEndTime = contractEndTime;
	}

	public Integer getContractStatus() {
		return contractStatus;
	}

	public void setContractStatus(Integer contractStatus) {
		this.contractStatus = contractStatus;
	}
}

/*
 * Describes a brand account: its profile text, category and industry codes, counters, location,
 * rating figures, indexing flags, the creating user's names and emails, and its contract period
 * and status. All values are wrapper or String fields in one serializable bean. The accessors
 * store and return them unchanged. No method validates or derives anything, so related values such
 * as the rating figures or the contract times are consistent only if the code that fills them
 * makes them so.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandUserVo implements Serializable {

	/**
	 * Fixed, so serialized instances stay readable after recompiling as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -3030054144871232854L;

	private Long id;
	private String name;
	private String brandMission;
	private String description;
	/**
	 * Three separate type slots, each an Integer that may be null; nothing here orders or
	 * deduplicates them, so the same code can appear in more than one slot.
	 */
	private Integer brandType1;
	private Integer brandType2;
	private Integer brandType3;
	private Integer industry;
	private Integer memberNum;
	private Integer followNum;
	private Integer exchangeNum;
	private String logo;
	private String imageFile;
	private String webUrl;
	private Integer status;
	private String address;
	/**
	 * Longitude and latitude are Double wrappers, so an unknown position can be null rather than
	 * 0.0, which is itself a real coordinate.
	 */
	private Double longitude;
	private Double latitude;
	private Integer commentsNum;
	/**
	 * ratingNum, ratingSum and ratingAvg are set independently, and nothing here divides one by
	 * another. For a sum of 45 over 10 ratings, the caller must set the average of 4.5 itself if
	 * the three should agree. ratingSum is a Long while ratingNum is an Integer.
	 */
	private Integer ratingNum;
	private Long ratingSum;
	private Float ratingAvg;
	private String badgeInfo;
	private Integer couponNum;
	private Integer surveyNum;
	private Integer activityNum;
	private Long operator;
	private Integer clickNum;
	/**
	 * Unlike createTime, updateTime and claimTime, which are Long values, this date is kept as a
	 * String, so it cannot be compared numerically with them without parsing.
	 */
	private String createEnterpriseDate;
	private Long createUserID;
	private Long brandUserID;
	/**
	 * createTime and updateTime are stored as given; nothing here sets them when the bean is built
	 * or changed.
	 */
	private Long createTime;
	private Long updateTime;
	/**
	 * Both are Integer flags that stay null until set, so callers must check for null before
	 * testing their values.
	 */
	private Integer txtIdxStatus;
	private Integer txtIdxDeleted;
	private Long claimTime;

	/**
	 * The creator's names are stored as separate strings beside createUserID, and nothing here
	 * keeps them in step with that ID.
	 */
	private String createNickName;

	private String createUserName;

	private String createRealName;
	
	private String createEmail;
	
	
	/**
	 * A separate field from createEmail, with its own accessors; the two are set independently and
	 * may differ.
	 */
	private String createUserEmail;
	
	/**
	 * Declared among the fields, but it behaves like every other accessor and returns the stored
	 * value unchanged.
	 */
	public String getCreateUserEmail() {
		return createUserEmail;
	}

	public void setCreateUserEmail(String createUserEmail) {
		this.createUserEmail = createUserEmail;
	}

	/**
	 * The contract begin and end times are Long values, and nothing checks that the begin time
	 * comes first; contractStatus is not derived from them.
	 */
	private Long contractBeginTime;
	
	private Long contractEndTime;
	
	private Integer contractStatus;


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

	public String getBrandMission() {
		return brandMission;
	}

	public void setBrandMission(String brandMission) {
		this.brandMission = brandMission;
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

	public Integer getIndustry() {
		return industry;
	}

	public void setIndustry(Integer industry) {
		this.industry = industry;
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

	public Long getOperator() {
		return operator;
	}

	public void setOperator(Long operator) {
		this.operator = operator;
	}

	public Integer getClickNum() {
		return clickNum;
	}

	public void setClickNum(Integer clickNum) {
		this.clickNum = clickNum;
	}

	public String getCreateEnterpriseDate() {
		return createEnterpriseDate;
	}

	public void setCreateEnterpriseDate(String createEnterpriseDate) {
		this.createEnterpriseDate = createEnterpriseDate;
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

	public Long getClaimTime() {
		return claimTime;
	}

	public void setClaimTime(Long claimTime) {
		this.claimTime = claimTime;
	}

	public String getCreateNickName() {
		return createNickName;
	}

	public void setCreateNickName(String createNickName) {
		this.createNickName = createNickName;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public String getCreateRealName() {
		return createRealName;
	}

	public void setCreateRealName(String createRealName) {
		this.createRealName = createRealName;
	}

	public String getCreateEmail() {
		return createEmail;
	}

	public void setCreateEmail(String createEmail) {
		this.createEmail = createEmail;
	}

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

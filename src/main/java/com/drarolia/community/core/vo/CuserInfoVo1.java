/*
 * Carries one user's profile, activity counters and privacy settings as a serializable value
 * object. Every field is private and boxed, with a plain getter and setter and no logic between
 * them. Nothing is computed or validated: each count, flag and code is exactly what the caller
 * set, and a field never set reads as null. Counters are not tied to the lists or other counters
 * they relate to, so whoever fills the object keeps them consistent. Unboxing any null getter
 * result into a primitive throws NullPointerException.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CuserInfoVo1 implements Serializable{

	/**
	 * Java serialization checks this fixed value when reading an instance back. Keep it unchanged
	 * while adding fields if older serialized instances must still load; the new fields then come
	 * back null.
	 */
	private static final long serialVersionUID = -1282963492696896280L;
	
	/**
	 * 用户id
	 */
	private Long id;
	
	/**
	 * 上级用户id
	 */
	private Long fid;
	
	/**
	 * 品牌商标注册号 
	 */
	private Long brandID;

	/**
	 * 账号昵称
	 */
	private String nickName;

	/**
	 * 用户名
	 */
	private String userName;

	/**
	 * 真实姓名
	 */
	private String realName;

	/**
	 * 电子邮箱
	 */
	private String email;

	/**
	 * 状态
	 */
	private Long statusMsgID;

	/**
	 * 发送状态的时间
	 */
	private Long statusMsgTime;

	/**
	 * 所在地
	 */
	private Long currentLocation;
	/**
	 * 性别：0、女；1、男；-1、未设置
	 */
	private Integer gender;

	/**
	 * 封面照片
	 */
	private String facePic;

	/**
	 * 注册时间
	 */
	private Long regTime;

	/**
	 * 更新时间
	 */
	private Long updateTime;
	/**
	 * 最后登录时间
	 */
	private Long lastLoginTime;
	/**
	 * 最后登录IP
	 */
	private String lastLoginIP;

	/**
	 * 最后签到时间
	 */
	private Long lastCheckInTime;
	/**
	 * 访问次数
	 */
	private Integer visitCount;

	/**
	 * 关注用户个数
	 */
	private Integer followUserCount;

	/**
	 * 关注品牌个数
	 */
	private Integer followBrandCount;

	/**
	 * 粉丝个数
	 */
	private Integer fansCount;

	/**
	 * 关注的userID集合
	 */
	private String followUserIDs;

	/**
	 * 粉丝userID集合
	 */
	private String fansUserIDs;

	/**
	 * 积点
	 */
	private Integer starryPoint;

	/**
	 * 经验值
	 */
	private Integer experience;

	/**
	 * 可支付余额(单位：分)
	 */
	private Integer payPoint;

	/**
	 * 等级
	 */
	private String rankCode;
	/**
	 * 是否是认证用户;1是；0不是
	 */
	private Integer isVerify;

	/**
	 * 是否是企业用户;2否；1是
	 */
	private Integer isEnterprise;
	/**
	 * 时差
	 */
	private Integer timeOffset;

	/**
	 * 时区
	 */
	private String timeZone;

	/**
	 * 状态个数
	 */
	private Integer statusCount;

	/**
	 * 转发状态数量
	 */
	private Integer statusForwardCount;

	/**
	 * 转发问卷数量
	 */
	private Integer surveyForwardCount;

	/**
	 * 转发优惠券数量
	 */
	private Integer couponForwardCount;

	/**
	 * 创建问卷数量
	 */
	private Integer createSurveyCount;

	/**
	 * 完成的调查数量
	 */
	private Integer doneSurveyCount;

	/**
	 * 完成隐私测试
	 */
	private Integer doneTestCount;

	/**
	 * 创建隐私测试
	 */
	private Integer createTestCount;

	/**
	 * 创建活动
	 */
	private Integer createActivityCount;
	/**
	 * 参加活动
	 */
	private Integer partActivityCount;

	/**
	 * 推荐新用户
	 */
	private Integer inviteFriendCount;

	/**
	 * 短信邀请数量
	 */
	private Integer mobileInviteFriendCount;
	/**
	 * 评论数量
	 */
	private Integer commentCount;

	/**
	 * 打分数量
	 */
	private Integer ratingCount;

	/**
	 * 在线总时间
	 */
	private Long onlineTime;

	/**
	 * 每天更新的在线时间
	 */
	private Long dayOnlineTime;

	/**
	 * 时间标记
	 */
	private Long flagDateTime;

	/**
	 * 状态评论设置 1接收所有人，2仅关注用户
	 */
	private Integer statusCommentSet;
	/**
	 * 私信设置 1接收所有人，2仅关注用户
	 */
	private Integer privateMsgSet;
	/**
	 * 位置设置 1开，0关
	 */
	private Integer locationSet;
	/**
	 * 被搜索设置 1开，0关
	 */
	private Integer searchSet;
	/**
	 * 徽章设置 1开，0关
	 */
	private Integer badgeSet;

	/**
	 * 国家id
	 */
	private Integer country;

	/**
	 * 省份id
	 */
	private Integer province;

	/**
	 * 城市id
	 */
	private Integer city;

	/**
	 * The user id is a Long here, while the coupon-code value object keys its record with a String
	 * id. The two are not interchangeable.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * fid is stored as given. Nothing here checks that it differs from id or refers to an existing
	 * user.
	 */
	public Long getFid() {
		return fid;
	}

	public void setFid(Long fid) {
		this.fid = fid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserName() {
		return userName;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	/**
	 * mobileInviteFriendCount is kept apart from inviteFriendCount. Neither one is added into the
	 * other by this class.
	 */
	public Integer getMobileInviteFriendCount() {
		return mobileInviteFriendCount;
	}

	public void setMobileInviteFriendCount(Integer mobileInviteFriendCount) {
		this.mobileInviteFriendCount = mobileInviteFriendCount;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Long getStatusMsgID() {
		return statusMsgID;
	}

	public void setStatusMsgID(Long statusMsgID) {
		this.statusMsgID = statusMsgID;
	}

	public Long getStatusMsgTime() {
		return statusMsgTime;
	}

	public void setStatusMsgTime(Long statusMsgTime) {
		this.statusMsgTime = statusMsgTime;
	}

	public Long getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(Long currentLocation) {
		this.currentLocation = currentLocation;
	}

	/**
	 * A user can have no gender in two ways: null when the field was never set, or -1 as the
	 * documented unset code. Readers should handle both.
	 */
	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getFacePic() {
		return facePic;
	}

	public void setFacePic(String facePic) {
		this.facePic = facePic;
	}

	public Long getRegTime() {
		return regTime;
	}

	public void setRegTime(Long regTime) {
		this.regTime = regTime;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Long getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(Long lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getLastLoginIP() {
		return lastLoginIP;
	}

	public void setLastLoginIP(String lastLoginIP) {
		this.lastLoginIP = lastLoginIP;
	}

	public Long getLastCheckInTime() {
		return lastCheckInTime;
	}

	public void setLastCheckInTime(Long lastCheckInTime) {
		this.lastCheckInTime = lastCheckInTime;
	}

	public Integer getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(Integer visitCount) {
		this.visitCount = visitCount;
	}

	/**
	 * followUserCount is not derived from followUserIDs. The count and the String of IDs can
	 * disagree unless the caller sets both together.
	 */
	public Integer getFollowUserCount() {
		return followUserCount;
	}

	public void setFollowUserCount(Integer followUserCount) {
		this.followUserCount = followUserCount;
	}

	public Integer getFollowBrandCount() {
		return followBrandCount;
	}

	public void setFollowBrandCount(Integer followBrandCount) {
		this.followBrandCount = followBrandCount;
	}

	/**
	 * fansCount is likewise independent of fansUserIDs and is returned exactly as last set.
	 */
	public Integer getFansCount() {
		return fansCount;
	}

	public void setFansCount(Integer fansCount) {
		this.fansCount = fansCount;
	}

	/**
	 * The followed IDs are held as one String. This class neither splits nor joins it, so its
	 * format is set entirely by whoever fills it.
	 */
	public String getFollowUserIDs() {
		return followUserIDs;
	}

	public void setFollowUserIDs(String followUserIDs) {
		this.followUserIDs = followUserIDs;
	}

	public String getFansUserIDs() {
		return fansUserIDs;
	}

	public void setFansUserIDs(String fansUserIDs) {
		this.fansUserIDs = fansUserIDs;
	}

	public Integer getStarryPoint() {
		return starryPoint;
	}

	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}

	public Integer getExperience() {
		return experience;
	}

	public void setExperience(Integer experience) {
		this.experience = experience;
	}

	/**
	 * payPoint is documented in hundredths of the currency unit. A stored 1250 therefore means
	 * 12.50, and dividing with integer arithmetic would drop the 0.50.
	 */
	public Integer getPayPoint() {
		return payPoint;
	}

	public void setPayPoint(Integer payPoint) {
		this.payPoint = payPoint;
	}

	public String getRankCode() {
		return rankCode;
	}

	public void setRankCode(String rankCode) {
		this.rankCode = rankCode;
	}

	/**
	 * isVerify uses 0 for "no", but isEnterprise uses 2. Code that treats 0 as false for both
	 * would misread a non-enterprise user.
	 */
	public Integer getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(Integer isVerify) {
		this.isVerify = isVerify;
	}

	public Integer getIsEnterprise() {
		return isEnterprise;
	}

	public void setIsEnterprise(Integer isEnterprise) {
		this.isEnterprise = isEnterprise;
	}

	/**
	 * timeOffset and timeZone are stored separately. Nothing checks that the offset matches the
	 * zone.
	 */
	public Integer getTimeOffset() {
		return timeOffset;
	}

	public void setTimeOffset(Integer timeOffset) {
		this.timeOffset = timeOffset;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public Integer getStatusCount() {
		return statusCount;
	}

	public void setStatusCount(Integer statusCount) {
		this.statusCount = statusCount;
	}

	public Integer getStatusForwardCount() {
		return statusForwardCount;
	}

	public void setStatusForwardCount(Integer statusForwardCount) {
		this.statusForwardCount = statusForwardCount;
	}

	public Integer getSurveyForwardCount() {
		return surveyForwardCount;
	}

	public void setSurveyForwardCount(Integer surveyForwardCount) {
		this.surveyForwardCount = surveyForwardCount;
	}

	public Integer getCouponForwardCount() {
		return couponForwardCount;
	}

	public void setCouponForwardCount(Integer couponForwardCount) {
		this.couponForwardCount = couponForwardCount;
	}

	public Integer getCreateSurveyCount() {
		return createSurveyCount;
	}

	public void setCreateSurveyCount(Integer createSurveyCount) {
		this.createSurveyCount = createSurveyCount;
	}

	public Integer getDoneSurveyCount() {
		return doneSurveyCount;
	}

	public void setDoneSurveyCount(Integer doneSurveyCount) {
		this.doneSurveyCount = doneSurveyCount;
	}

	public Integer getDoneTestCount() {
		return doneTestCount;
	}

	public void setDoneTestCount(Integer doneTestCount) {
		this.doneTestCount = doneTestCount;
	}

	public Integer getCreateTestCount() {
		return createTestCount;
	}

	public void setCreateTestCount(Integer createTestCount) {
		this.createTestCount = createTestCount;
	}

	public Integer getCreateActivityCount() {
		return createActivityCount;
	}

	public void setCreateActivityCount(Integer createActivityCount) {
		this.createActivityCount = createActivityCount;
	}

	public Integer getPartActivityCount() {
		return partActivityCount;
	}

	public void setPartActivityCount(Integer partActivityCount) {
		this.partActivityCount = partActivityCount;
	}

	public Integer getInviteFriendCount() {
		return inviteFriendCount;
	}

	public void setInviteFriendCount(Integer inviteFriendCount) {
		this.inviteFriendCount = inviteFriendCount;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public Integer getRatingCount() {
		return ratingCount;
	}

	public void setRatingCount(Integer ratingCount) {
		this.ratingCount = ratingCount;
	}

	/**
	 * onlineTime and dayOnlineTime are independent fields. This class never adds the daily value
	 * into the total or resets it.
	 */
	public Long getOnlineTime() {
		return onlineTime;
	}

	public void setOnlineTime(Long onlineTime) {
		this.onlineTime = onlineTime;
	}

	public Long getDayOnlineTime() {
		return dayOnlineTime;
	}

	public void setDayOnlineTime(Long dayOnlineTime) {
		this.dayOnlineTime = dayOnlineTime;
	}

	/**
	 * flagDateTime is only stored and returned. This class does not compare it with the other time
	 * fields.
	 */
	public Long getFlagDateTime() {
		return flagDateTime;
	}

	public void setFlagDateTime(Long flagDateTime) {
		this.flagDateTime = flagDateTime;
	}

	/**
	 * The settings use two encodings: statusCommentSet and privateMsgSet take 1 or 2, while
	 * locationSet, searchSet and badgeSet take 1 or 0. So 0 is meaningful only for the latter
	 * three.
	 */
	public Integer getStatusCommentSet() {
		return statusCommentSet;
	}

	public void setStatusCommentSet(Integer statusCommentSet) {
		this.statusCommentSet = statusCommentSet;
	}

	public Integer getPrivateMsgSet() {
		return privateMsgSet;
	}

	public void setPrivateMsgSet(Integer privateMsgSet) {
		this.privateMsgSet = privateMsgSet;
	}

	public Integer getLocationSet() {
		return locationSet;
	}

	public void setLocationSet(Integer locationSet) {
		this.locationSet = locationSet;
	}

	public Integer getSearchSet() {
		return searchSet;
	}

	public void setSearchSet(Integer searchSet) {
		this.searchSet = searchSet;
	}

	public Integer getBadgeSet() {
		return badgeSet;
	}

	public void setBadgeSet(Integer badgeSet) {
		this.badgeSet = badgeSet;
	}

	/**
	 * country, province and city are separate integer ids. Nothing here checks that they nest
	 * inside one another.
	 */
	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}


}

/*
 * Holds one user's profile data, counters and per-user settings as boxed, nullable fields. Each
 * field is read and written only through a plain getter and setter pair, with no validation,
 * defaults or cross-field checks. No method depends on another, so fields can be set in any order,
 * and a field that was never set stays null. The class is Serializable with a fixed
 * serialVersionUID, and toString is its only method with logic, joining most fields into one line
 * of text.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 用户信息
 */
public class CuserInfo implements Serializable {
	
	/**
	 * Deserialization checks serialized data against this number. If it changes, data written
	 * under the old value fails with InvalidClassException. Adding or removing fields while
	 * keeping the same value is tolerated by default serialization.
	 */
	private static final long serialVersionUID = 2518929527957138775L;

	// ID
	private Long id;
	// 用户ID
	private Long fid;
	// 品牌ID
	private Long brandID;
	// 用户昵称
	private String nickName;
	// 用户名
	private String userName;
	// 真实姓名
	private String realName;
	// 邮箱
	private String email;
	// 状态消息ID
	private Long statusMsgID;
	// 状态消息时间
	private Long statusMsgTime;
	// 当前位置ID
	private Long currentLocation;
	// 性别
	private Integer gender;
	// 头像
	private String facePic;
	// 注册时间
	private Long regTime;
	// 更新时间
	private Long updateTime;
	// 最后登录时间
	private Long lastLoginTime;
	// 最后登录IP
	private String lastLoginIP;
	// 最后签到时间
	private Long lastCheckInTime;
	// 被浏览次数
	private Integer visitCount;
	// 关注人数
	private Integer followUserCount;
	// 关注人ID
	private String followUserIDs;
	// 关注品牌数
	private Integer followBrandCount;
	// 粉丝数
	private Integer fansCount;
	// 粉丝ID
	private String fansUserIDs;
	// 我的星币
	private Integer starryPoint;
    // 经验值
	private Integer experience;
	// 现金数
	private Integer payPoint;
	// 用户等级信息
	private String rankCode;
	// 是否为认证用户
	private Integer isVerify;
	// 是否为企业用户
	private Integer isEnterprise;
	// 时间偏移值
	private Integer timeOffset;
	// 时区
	private String timeZone;
	// 状态数
	private Integer statusCount;
	// 转发状态数
	private Integer statusForwardCount;
	// 转发问卷数
	private Integer surveyForwardCount;
	// 发放优惠个数
	private Integer couponForwardCount;
	// 发起问卷数
	private Integer createSurveyCount;
	// 完成问卷数
	private Integer doneSurveyCount;
	// 完成测试数
	private Integer doneTestCount;
	// 发起测试数
	private Integer createTestCount;
	// 发起活动数
	private Integer createActivityCount;
	// 参与活动数
	private Integer partActivityCount;
	// 邀请好友数（SNS方式）
	private Integer inviteFriendCount;
	// 邀请好友数（手机号）
	private Integer mobileInviteFriendCount;
	// 评论数
	private Integer commentCount;
	// 评分数
	private Integer ratingCount;
	// 累计在线时长
	private Long onlineTime;
	// 日在线时长
	private Long dayOnlineTime;
	// 标志日期
	private Long flagDateTime;
	// 状态评论设置
	private Integer statusCommentSet;
	// 私信设置
	private Integer privateMsgSet;
	// 位置设置
	private Integer locationSet;
	// 搜索设置
	private Integer searchSet;
	// 勋章设置
	private Integer badgeSet;
	//用户星粒过期时间
	private Long overdueTime;
	
	//用户类型
	private Integer userType;
	
	//注册渠道
	private Integer signupFrom;
	
	//SNS类型
	private Integer signSNS;


	/**
	 * Returns whatever was last set, or null if setId was never called. Unboxing a null result
	 * into a long throws NullPointerException, and the same holds for every Long and Integer
	 * getter in this class.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * id and fid are separate fields that are set independently; nothing in this class ties one to
	 * the other or derives either value.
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

	/**
	 * Stores the given reference as is, including null or an empty string; like every setter in
	 * the class, it neither trims nor checks length.
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserName() {
		return userName;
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

	/**
	 * brandID is declared third among the fields but its accessors sit here. Accessor order has no
	 * effect on serialization or on toString, which follows its own fixed field order.
	 */
	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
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
	 * gender is an Integer with no range check, so any int or null is accepted, and callers must
	 * agree on the codes themselves.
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

	/**
	 * Every time field here is a Long passed through unchanged; the class does no conversion,
	 * comparison or ordering between regTime, updateTime and lastLoginTime.
	 */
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

	/**
	 * The address is kept as a free-form String with no format check.
	 */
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
	 * The count and the ID string are independent fields. Setting followUserIDs does not update
	 * followUserCount or the reverse, so a caller that changes one must set the other itself.
	 */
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

	/**
	 * As with the follow pair, fansUserIDs and fansCount are stored separately and never
	 * recomputed from each other.
	 */
	public String getFansUserIDs() {
		return fansUserIDs;
	}

	public void setFansUserIDs(String fansUserIDs) {
		this.fansUserIDs = fansUserIDs;
	}

	/**
	 * starryPoint, experience and payPoint are separate Integer balances. The setters allow
	 * negative values, and nothing here adds to them or caps them, so any arithmetic belongs to
	 * callers.
	 */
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
	 * isVerify and isEnterprise are Integer flags rather than booleans, so null, 0 and other
	 * values are all distinct states, accepted without any mapping.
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
	 * timeOffset and timeZone are stored side by side with no check that they agree; updating one
	 * leaves the other unchanged.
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

	/**
	 * inviteFriendCount and mobileInviteFriendCount, whose accessors come further down, are two
	 * separate counters and are never summed here.
	 */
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

	/**
	 * The getter and setter for ratingCount are split apart by the mobileInviteFriendCount
	 * accessors; they are paired by name only.
	 */
	public Integer getRatingCount() {
		return ratingCount;
	}
	
	public Integer getMobileInviteFriendCount() {
		return mobileInviteFriendCount;
	}

	public void setMobileInviteFriendCount(Integer mobileInviteFriendCount) {
		this.mobileInviteFriendCount = mobileInviteFriendCount;
	}

	public void setRatingCount(Integer ratingCount) {
		this.ratingCount = ratingCount;
	}

	/**
	 * onlineTime and dayOnlineTime are both plain Long values. The class does not add the daily
	 * figure into the total or reset it, and neither accessor consults flagDateTime.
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

	public Long getFlagDateTime() {
		return flagDateTime;
	}

	public void setFlagDateTime(Long flagDateTime) {
		this.flagDateTime = flagDateTime;
	}

	/**
	 * The five settings fields, statusCommentSet through badgeSet, are Integers accepted without
	 * any range check.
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

	public Long getOverdueTime() {
		return overdueTime;
	}

	public void setOverdueTime(Long overdueTime) {
		this.overdueTime = overdueTime;
	}

	/**
	 * userType, signupFrom and signSNS are held and serialized like every other field, but
	 * toString leaves them out, so they never appear in its output.
	 */
	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}
	
	public Integer getSignupFrom() {
		return signupFrom;
	}

	public void setSignupFrom(Integer signupFrom) {
		this.signupFrom = signupFrom;
	}

	public Integer getSignSNS() {
		return signSNS;
	}

	public void setSignSNS(Integer signSNS) {
		this.signSNS = signSNS;
	}

	@Override
	public String toString() {
		// Builds one line in declaration order from id through overdueTime. String fields are
		// wrapped in single quotes and numbers are not, and a null field prints as the text null.
		// For example, id 5 with fid and nickName unset yields "CuserInfo{id=5, fid=null,
		// brandID=..., nickName='null', ...}". Quotes inside values are not escaped.
		return "CuserInfo{" +
				"id=" + id +
				", fid=" + fid +
				", brandID=" + brandID +
				", nickName='" + nickName + '\'' +
				", userName='" + userName + '\'' +
				", realName='" + realName + '\'' +
				", email='" + email + '\'' +
				", statusMsgID=" + statusMsgID +
				", statusMsgTime=" + statusMsgTime +
				", currentLocation=" + currentLocation +
				", gender=" + gender +
				", facePic='" + facePic + '\'' +
				", regTime=" + regTime +
				", updateTime=" + updateTime +
				", lastLoginTime=" + lastLoginTime +
				", lastLoginIP='" + lastLoginIP + '\'' +
				", lastCheckInTime=" + lastCheckInTime +
				", visitCount=" + visitCount +
				", followUserCount=" + followUserCount +
				", followUserIDs='" + followUserIDs + '\'' +
				", followBrandCount=" + followBrandCount +
				", fansCount=" + fansCount +
				", fansUserIDs='" + fansUserIDs + '\'' +
				", starryPoint=" + starryPoint +
				", experience=" + experience +
				", payPoint=" + payPoint +
				", rankCode='" + rankCode + '\'' +
				", isVerify=" + isVerify +
				", isEnterprise=" + isEnterprise +
				", timeOffset=" + timeOffset +
				", timeZone='" + timeZone + '\'' +
				", statusCount=" + statusCount +
				", statusForwardCount=" + statusForwardCount +
				", surveyForwardCount=" + surveyForwardCount +
				", couponForwardCount=" + couponForwardCount +
				", createSurveyCount=" + createSurveyCount +
				", doneSurveyCount=" + doneSurveyCount +
				", doneTestCount=" + doneTestCount +
				", createTestCount=" + createTestCount +
				", createActivityCount=" + createActivityCount +
				", partActivityCount=" + partActivityCount +
				", inviteFriendCount=" + inviteFriendCount +
				", mobileInviteFriendCount=" + mobileInviteFriendCount +
				", commentCount=" + commentCount +
				", ratingCount=" + ratingCount +
				", onlineTime=" + onlineTime +
				", dayOnlineTime=" + dayOnlineTime +
				", flagDateTime=" + flagDateTime +
				", statusCommentSet=" + statusCommentSet +
				", privateMsgSet=" + privateMsgSet +
				", locationSet=" + locationSet +
				", searchSet=" + searchSet +
				", badgeSet=" + badgeSet +
				", overdueTime=" + overdueTime +
				'}';
	}

}

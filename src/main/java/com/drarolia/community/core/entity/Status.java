/*
 * Models a single posted status as a plain serializable bean whose fields are filled and read
 * through getters and setters. It covers the author, the text, reply and retweet links, location,
 * attached survey, coupon and wish flags, feature data, a delete flag, an index flag and the
 * client address. Several String setters strip leading and trailing whitespace and keep null as
 * null, while the others store their argument unchanged. toString prints every field, which makes
 * it suitable for logging a whole status in one line.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class Status implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible across builds, as long as the field
     * layout does not change incompatibly.
     */
    private static final long serialVersionUID = -6659840505557088885L;
    private Integer tableHashID;
    private Long id;
    private Long userID;
    private String statusText;
    private String source;
    private Long replyToStatusID;
    private Long replyToUserID;
    private String replyToNickName;
    private Integer geo;
    /**
     * Longitude and latitude are boxed Doubles and stay null until set, so unboxing them without a
     * check throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private Integer itIsSurvey;
    private String surveyID;
    private Integer itIsCoupon;
    private Long couponID;
    private Integer itIsWish;
    private Integer feature;
    private String featureText;
    /**
     * The retweetedStatusID, retweetedUserID and retweetedNickName group and the
     * nowRetweetedStatusID, nowRetweetedUserID and nowRetweetedNickName group are independent
     * fields. No setter keeps one group in step with the other.
     */
    private Long retweetedStatusID;
    private Long retweetedUserID;
    private String retweetedNickName;
    private Long createTime;
    private Integer indexStatus;
    private Integer delSign;
    private Integer sourceID;
    private String ipAddress;
    private String collectorID;
    private String collectorItemID;
    private Long nowRetweetedStatusID;
    private Long nowRetweetedUserID;
    private String nowRetweetedNickName;
    /**
     * longID, stringID and caseType also appear with the same names and types in StatusHash in
     * this package.
     */
    private Long longID;
    private String stringID;
    private String caseType;
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        // String.trim removes every character at or below U+0020 from both ends. For example, "
        // hello \n" becomes "hello", a whitespace-only text becomes "" rather than null, and a
        // null argument stays null.
        this.statusText = statusText == null ? null : statusText.trim();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        // Uses the same trim-or-null rule as setStatusText.
        this.source = source == null ? null : source.trim();
    }

    public Long getReplyToStatusID() {
        return replyToStatusID;
    }

    public void setReplyToStatusID(Long replyToStatusID) {
        this.replyToStatusID = replyToStatusID;
    }

    public Long getReplyToUserID() {
        return replyToUserID;
    }

    public void setReplyToUserID(Long replyToUserID) {
        this.replyToUserID = replyToUserID;
    }

    public String getReplyToNickName() {
        return replyToNickName;
    }

    public void setReplyToNickName(String replyToNickName) {
        // Trims the reply nickname in the same way. setRetweetedNickName below also trims, but
        // setNowRetweetedNickName stores its value as given.
        this.replyToNickName = replyToNickName == null ? null : replyToNickName.trim();
    }

    public Integer getGeo() {
        return geo;
    }

    public void setGeo(Integer geo) {
        this.geo = geo;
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

    public Integer getItIsSurvey() {
        return itIsSurvey;
    }

    public void setItIsSurvey(Integer itIsSurvey) {
        this.itIsSurvey = itIsSurvey;
    }

    public String getSurveyID() {
        return surveyID;
    }

    public void setSurveyID(String surveyID) {
        // The survey id is trimmed, so " 42 " is stored as "42". Callers that compare it with
        // untrimmed input should trim that input too.
        this.surveyID = surveyID == null ? null : surveyID.trim();
    }

    public Integer getItIsCoupon() {
        return itIsCoupon;
    }

    public void setItIsCoupon(Integer itIsCoupon) {
        this.itIsCoupon = itIsCoupon;
    }

    public Long getCouponID() {
        return couponID;
    }

    public void setCouponID(Long couponID) {
        this.couponID = couponID;
    }

    public Integer getItIsWish() {
        return itIsWish;
    }

    public void setItIsWish(Integer itIsWish) {
        this.itIsWish = itIsWish;
    }

    public Integer getFeature() {
        return feature;
    }

    public void setFeature(Integer feature) {
        this.feature = feature;
    }

    public String getFeatureText() {
        return featureText;
    }

    public void setFeatureText(String featureText) {
        // Trims feature text under the same rule, turning whitespace-only text into an empty
        // string.
        this.featureText = featureText == null ? null : featureText.trim();
    }

    public Long getRetweetedStatusID() {
        return retweetedStatusID;
    }

    public void setRetweetedStatusID(Long retweetedStatusID) {
        this.retweetedStatusID = retweetedStatusID;
    }

    public Long getRetweetedUserID() {
        return retweetedUserID;
    }

    public void setRetweetedUserID(Long retweetedUserID) {
        this.retweetedUserID = retweetedUserID;
    }

    public String getRetweetedNickName() {
        return retweetedNickName;
    }

    public void setRetweetedNickName(String retweetedNickName) {
        this.retweetedNickName = retweetedNickName == null ? null : retweetedNickName.trim();
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    public Integer getIndexStatus() {
        return indexStatus;
    }

    public void setIndexStatus(Integer indexStatus) {
        this.indexStatus = indexStatus;
    }

    public Integer getDelSign() {
        return delSign;
    }

    public void setDelSign(Integer delSign) {
        this.delSign = delSign;
    }

    public Integer getSourceID() {
        return sourceID;
    }

    public void setSourceID(Integer sourceID) {
        this.sourceID = sourceID;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        // Stored without trimming, unlike the text fields above.
        this.ipAddress = ipAddress;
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

    public Long getNowRetweetedStatusID() {
        return nowRetweetedStatusID;
    }

    public void setNowRetweetedStatusID(Long nowRetweetedStatusID) {
        this.nowRetweetedStatusID = nowRetweetedStatusID;
    }

    public Long getNowRetweetedUserID() {
        return nowRetweetedUserID;
    }

    public void setNowRetweetedUserID(Long nowRetweetedUserID) {
        this.nowRetweetedUserID = nowRetweetedUserID;
    }

    public String getNowRetweetedNickName() {
        return nowRetweetedNickName;
    }

    public void setNowRetweetedNickName(String nowRetweetedNickName) {
        // No trimming here, so surrounding whitespace is kept, whereas setRetweetedNickName trims.
        this.nowRetweetedNickName = nowRetweetedNickName;
    }

    public Long getLongID() {
        return longID;
    }

    public void setLongID(Long longID) {
        this.longID = longID;
    }

    public String getStringID() {
        return stringID;
    }

    public void setStringID(String stringID) {
        this.stringID = stringID;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

	@Override
	public String toString() {
		// Builds the text by concatenation in declaration-like order. Null fields print as "null",
		// and String fields plus longID are wrapped in single quotes.
		return "Status{" +
				"tableHashID=" + tableHashID +
				", id=" + id +
				", userID=" + userID +
				", statusText='" + statusText + '\'' +
				", source='" + source + '\'' +
				", replyToStatusID=" + replyToStatusID +
				", replyToUserID=" + replyToUserID +
				", replyToNickName='" + replyToNickName + '\'' +
				", geo=" + geo +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", itIsSurvey=" + itIsSurvey +
				", surveyID='" + surveyID + '\'' +
				", itIsCoupon=" + itIsCoupon +
				", couponID=" + couponID +
				", itIsWish=" + itIsWish +
				", feature=" + feature +
				", featureText='" + featureText + '\'' +
				", retweetedStatusID=" + retweetedStatusID +
				", retweetedUserID=" + retweetedUserID +
				", retweetedNickName='" + retweetedNickName + '\'' +
				", createTime=" + createTime +
				", indexStatus=" + indexStatus +
				", delSign=" + delSign +
				", sourceID=" + sourceID +
				", ipAddress='" + ipAddress + '\'' +
				", collectorID='" + collectorID + '\'' +
				", collectorItemID='" + collectorItemID + '\'' +
				", nowRetweetedStatusID=" + nowRetweetedStatusID +
				", nowRetweetedUserID=" + nowRetweetedUserID +
				", nowRetweetedNickName='" + nowRetweetedNickName + '\'' +
				", longID='" + longID + '\'' +
				", stringID='" + stringID + '\'' +
				", caseType='" + caseType + '\'' +
				'}';
	}
}

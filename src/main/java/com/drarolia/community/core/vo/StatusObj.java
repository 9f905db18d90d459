/*
 * Holds one status post as a plain mutable value. It carries its own ids, text, source and create
 * time, the ids and nickname of a status or user it replies to or reposts, optional coordinates,
 * and several Integer markers with their matching ids. Beside these flat fields it carries loaded
 * objects: counters, author, an embedded reposted status, brand, coupon, paid survey, member
 * promotion and wish records, which callers fill through the setters. Each accessor reads or
 * writes one field directly, with no checks or copies, and toString renders the state as key=value
 * text that descends into the embedded objects.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.ManageWish;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.TripWish;

import java.io.Serializable;

public class StatusObj implements Serializable {

    /**
     * Only a holder: nothing here creates or checks ids, so any value, including null, is kept
     * exactly as given.
     */
    private Long id;
    private Long userID;
    private String statusText;
    private String source;
    /**
     * replyToStatusID, replyToUserID and replyToNickName are stored independently, and their
     * setters do not keep them consistent with one another.
     */
    private Long replyToStatusID;
    private Long replyToUserID;
    private String replyToNickName;
    /**
     * geo is an Integer beside the longitude and latitude Doubles, and the class sets no link
     * between them, so the coordinates may be present or null whatever geo holds.
     */
    private Integer geo;
    private Double longitude;
    private Double latitude;
    /**
     * Each itIs marker is an Integer, so it can also be null, and its matching id (surveyID as a
     * String, couponID as a Long) is stored separately and never checked against it.
     */
    private Integer itIsSurvey;
    private String surveyID;
    private Integer itIsCoupon;
    private Long couponID;
    private Integer itIsWish;
    /**
     * feature and featureText are set apart from each other, and no rule here ties the text to the
     * number.
     */
    private Integer feature;
    private String featureText;
    /**
     * These retweeted ids and nickname are flat values; the full reposted status, when a caller
     * loads it, lives in retweetedStatusObj and is not synced with them.
     */
    private Long retweetedStatusID;
    private Long retweetedUserID;
    private String retweetedNickName;
    private Long createTime;
    private String collectorID;
    private String collectorItemID;

    /**
     * Object fields start null and are filled only when a caller sets them, so code reading them
     * must allow for null even when the matching flat id is present.
     */
    private StatusCount statusCount;
    private StatusUser statusUser;
    /**
     * Same type as this class, so a status can embed the status it reposts, and that one may in
     * turn embed another.
     */
    private StatusObj retweetedStatusObj;
    /**
     * Starts at 0 for every new instance, so a status never given a value reads 0 rather than
     * null; setFavorited can still store null.
     */
    private Integer favorited = 0;

    private Brand brand;
    
    private Coupon coupon;
    private PaidSurveyObj paidSurveyObj;

    private MemberPromotion memberPromotion;
    
    /**
     * manageWish, supportTime and tripWish are declared public, so they can be read or assigned
     * directly as well as through their accessors.
     */
    public ManageWish manageWish;
    
    public Long supportTime;
    
    public TripWish tripWish;
    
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
        this.statusText = statusText;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
        this.replyToNickName = replyToNickName;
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
        this.surveyID = surveyID;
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
        this.featureText = featureText;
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
        this.retweetedNickName = retweetedNickName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public StatusCount getStatusCount() {
        return statusCount;
    }

    public void setStatusCount(StatusCount statusCount) {
        this.statusCount = statusCount;
    }

    public StatusUser getStatusUser() {
        return statusUser;
    }

    public void setStatusUser(StatusUser statusUser) {
        this.statusUser = statusUser;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned status also show
     * up inside this one.
     */
    public StatusObj getRetweetedStatusObj() {
        return retweetedStatusObj;
    }

    /**
     * Stores the given reference without copying, so a later change to the argument is visible
     * here.
     */
    public void setRetweetedStatusObj(StatusObj retweetedStatusObj) {
        this.retweetedStatusObj = retweetedStatusObj;
    }

    /**
     * Reads 0 on a fresh instance because of the field initializer, unless a setter has replaced
     * it.
     */
    public Integer getFavorited() {
        return favorited;
    }

    public void setFavorited(Integer favorited) {
        this.favorited = favorited;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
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

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public PaidSurveyObj getPaidSurveyObj() {
        return paidSurveyObj;
    }

    public void setPaidSurveyObj(PaidSurveyObj paidSurveyObj) {
        this.paidSurveyObj = paidSurveyObj;
    }

    public ManageWish getManageWish() {
		return manageWish;
	}

	public void setManageWish(ManageWish manageWish) {
		this.manageWish = manageWish;
	}

	public Long getSupportTime() {
		return supportTime;
	}

	public void setSupportTime(Long supportTime) {
		this.supportTime = supportTime;
	}

	public TripWish getTripWish() {
		return tripWish;
	}

	public void setTripWish(TripWish tripWish) {
		this.tripWish = tripWish;
	}

	@Override
    public String toString() {
        // Builds text by plain string concatenation: null fields print as null, String fields are
        // wrapped in single quotes, and object fields add their own toString, so
        // retweetedStatusObj prints its whole nested status inline.
        return "StatusObj{" +
                "id=" + id +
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
                ", collectorID='" + collectorID + '\'' +
                ", collectorItemID='" + collectorItemID + '\'' +
                ", statusCount=" + statusCount +
                ", statusUser=" + statusUser +
                ", retweetedStatusObj=" + retweetedStatusObj +
                ", favorited=" + favorited +
                ", brand=" + brand +
                ", coupon=" + coupon +
                ", paidSurveyObj=" + paidSurveyObj +
                ", manageWish=" + manageWish +
                ", supportTime=" + supportTime +
                ", tripWish=" + tripWish +
                '}';
    }

    /**
     * Plain accessor pair placed after toString; like the other object fields, memberPromotion is
     * null until set.
     */
    public MemberPromotion getMemberPromotion() {
        return memberPromotion;
    }

    public void setMemberPromotion(MemberPromotion memberPromotion) {
        this.memberPromotion = memberPromotion;
    }
}

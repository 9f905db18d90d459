/*
 * Describes the author shown with a status: ids, nickname and real name, gender, a facePic string,
 * registration time, Integer counters and points, a verification marker, an introduction, location
 * codes, a user type and a support time. Every member is a private field with a plain getter and
 * setter and no validation. toString builds key=value text from the profile fields.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusUser implements Serializable {

    /**
     * id and brandID are separate Longs, and the class does not require brandID to be set.
     */
    private Long id;
    private Long brandID;
    private String nickName;
    private String realName;
    /**
     * Stored as a raw Integer; no values are defined or checked here.
     */
    private Integer gender;
    private String facePic;
    private Long regTime;
    /**
     * These counters and points are boxed Integers with no default, so an unset one reads null,
     * and arithmetic on it throws NullPointerException when unboxed.
     */
    private Integer visitCount;
    private Integer followUserCount;
    private Integer followBrandCount;
    private Integer fansCount;
    private Integer starryPoint;
    private Integer experience;
    private Integer payPoint;
    /**
     * isVerify is an Integer marker, not a boolean, so it can also hold null.
     */
    private Integer isVerify;
    private Integer statusCount;
    private String introduction;
    /**
     * country, province and city are Integer codes stored as given, with no lookup or range check
     * in this class.
     */
    private Integer country;
    private Integer province;
    private Integer city;

    /**
     * Declared apart from the other fields, with its accessors placed first; it is a plain Integer
     * with no default.
     */
    private Integer userType;

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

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

    public Integer getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public Integer getStatusCount() {
        return statusCount;
    }

    public void setStatusCount(Integer statusCount) {
        this.statusCount = statusCount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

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
    
    /**
     * Declared below the other accessors; field order in a Java class has no effect on how it is
     * accessed.
     */
    private Long supportTime;

	public Long getSupportTime() {
		return supportTime;
	}

	public void setSupportTime(Long supportTime) {
		this.supportTime = supportTime;
	}

	@Override
    public String toString() {
        // Quotes String fields in single quotes and prints null for unset fields, using plain
        // concatenation.
        return "StatusUser{" + "id=" + id + ", brandID=" + brandID + ", nickName='" + nickName + '\'' + ", realName='"
                + realName + '\'' + ", gender=" + gender + ", facePic='" + facePic + '\'' + ", regTime=" + regTime
                + ", visitCount=" + visitCount + ", followUserCount=" + followUserCount + ", followBrandCount="
                + followBrandCount + ", fansCount=" + fansCount + ", starryPoint=" + starryPoint + ", experience="
                + experience + ", payPoint=" + payPoint + ", isVerify=" + isVerify + ", statusCount=" + statusCount
                + ", introduction='" + introduction + '\'' + ", country=" + country + ", province=" + province
                + ", city=" + city + '}';
    }
}

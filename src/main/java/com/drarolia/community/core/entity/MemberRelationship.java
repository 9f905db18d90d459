/*
 * Holds one relationship record as a serializable bean, keyed by a String id and carrying a user
 * id and a brand user id, with plain getters and setters and no logic of its own. The scalar
 * fields are wrapper types that read as null until set. Three associated objects, a User, a Brand
 * and a MemberInfo, are declared near the end beside their accessors and stored by reference.
 * Nothing here loads those objects or checks their ids against userID and brandUserID.
 */
package com.drarolia.community.core.entity;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

public class MemberRelationship implements Serializable {

    private static final long serialVersionUID = -2917403057258539561L;

    /**
     * The record's own id is a String while userID and brandUserID are Long, so the three are not
     * interchangeable in lookups or comparisons.
     */
    private String id;           //会员关系ID
    private Long userID;       //用户ID
    private Long brandUserID;  //品牌mb_User表对应会员id
    private Integer direction;
    private Long beginTime;    //开始时间
    private Long endTime;      //结束时间
    private Integer status;      //状态
    private String memberLevelID;//会籍等级ID
    private String memberCD;     //会员_CD
    private String brandCD;      //品牌_CD
    /**
     * points and pointAmount are separate Integer values and their setters overwrite. Changing a
     * balance means reading it, adding, and writing it back, and unboxing an unset value throws
     * NullPointerException.
     */
    private Integer points;       //用户拥有积分数
    private Integer pointAmount;    //用户消费积分数
    private Float consume;
    private Float consumeAmount;

    /**
     * Stored as raw text. No parsing or validation happens here, so any content is accepted and
     * returned as it was set.
     */
    private String remarkJSON;
    private Long createTime;  //创建时间
    private Integer consumeTimes;//消费次数

    /**
     * Set and returned as given; nothing here computes it from id or userID.
     */
    private Integer tableHashID;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getConsumeTimes() {
        return consumeTimes;
    }

    public void setConsumeTimes(Integer consumeTimes) {
        this.consumeTimes = consumeTimes;
    }

    public String getRemarkJSON() {
        return remarkJSON;
    }

    public void setRemarkJSON(String remarkJSON) {
        this.remarkJSON = remarkJSON;
    }

    public Float getConsume() {
        return consume;
    }

    public void setConsume(Float consume) {
        this.consume = consume;
    }

    public Float getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(Float consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getBrandUserID() {
        return brandUserID;
    }

    public void setBrandUserID(Long brandUserID) {
        this.brandUserID = brandUserID;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMemberLevelID() {
        return memberLevelID;
    }

    public void setMemberLevelID(String memberLevelID) {
        this.memberLevelID = memberLevelID;
    }

    public String getMemberCD() {
        return memberCD;
    }

    public void setMemberCD(String memberCD) {
        this.memberCD = memberCD;
    }

    public String getBrandCD() {
        return brandCD;
    }

    public void setBrandCD(String brandCD) {
        this.brandCD = brandCD;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(Integer pointAmount) {
        this.pointAmount = pointAmount;
    }

    /**
     * The User, Brand and MemberInfo objects are kept by reference and are independent of userID
     * and brandUserID. To serialize a record that holds them, each of their classes must also be
     * Serializable, or ObjectOutputStream throws NotSerializableException.
     */
    private User user;

    public User getUser() {
        return this.user;
    }
    public void setUser(User user) {
        this.user = user;
    }

	private Brand brand;
	
	public Brand getBrand() {
		return this.brand;
	}
	public void setBrand(Brand brand) {
		this.brand = brand;
	}
	
	private MemberInfo memberInfo;
	
	public MemberInfo getMemberInfo() {
		return this.memberInfo;
	}
	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}
}

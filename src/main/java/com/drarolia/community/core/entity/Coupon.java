/*
 * Holds every attribute of one coupon as a serializable bean: descriptive text and images, issue
 * counts, location, validity times, status codes, costs and a list of use locations. Apart from
 * the constructor, which sets isPickUp to 0, each method only reads or writes one field. All other
 * fields therefore start null, and any checking of ranges or codes is left to callers. Several
 * flag fields are exposed through accessors whose names drop the "is" prefix, and isCurrency has
 * two accessor pairs; this matters to any tool that maps beans by property name.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (代金券)
 *
 */
public class Coupon implements Serializable {

	/**
	 * Keeping this value fixed lets coupons serialized earlier be read back; changing it makes
	 * Java serialization reject older streams.
	 */
	private static final long serialVersionUID = 3479630493093156009L;

	/**
	 * A Long key that matches the Long couponID fields of CouponRecord, CouponStatus and
	 * CouponSurport, while those classes keep their own row id in a separate id field.
	 */
	private Long id;//数据库主键
	private String surveyID;
	
	//代金券描述
	private String collectorID;//兑换码批(对应CollectorID)
	private String name;//代金券名称
	private String shortTitle;//短标题
	private String description;//描述
	private String couponCD;//标识
	private String logoFile;//LOGO文件
	private String imageFile;//图片地址
	private String link;//链接
	private Integer couponForm;//券形式(1代金券 2优惠券 3优惠码)
	/**
	 * Stored as text, unlike the Integer cost fields below, so any arithmetic on the face value
	 * needs the caller to parse it first and to handle null or non-numeric text.
	 */
	private String couponPrice;//优惠券面值
	
	private Integer couponType;//券类型
	private Integer consumeType;//适用场景
	/**
	 * No method here keeps totalNum, allotNum, exchangeNum and canUseNum consistent with one
	 * another; each is set independently.
	 */
	private Integer totalNum;//总面值
	private Integer allotNum;//总发行量
	private Integer exchangeNum;//总兑换量
	private Integer canUseNum;//可兑换总量
	private Integer province;//归属省
	private Integer city;//归属市
	private String address;//地址
	private Double longitude;//经度
	private Double latitude;//纬度
	private Long startTime;//开始时间(自然日)
	private Long deadline;//有效期至(自然日)
	private Long createUserID;//创建用户
	private Long operator;//操作者（用户ID）
	/**
	 * Boxed Integer, so an unset status reads as null rather than the 0 its comment calls the
	 * default; the constructor does not fill it in.
	 */
	private Integer availableStatus; //上下线状态（默认为0未上线 1上线 2停用 3未审核）
	private Integer bindStatus;//兑换码批绑定状态(0未绑定 1已绑定 2已使用)
	private Integer isCurrency;//是否有通用性
	private String verifyCode;//验证筛选:
	private Long createTime;//创建时间
	private Long updateTime;//更新时间
	private String couponDetail;//券详细参数详情
	/**
	 * CouponStatus has a field with the same name, but the comment here gives it a different
	 * meaning, so equal names do not imply related values.
	 */
	private Long statusID;//请求接口数
	private Integer codeNum;//兑换码数
	private Integer codeType;//兑换码类型
	private Integer governableNum;//可控数量；
	private Long conditionsID;//代金券使用条件ID
	private String availableArea;//可用区域(JSON FORMAT)
	private Integer channelType;//渠道类型
	private Long beginTime;//活动开始时间（时间戳）
	private Long endTime;//活动结束时间（时间戳）
	private Integer iLikeCount;//喜欢数
	private Integer baseCost;//基础价格
	private Integer limitCost;//限额成本
	private Integer channelCost;//渠道成本
	private Integer freeCost;//剩余余额
	private Integer isLogo;//是否LOGO券
	/**
	 * A String, while createUserID and operator hold user ids as Long, so comparing it with them
	 * needs a conversion.
	 */
	private String ownerUserID;
	private Integer createFrom;//券从哪个投票创建
	/**
	 * Holds whatever list reference the setter received; no copy is made in either direction.
	 */
	private List<CouponUseLocation> couponUseLocations;//券使用位置
	private Integer isPickUp;//是否要现场兑换0代表要1不代表

	

	/**
	 * isPickUp is the only field given a value here: new Coupon().getPickUp() returns 0, while
	 * getId(), getName() and the rest return null.
	 */
	public Coupon() {
		super();
		this.isPickUp = 0;
	}

	/**
	 * Because the accessors are named getPickUp and setPickUp, bean-mapping tools see the property
	 * as pickUp, not isPickUp. A null passed to the setter replaces the constructor default of 0.
	 */
	public Integer getPickUp() {
		return isPickUp;
	}

	public void setPickUp(Integer pickUp) {
		isPickUp = pickUp;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSurveyID() {
		return surveyID;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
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

	public String getCouponCD() {
		return couponCD;
	}

	public void setCouponCD(String couponCD) {
		this.couponCD = couponCD;
	}

	public String getLogoFile() {
		return logoFile;
	}

	public void setLogoFile(String logoFile) {
		this.logoFile = logoFile;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public Integer getCouponForm() {
		return couponForm;
	}

	public void setCouponForm(Integer couponForm) {
		this.couponForm = couponForm;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public Integer getConsumeType() {
		return consumeType;
	}

	public void setConsumeType(Integer consumeType) {
		this.consumeType = consumeType;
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

	public Integer getExchangeNum() {
		return exchangeNum;
	}

	public void setExchangeNum(Integer exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	/**
	 * getCurrency/setCurrency and getIsCurrency/setIsCurrency all read and write the same
	 * isCurrency field. A mapper therefore sees two properties, currency and isCurrency, and
	 * writing either one changes what both getters return; for example, setCurrency(1) makes
	 * getIsCurrency() return 1.
	 */
	public Integer getCurrency() {
		return isCurrency;
	}

	public void setCurrency(Integer currency) {
		isCurrency = currency;
	}

	public Integer getCanUseNum() {
		return canUseNum;
	}

	public void setCanUseNum(Integer canUseNum) {
		this.canUseNum = canUseNum;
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

	public Integer getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(Integer availableStatus) {
		this.availableStatus = availableStatus;
	}

	public Integer getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(Integer bindStatus) {
		this.bindStatus = bindStatus;
	}

	/**
	 * Backed by the same field as getCurrency and setCurrency, so whichever setter runs last
	 * decides the value both getters return.
	 */
	public Integer getIsCurrency() {
		return isCurrency;
	}

	public void setIsCurrency(Integer isCurrency) {
		this.isCurrency = isCurrency;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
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

	public String getCollectorID() {
		return collectorID;
	}

	public void setCollectorID(String collectorID) {
		this.collectorID = collectorID;
	}

	public String getCouponDetail() {
		return couponDetail;
	}

	public void setCouponDetail(String couponDetail) {
		this.couponDetail = couponDetail;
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

	public Integer getGovernableNum() {
		return governableNum;
	}

	public void setGovernableNum(Integer governableNum) {
		this.governableNum = governableNum;
	}

	public Long getConditionsID() {
		return conditionsID;
	}

	public void setConditionsID(Long conditionsID) {
		this.conditionsID = conditionsID;
	}

	public String getAvailableArea() {
		return availableArea;
	}

	public void setAvailableArea(String availableArea) {
		this.availableArea = availableArea;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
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

	/**
	 * With a lowercase letter after "get", JavaBeans introspection keeps the property name as
	 * iLikeCount, so mappers keyed on that name match this field.
	 */
	public Integer getiLikeCount() {
		return iLikeCount;
	}

	public void setiLikeCount(Integer iLikeCount) {
		this.iLikeCount = iLikeCount;
	}

	public Integer getBaseCost() {
		return baseCost;
	}

	public void setBaseCost(Integer baseCost) {
		this.baseCost = baseCost;
	}

	public Integer getLimitCost() {
		return limitCost;
	}

	public void setLimitCost(Integer limitCost) {
		this.limitCost = limitCost;
	}

	public Integer getChannelCost() {
		return channelCost;
	}

	public void setChannelCost(Integer channelCost) {
		this.channelCost = channelCost;
	}

	public Integer getFreeCost() {
		return freeCost;
	}

	public void setFreeCost(Integer freeCost) {
		this.freeCost = freeCost;
	}

	/**
	 * Exposes isLogo as the property logo, following the same naming as getPickUp.
	 */
	public Integer getLogo() {
		return isLogo;
	}

	public void setLogo(Integer logo) {
		isLogo = logo;
	}

	public String getOwnerUserID() {
		return ownerUserID;
	}

	public void setOwnerUserID(String ownerUserID) {
		this.ownerUserID = ownerUserID;
	}

	public Integer getCreateFrom() {
		return createFrom;
	}

	public void setCreateFrom(Integer createFrom) {
		this.createFrom = createFrom;
	}

	/**
	 * Builds a single-line dump that wraps String fields in single quotes and prints null fields
	 * as null. isPickUp, ownerUserID, createFrom and couponUseLocations are not included.
	 */
	@Override
	public String toString() {
		// The availableArea value is printed under the label availableNum, so look for that label
		// when searching output for the area text.
		return "Coupon{" +
				"id=" + id +
				", surveyID='" + surveyID + '\'' +
				", collectorID='" + collectorID + '\'' +
				", name='" + name + '\'' +
				", shortTitle='" + shortTitle + '\'' +
				", description='" + description + '\'' +
				", couponCD='" + couponCD + '\'' +
				", logoFile='" + logoFile + '\'' +
				", imageFile='" + imageFile + '\'' +
				", link='" + link + '\'' +
				", couponForm=" + couponForm +
				", couponPrice='" + couponPrice + '\'' +
				", couponType=" + couponType +
				", consumeType=" + consumeType +
				", totalNum=" + totalNum +
				", allotNum=" + allotNum +
				", exchangeNum=" + exchangeNum +
				", canUseNum=" + canUseNum +
				", province=" + province +
				", city=" + city +
				", address='" + address + '\'' +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", startTime=" + startTime +
				", deadline=" + deadline +
				", createUserID=" + createUserID +
				", operator=" + operator +
				", availableStatus=" + availableStatus +
				", bindStatus=" + bindStatus +
				", isCurrency=" + isCurrency +
				", verifyCode='" + verifyCode + '\'' +
				", createTime=" + createTime +
				", updateTime=" + updateTime +
				", couponDetail='" + couponDetail + '\'' +
				", statusID=" + statusID +
				", codeNum=" + codeNum +
				", codeType=" + codeType +
				", governableNum=" + governableNum +
				", conditionsID=" + conditionsID +
				", availableNum='" + availableArea + '\'' +
				", channelType=" + channelType +
				", beginTime=" + beginTime +
				", endTime=" + endTime +
				", iLikeCount=" + iLikeCount +
				", baseCost=" + baseCost +
				", limitCost=" + limitCost +
				", channelCost=" + channelCost +
				", freeCost=" + freeCost +
				'}';
	}

	/**
	 * Returns the held list itself, so changes a caller makes to it are seen by this coupon and by
	 * anyone else holding the same reference.
	 */
	public List<CouponUseLocation> getCouponUseLocations() {
		return couponUseLocations;
	}

	/**
	 * Stores the given reference as is; null is accepted and later returned by the getter.
	 */
	public void setCouponUseLocations(List<CouponUseLocation> couponUseLocations) {
		this.couponUseLocations = couponUseLocations;
	}
}

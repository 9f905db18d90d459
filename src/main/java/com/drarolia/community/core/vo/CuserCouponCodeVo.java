/*
 * Holds one user's coupon-code record in a single serializable value object. Besides the record's
 * own fields it carries a flat set of coupon* fields and the holder's user* profile fields. Every
 * field is private and boxed, with a plain getter and setter and no logic between them. Nothing is
 * derived, validated or kept in step, so each value is exactly what the caller last set, and a
 * field never set reads as null. Callers therefore fill the object field by field in any order,
 * and readers must treat null as a possible value of every getter.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CuserCouponCodeVo implements Serializable {
	/**
	 * Java serialization compares this fixed value when reading an instance back. Keeping it while
	 * adding fields lets older serialized instances still load, with the new fields left null.
	 * Changing it makes those instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -9096610722301277570L;

	/**
	 * The record key is a String here, unlike the numeric userID and couponID, so code must not
	 * assume it parses as a number.
	 */
	private String id;

	/**
	 * 用户者ID
	 */
	private Long userID;
	/**
	 * 用户者uuid
	 */
	private String gid;
	/**
	 * 优惠券/现金券ID
	 */
	private Long couponID;
	/**
	 * 编码
	 */
	private String code;
	/**
	 * 使用次数
	 */
	private Integer usedNum;
	/**
	 * 领取方向；1领取；-1转赠
	 */
	private Integer direction;
	/**
	 * 领取时间
	 */
	private Long createTime;
	/**
	 * 状态；0有效；1禁用；707无效
	 */
	private Integer status;

	/**
	 * 版本号
	 */
	private Integer version;

	/**
	 * 所属hash表尾数
	 */
	private Integer tableHashID;

	
	/**
	 * 最新使用或验证时间
	 */
	private Long lastUseTime;
	
	/**
	 * 用户性别
	 */
	private Integer userGender;
	
	/**
	 * 用户年龄
	 */
	private Integer userAge;
	
	/**
	 * 用户年入
	 */
	private Integer userIncome;
	
	/**
	 * 用户国家代码
	 */
	private Integer userCountry;
	
	

	/**
	 * 用户省份代码
	 */
	private Integer userProvince;
	
	/**
	 * 用户城市代码
	 */
	private Integer userCity;
	
	/**
	 * 验证标识站号
	 */
	private Integer verifySign;
	

	/**
	 * lastUseTime and the user* fields below are set independently of every other field; setting
	 * one never touches another.
	 */
	public Long getLastUseTime() {
		return lastUseTime;
	}

	public void setLastUseTime(Long lastUseTime) {
		this.lastUseTime = lastUseTime;
	}

	public Integer getUserGender() {
		return userGender;
	}

	public void setUserGender(Integer userGender) {
		this.userGender = userGender;
	}

	/**
	 * userAge and userIncome are stored exactly as given. No range or unit is enforced, so a
	 * negative or null value passes through unchanged.
	 */
	public Integer getUserAge() {
		return userAge;
	}

	public void setUserAge(Integer userAge) {
		this.userAge = userAge;
	}

	public Integer getUserIncome() {
		return userIncome;
	}

	public void setUserIncome(Integer userIncome) {
		this.userIncome = userIncome;
	}

	/**
	 * userCountry, userProvince and userCity are separate integer codes. Nothing here checks that
	 * the city lies in the province or the province in the country.
	 */
	public Integer getUserCountry() {
		return userCountry;
	}

	public void setUserCountry(Integer userCountry) {
		this.userCountry = userCountry;
	}

	public Integer getUserProvince() {
		return userProvince;
	}

	public void setUserProvince(Integer userProvince) {
		this.userProvince = userProvince;
	}

	public Integer getUserCity() {
		return userCity;
	}

	public void setUserCity(Integer userCity) {
		this.userCity = userCity;
	}

	/**
	 * verifySign is only stored and returned. This class gives it no meaning and checks no range.
	 */
	public Integer getVerifySign() {
		return verifySign;
	}

	public void setVerifySign(Integer verifySign) {
		this.verifySign = verifySign;
	}

	/**
	 * 优惠券/现金券
	 */
	private String couponSurveyID;

	/**
	 * 优惠券/现金券名称
	 */
	private String couponName;
	/**
	 * 优惠券/现金券简称
	 */
	private String couponShortTitle;
	/**
	 * 描述
	 */
	private String couponDescription;
	/**
	 * 使用方式
	 */
	private String couponCouponCD;
	/**
	 * 小图
	 */
	private String couponLogoFile;
	/**
	 * 大图
	 */
	private String couponImageFile;
	/**
	 * 优惠券/现金券
	 */
	private Integer couponCouponForm;
	/**
	 * 价格
	 */
	private String couponCouponPrice;
	/**
	 * 领取方式
	 */
	private Integer couponCouponType;
	/**
	 * 消费方式
	 */
	private Integer couponConsumeType;
	/**
	 * 发布数量
	 */
	private Integer couponTotalNum;
	/**
	 * 已领取数
	 */
	private Integer couponAllotNum;
	
	/**
	 * 可领取数
	 */
	private Integer couponCanUseNum;
	/**
	 * 使用地点省
	 */
	private Integer couponProvince;
	/**
	 * 使用地点市
	 */
	private Integer couponCity;
	/**
	 * 地址
	 */
	private String couponAddress;
	/**
	 * 经度
	 */
	private Double couponLongitude;
	/**
	 * 纬度
	 */
	private Double couponLatitude;
	/**
	 * 开始时间
	 */
	private Long couponStartTime;
	/**
	 * 截止时间
	 */
	private Long couponDeadline;
	/**
	 * 购买用户ID
	 */
	private Long couponCreateUserID;
	/**
	 * 操作员
	 */
	private Long couponOperator;
	
	/**
	 * 状态；0有效；1过期;2不可领取; 3禁用;707无效(删除)
	 */
	private Integer couponAvailableStatus;
	/**
	 * 绑定状态(0/1)
	 */
	private Integer couponBindStatus;
	
	/**
	 * 是否是现金券
	 */
	private Integer couponIsCurrency;

	/**
	 * 发码键
	 */
	private String couponVerifyCode;
	/**
	 * 创建时间
	 */
	private Long couponCreateTime;
	/**
	 * 更新时间
	 */
	private Long couponUpdateTime;
	
	/**
	 * 编码类型
	 */
	private Integer couponCodeType;
	
	/**
	 * 优惠券中二维码编码
	 */
	private String couponAvailableArea;
	
	/**
	 * 是否使用logo图片
	 */
	private Integer couponIsLogo;

	/**
	 * couponCodeType is an Integer code with no validation. Any value the setter receives is
	 * returned as is.
	 */
	public Integer getCouponCodeType() {
		return couponCodeType;
	}

	public void setCouponCodeType(Integer couponCodeType) {
		this.couponCodeType = couponCodeType;
	}

	/**
	 * Returns the String key set through setId, or null if setId was never called.
	 */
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

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	/**
	 * couponID and the coupon* fields are set separately. Nothing here guarantees that the coupon*
	 * values describe the coupon whose ID is stored.
	 */
	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns null rather than 0 when never set. Unboxing it into an int, as in int n =
	 * vo.getUsedNum(), then throws NullPointerException.
	 */
	public Integer getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

	/**
	 * The setter accepts any Integer, including values outside the two documented directions, and
	 * stores it unchanged.
	 */
	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * This record status and couponAvailableStatus use different documented code sets. For
	 * example, 1 means disabled here but expired on the coupon, so the two must never be compared
	 * or copied into each other directly.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * version is only stored. This class neither increments nor compares it, so any version check
	 * belongs to the caller.
	 */
	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * tableHashID is carried as given. This class never computes it from userID or any other
	 * field.
	 */
	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public String getCouponSurveyID() {
		return couponSurveyID;
	}

	public void setCouponSurveyID(String couponSurveyID) {
		this.couponSurveyID = couponSurveyID;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponShortTitle() {
		return couponShortTitle;
	}

	public void setCouponShortTitle(String couponShortTitle) {
		this.couponShortTitle = couponShortTitle;
	}

	public String getCouponDescription() {
		return couponDescription;
	}

	public void setCouponDescription(String couponDescription) {
		this.couponDescription = couponDescription;
	}

	public String getCouponCouponCD() {
		return couponCouponCD;
	}

	public void setCouponCouponCD(String couponCouponCD) {
		this.couponCouponCD = couponCouponCD;
	}

	public String getCouponLogoFile() {
		return couponLogoFile;
	}

	public void setCouponLogoFile(String couponLogoFile) {
		this.couponLogoFile = couponLogoFile;
	}

	public String getCouponImageFile() {
		return couponImageFile;
	}

	public void setCouponImageFile(String couponImageFile) {
		this.couponImageFile = couponImageFile;
	}

	public Integer getCouponCouponForm() {
		return couponCouponForm;
	}

	public void setCouponCouponForm(Integer couponCouponForm) {
		this.couponCouponForm = couponCouponForm;
	}

	/**
	 * The price is held as text, not as a number. Callers must parse it themselves and handle text
	 * that is not a valid number.
	 */
	public String getCouponCouponPrice() {
		return couponCouponPrice;
	}

	public void setCouponCouponPrice(String couponCouponPrice) {
		this.couponCouponPrice = couponCouponPrice;
	}

	public Integer getCouponCouponType() {
		return couponCouponType;
	}

	public void setCouponCouponType(Integer couponCouponType) {
		this.couponCouponType = couponCouponType;
	}

	public Integer getCouponConsumeType() {
		return couponConsumeType;
	}

	public void setCouponConsumeType(Integer couponConsumeType) {
		this.couponConsumeType = couponConsumeType;
	}

	public Integer getCouponTotalNum() {
		return couponTotalNum;
	}

	public void setCouponTotalNum(Integer couponTotalNum) {
		this.couponTotalNum = couponTotalNum;
	}

	public Integer getCouponAllotNum() {
		return couponAllotNum;
	}

	public void setCouponAllotNum(Integer couponAllotNum) {
		this.couponAllotNum = couponAllotNum;
	}

	/**
	 * couponCanUseNum is not derived from couponTotalNum and couponAllotNum. With 100 published
	 * and 30 allotted, this getter still returns whatever was last set, not 70.
	 */
	public Integer getCouponCanUseNum() {
		return couponCanUseNum;
	}

	public void setCouponCanUseNum(Integer couponCanUseNum) {
		this.couponCanUseNum = couponCanUseNum;
	}

	public Integer getCouponProvince() {
		return couponProvince;
	}

	public void setCouponProvince(Integer couponProvince) {
		this.couponProvince = couponProvince;
	}

	public Integer getCouponCity() {
		return couponCity;
	}

	public void setCouponCity(Integer couponCity) {
		this.couponCity = couponCity;
	}

	public String getCouponAddress() {
		return couponAddress;
	}

	public void setCouponAddress(String couponAddress) {
		this.couponAddress = couponAddress;
	}

	/**
	 * Longitude and latitude are independent Doubles. One can be null while the other is set, so a
	 * position is complete only when both are non-null.
	 */
	public Double getCouponLongitude() {
		return couponLongitude;
	}

	public void setCouponLongitude(Double couponLongitude) {
		this.couponLongitude = couponLongitude;
	}

	public Double getCouponLatitude() {
		return couponLatitude;
	}

	public void setCouponLatitude(Double couponLatitude) {
		this.couponLatitude = couponLatitude;
	}

	public Long getCouponStartTime() {
		return couponStartTime;
	}

	public void setCouponStartTime(Long couponStartTime) {
		this.couponStartTime = couponStartTime;
	}

	/**
	 * No ordering is enforced between couponStartTime and couponDeadline. A deadline earlier than
	 * the start is stored without complaint.
	 */
	public Long getCouponDeadline() {
		return couponDeadline;
	}

	public void setCouponDeadline(Long couponDeadline) {
		this.couponDeadline = couponDeadline;
	}

	public Long getCouponCreateUserID() {
		return couponCreateUserID;
	}

	public void setCouponCreateUserID(Long couponCreateUserID) {
		this.couponCreateUserID = couponCreateUserID;
	}

	public Long getCouponOperator() {
		return couponOperator;
	}

	public void setCouponOperator(Long couponOperator) {
		this.couponOperator = couponOperator;
	}

	/**
	 * The setter stores any Integer. Values other than the documented status codes are kept as is,
	 * and no check ties them to couponStartTime or couponDeadline.
	 */
	public Integer getCouponAvailableStatus() {
		return couponAvailableStatus;
	}

	public void setCouponAvailableStatus(Integer couponAvailableStatus) {
		this.couponAvailableStatus = couponAvailableStatus;
	}

	public Integer getCouponBindStatus() {
		return couponBindStatus;
	}

	public void setCouponBindStatus(Integer couponBindStatus) {
		this.couponBindStatus = couponBindStatus;
	}

	/**
	 * couponIsCurrency is an Integer rather than a boolean, so null, 0 and other values must each
	 * be handled by the reader.
	 */
	public Integer getCouponIsCurrency() {
		return couponIsCurrency;
	}

	public void setCouponIsCurrency(Integer couponIsCurrency) {
		this.couponIsCurrency = couponIsCurrency;
	}

	public String getCouponVerifyCode() {
		return couponVerifyCode;
	}

	public void setCouponVerifyCode(String couponVerifyCode) {
		this.couponVerifyCode = couponVerifyCode;
	}

	public Long getCouponCreateTime() {
		return couponCreateTime;
	}

	public void setCouponCreateTime(Long couponCreateTime) {
		this.couponCreateTime = couponCreateTime;
	}

	public Long getCouponUpdateTime() {
		return couponUpdateTime;
	}

	public void setCouponUpdateTime(Long couponUpdateTime) {
		this.couponUpdateTime = couponUpdateTime;
	}

	/**
	 * channelType, shortMsgCount and multimediaMsgCount have no documented codes. Like every other
	 * field, they are stored and returned unchanged.
	 */
	private Integer channelType;
	
	private Integer shortMsgCount;
	
	private Integer multimediaMsgCount;


	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Integer getShortMsgCount() {
		return shortMsgCount;
	}

	public void setShortMsgCount(Integer shortMsgCount) {
		this.shortMsgCount = shortMsgCount;
	}

	public Integer getMultimediaMsgCount() {
		return multimediaMsgCount;
	}

	/**
	 * The setter takes any count, negative or null included. Nothing here adds or subtracts from
	 * the stored value.
	 */
	public void setMultimediaMsgCount(Integer multimediaMsgCount) {
		this.multimediaMsgCount = multimediaMsgCount;
	}
	
	
}

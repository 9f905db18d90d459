/*
 * Flattens one user coupon-code record together with its coupon definition, brand details and user
 * profile attributes into a single serializable bean. Each field is written and read only through
 * its own getter and setter; none validates, converts or derives anything from another, so status
 * codes, direction flags and counts are kept exactly as set. All fields are boxed numbers or
 * Strings, so any value left unset reads back as null, and unboxing such a getter result into a
 * primitive throws NullPointerException.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 用户券码关联关系品牌信息表VO类
 */
public class CuserCouponCodeBrandVo implements Serializable{

	/**
	 * Fixed stream version id; keeping it unchanged when fields are added lets earlier serialized
	 * instances still deserialize, while changing it makes them fail.
	 */
	private static final long serialVersionUID = 3171667608572809739L;

	/**
	 * A String key, unlike the Long user and coupon ids beside it; no format is checked on set.
	 */
	private String id;

	//业务系统用户ID
	private Long userID;

	//GamirUserID
	private String gid;

	//优惠券ID
	private Long couponID;

	//券编码
	private String code;

	//已使用券个数
	private Integer usedNum;

	//券方向：0接受(正数)，1送出(负数)
	private Integer direction;

	//创建时间
	private Long createTime;

	//优惠券主状态( 状态：0可用，1可点击转发，2分享中(已领完了)，3已使用(使用全部)，4部分转出，5全部转出，6部分退回，9已失效，10，已作废，11,已删除，30部分使用)    
	private Integer status;

	//乐观锁控制字段
	private Integer version;

	//表的物理hash值
	private Integer tableHashID;

	/**
	 * Stored as given with no accessor logic; it is a String while couponID is a Long.
	 */
	private String couponSurveyID;

	//优惠券名称
	private String couponName;

	//优惠券短标题
	private String couponShortTitle;

	//优惠券描述
	private String couponDescription;

	//优惠券编码
	private String couponCouponCD;

	//图标logo
	private String couponLogoFile;

	//优惠券图片
	private String couponImageFile;

	//优惠券形式
	private Integer couponCouponForm;

	//优惠券金额 (或者 描述)
	private String couponCouponPrice;

	//优惠券类型：1通用，2打折，3现金，4实物,5网币
	private Integer couponCouponType;

	//消费方式：1在线消费，2在线和线下消费
	private Integer couponConsumeType;

	//优惠券总数量
	private Integer couponTotalNum;

	//已分配数量 (券库)
	private Integer couponAllotNum;

	//可分配数量 (券库,刚添加时，发行后不变) 
	private Integer couponCanUseNum;

	//可使用区域省
	private Integer couponProvince;

	//可使用区域市
	private Integer couponCity;

	//可使用区域详细地址
	private String couponAddress;

	//可用区域--经度
	private Double couponLongitude;

	//可用区域--纬度
	private Double couponLatitude;

	//券的起始时间（开始时间）
	private Long couponStartTime;

	//券的结束时间
	private Long couponDeadline;

	//优惠券创建商家(可以是渠道商、品牌商、商家)
	private Long couponCreateUserID;

	//优惠券发行商(与创建商家相对应-如果是商家自己发行的券，该字段必须要有值)
	private Long couponOperator;

	//可用状态(发行券后状态0 可用，31待审核，32审核通过，33审核不通过，优惠券自定义状态参考文档)
	private Integer couponAvailableStatus;

	//绑定状态(0未绑定   1已绑定,在发行时只针对既可使用又可消费的券选券经商)
	private Integer couponBindStatus;

	//是否可以兑换成网币 0：不可以，1：可以 2: 只抽奖此项优惠券（若为通用优惠券时，该子优惠券不允许享受此奖品；若为扭蛋的提示优惠券，则用户抽取到并可查看）
	private Integer couponIsCurrency;

	//验证密码 
	private String couponVerifyCode;

	//创建时间 
	private Long couponCreateTime;

	//更新时间
	private Long couponUpdateTime;

	//品牌ID(品牌商为自己，渠道商品牌商品牌ID与创建者ID一样，商家则创建商家的品牌ID
	private Long brandID;

	//品牌名称
	private String brandName;

	//品牌图标
	private String brandLogo;

	/**
	 * Kept alongside brandLogo but set separately; either can be null without affecting the other.
	 */
	private String brandImageFile;

	//托管方式ID 0：纯托管，1：共享托管
	private Integer channelType;

	//优惠券被分享后生成的消息数量
	private Integer shortMsgCount;

	//优惠券被分享后转出的消息数量
	private Integer multimediaMsgCount;

	//券码最后一次被用户领取的时间
	private Long lastUseTime;

	//性别
	private Integer userGender;

	//年龄
	private Integer userAge;

	//收入
	private Integer userIncome;

	//用户 国家区域ID
	private Integer userCountry;

	//用户 所在省
	private Integer userProvince;

	//用户 所在地市
	private Integer userCity;

	//邮件验证位
	private Integer verifySign;
	
	/**
	 * The 0/1 meaning noted on the field is not enforced here; any Integer, including null, is
	 * accepted.
	 */
	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Integer getShortMsgCount() {
		return shortMsgCount;
	}

	/**
	 * These message counts are plain setters; nothing in this class increments them when a coupon
	 * is shared, so the caller must supply the current value.
	 */
	public void setShortMsgCount(Integer shortMsgCount) {
		this.shortMsgCount = shortMsgCount;
	}

	public Integer getMultimediaMsgCount() {
		return multimediaMsgCount;
	}

	public void setMultimediaMsgCount(Integer multimediaMsgCount) {
		this.multimediaMsgCount = multimediaMsgCount;
	}

	public Long getLastUseTime() {
		return lastUseTime;
	}

	/**
	 * Not compared with createTime; any Long or null is stored.
	 */
	public void setLastUseTime(Long lastUseTime) {
		this.lastUseTime = lastUseTime;
	}

	public Integer getUserGender() {
		return userGender;
	}

	public void setUserGender(Integer userGender) {
		this.userGender = userGender;
	}

	public Integer getUserAge() {
		return userAge;
	}

	/**
	 * Any Integer, including negatives or null, is accepted; age is not derived from any other
	 * field.
	 */
	public void setUserAge(Integer userAge) {
		this.userAge = userAge;
	}

	public Integer getUserIncome() {
		return userIncome;
	}

	public void setUserIncome(Integer userIncome) {
		this.userIncome = userIncome;
	}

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

	public Integer getVerifySign() {
		return verifySign;
	}

	public void setVerifySign(Integer verifySign) {
		this.verifySign = verifySign;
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

	public String getGid() {
		return gid;
	}

	/**
	 * Stored as a String while userID is a Long; the two are set separately and never
	 * cross-checked here.
	 */
	public void setGid(String gid) {
		this.gid = gid;
	}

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

	public Integer getUsedNum() {
		return usedNum;
	}

	/**
	 * Accepts any value, including negatives and null; nothing here compares it with
	 * couponTotalNum or the other counts.
	 */
	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

	/**
	 * Returns the stored flag only; the sign convention it names is not applied to usedNum or any
	 * other quantity in this class.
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

	/**
	 * A Long with no unit conversion; whatever time unit the caller uses is stored and returned
	 * unchanged.
	 */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Any Integer is accepted; the listed status codes are not checked, and no transition rule
	 * between them is applied here.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getVersion() {
		return version;
	}

	/**
	 * Only stores the value; this class neither increments nor compares it.
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	/**
	 * Stored as given; the class computes no hash from its other fields.
	 */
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

	public String getCouponCouponPrice() {
		return couponCouponPrice;
	}

	/**
	 * Kept as a String so it can hold either an amount or descriptive text; a value such as 10 and
	 * a phrase are both accepted unchanged, and no numeric parsing happens here.
	 */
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

	/**
	 * Set independently; nothing here relates it to couponTotalNum or couponCanUseNum.
	 */
	public void setCouponAllotNum(Integer couponAllotNum) {
		this.couponAllotNum = couponAllotNum;
	}

	public Integer getCouponCanUseNum() {
		return couponCanUseNum;
	}

	/**
	 * The fixed-after-issue rule noted on the field is not enforced, so a later call simply
	 * overwrites the value.
	 */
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

	public Double getCouponLongitude() {
		return couponLongitude;
	}

	/**
	 * No range check is made, so any Double, NaN or null is stored; latitude is likewise
	 * unchecked.
	 */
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

	public Long getCouponDeadline() {
		return couponDeadline;
	}

	/**
	 * Not compared with couponStartTime; a deadline earlier than the start is accepted.
	 */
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

	/**
	 * The requirement noted on the field that merchant-issued coupons carry an operator is not
	 * enforced; null is accepted.
	 */
	public void setCouponOperator(Long couponOperator) {
		this.couponOperator = couponOperator;
	}

	public Integer getCouponAvailableStatus() {
		return couponAvailableStatus;
	}

	/**
	 * Any Integer is stored; the listed status values are not checked.
	 */
	public void setCouponAvailableStatus(Integer couponAvailableStatus) {
		this.couponAvailableStatus = couponAvailableStatus;
	}

	public Integer getCouponBindStatus() {
		return couponBindStatus;
	}

	public void setCouponBindStatus(Integer couponBindStatus) {
		this.couponBindStatus = couponBindStatus;
	}

	public Integer getCouponIsCurrency() {
		return couponIsCurrency;
	}

	/**
	 * Accepts any Integer; the three listed codes are not enforced.
	 */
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

	public Long getBrandID() {
		return brandID;
	}

	/**
	 * Stored independently of couponCreateUserID; the relationship described for brand ids is
	 * neither computed nor checked here.
	 */
	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandLogo() {
		return brandLogo;
	}

	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}

	public String getBrandImageFile() {
		return brandImageFile;
	}

	public void setBrandImageFile(String brandImageFile) {
		this.brandImageFile = brandImageFile;
	}



}

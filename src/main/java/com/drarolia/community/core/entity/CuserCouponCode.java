/*
 * Represents one coupon code held by one consumer, with fields for who holds it, how it was
 * obtained, how often and when it was used, its status and shard table, a set of demographic
 * values, message-send counters, and optional attached CuserInfo and Coupon objects. Every field
 * is independent, with plain getters and setters and no checks. Pairs such as userID and
 * cuserInfo, or couponID and coupon, agree only if the caller sets them that way.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户优惠券码)
 *
 */
public class CuserCouponCode implements Serializable {

	private static final long serialVersionUID = -7456889321702527472L;

	private String id;//数据库主键
	private Long userID;//用户者ID
	private String gid;//用户者uuid
	private Long couponID;//优惠券/现金券ID
	private String code;//编码
	/**
	 * Boxed, so a fresh record reads null rather than zero uses, and counting code must handle
	 * that.
	 */
	private Integer usedNum;//使用次数
	private Integer direction;//领取方向；1领取；-1转赠
	private Long createTime;//领取时间
	/**
	 * Any integer is accepted, because nothing here restricts the field to the listed values.
	 */
	private Integer status;//状态；0有效；1禁用；707无效
	/**
	 * Stored as given, with no comparison or increment done here.
	 */
	private Integer version;//版本号
	private Integer tableHashID;//所属hash表尾数
	/**
	 * Kept separate from createTime, which marks when the code was taken.
	 */
	private Long lastUseTime;//最新使用或验证时间
	/**
	 * These six user fields are stored on the code record itself and are not read from cuserInfo,
	 * so they hold whatever was set here even when cuserInfo differs.
	 */
	private Integer userGender;//用户性别
	private Integer userAge;//用户年龄
	private Integer userIncome;//用户年入
	private Integer userCountry;//用户国家代码
	private Integer userProvince;//用户省代码
	private Integer userCity;//用户市代码
	private Integer verifySign;//验证标记
	private Integer channelType;//渠道类型
	/**
	 * Boxed counters with no upper bound or increment logic in this class.
	 */
	private Integer shortMsgCount;//短信发送次数
	private Integer multimediaMsgCount;//彩信发送次数
	/**
	 * When non-null, the attached objects are serialized along with the record, so their classes
	 * must be Serializable too.
	 */
	private CuserInfo cuserInfo;//用户信息
	private Coupon coupon;//优惠券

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

	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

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

	public void setMultimediaMsgCount(Integer multimediaMsgCount) {
		this.multimediaMsgCount = multimediaMsgCount;
	}

	public CuserInfo getCuserInfo() {
		return cuserInfo;
	}

	public void setCuserInfo(CuserInfo cuserInfo) {
		this.cuserInfo = cuserInfo;
	}

	public Coupon getCoupon() {
		return coupon;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}
}

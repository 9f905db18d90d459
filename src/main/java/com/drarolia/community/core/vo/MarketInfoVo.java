/*
 * Holds the settings of one market info record as mutable properties. These cover three
 * identifiers (id, longID and stringID), the publishing user and apps, fan-related limits, a
 * verification flag, a password, type, status, title and times, and an arbitrary appObject. No
 * method computes or checks anything: each getter returns the stored value and each setter
 * replaces it. The is-prefixed field isVerify is exposed as getVerify and setVerify, so its bean
 * property name is verify.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class MarketInfoVo implements Serializable{

	/**
	 * Fixed stream identifier for Java serialization, so previously serialized instances still
	 * read back while the fields stay compatible.
	 */
	private static final long serialVersionUID = 2760120471454859084L;
	/**
	 * Separate from longID and stringID, and nothing in this class keeps the three identifiers
	 * consistent with one another.
	 */
	private Long id;
	
	private Long longID;				//长id
	
	private String stringID;			//短id
	
	private Long userID;				//发布人

	private String appIDs;				//支持发布的应用id集合

	private Integer atFansCount;		//@联赛应用每人发布时mention的好友数

	private Integer isVerify;			//是否开启验证

	private Integer minFansCount;		//最小参与粉丝数

	private String conditionSet;		//粉丝参与条件String(对象)

	private String password;			//密码
	
	private Integer caseType;			//活动类型

	/**
	 * Held as a raw Long with no conversion here, and publishTime below is held the same way.
	 */
	private Long createTime;			//创建时间

	private String remark;				//备注
	
	private String channelSet;			//频道设置
	
	private Integer createAppID;		//创建APP
	
	private Integer createThirdSNSType;//创建APP，当无定义，不去取值
	
	private Integer publishAppID;		//发布APP
	
	private Integer publishThirdSNSType;//发布APP，当无定义，不去取值
	
	private Integer status;//状态；前、后台用途一样
	
	private String title;
	
	private Long publishTime;
	
	/**
	 * Declared as Object, so Java serialization of a MarketInfoVo succeeds only when the value
	 * held here is null or itself serializable. Otherwise writeObject throws
	 * NotSerializableException.
	 */
	private Object appObject;//任意对象
	
	
	public Integer getCreateAppID() {
		return createAppID;
	}

	public void setCreateAppID(Integer createAppID) {
		this.createAppID = createAppID;
	}

	public Integer getCreateThirdSNSType() {
		return createThirdSNSType;
	}

	public void setCreateThirdSNSType(Integer createThirdSNSType) {
		this.createThirdSNSType = createThirdSNSType;
	}

	public Integer getPublishAppID() {
		return publishAppID;
	}

	public void setPublishAppID(Integer publishAppID) {
		this.publishAppID = publishAppID;
	}

	public Integer getPublishThirdSNSType() {
		return publishThirdSNSType;
	}

	public void setPublishThirdSNSType(Integer publishThirdSNSType) {
		this.publishThirdSNSType = publishThirdSNSType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getAppIDs() {
		return appIDs;
	}

	public void setAppIDs(String appIDs) {
		this.appIDs = appIDs;
	}

	public Integer getAtFansCount() {
		return atFansCount;
	}

	public void setAtFansCount(Integer atFansCount) {
		this.atFansCount = atFansCount;
	}

	public Integer getVerify() {
		return isVerify;
	}

	public void setVerify(Integer isVerify) {
		this.isVerify = isVerify;
	}

	public Integer getMinFansCount() {
		return minFansCount;
	}

	public void setMinFansCount(Integer minFansCount) {
		this.minFansCount = minFansCount;
	}

	public String getConditionSet() {
		return conditionSet;
	}

	public void setConditionSet(String conditionSet) {
		this.conditionSet = conditionSet;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getChannelSet() {
		return channelSet;
	}

	public void setChannelSet(String channelSet) {
		this.channelSet = channelSet;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Long publishTime) {
		this.publishTime = publishTime;
	}

	/**
	 * Returns the stored reference as Object, so callers must cast it to the type the setter was
	 * given. A wrong cast fails with ClassCastException at the caller.
	 */
	public Object getAppObject() {
		return appObject;
	}

	public void setAppObject(Object appObject) {
		this.appObject = appObject;
	}

}

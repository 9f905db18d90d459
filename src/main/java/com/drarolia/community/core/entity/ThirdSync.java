/*
 * Records one sync link between a local user and a third-party social account. The link is given
 * by network type, app id and the remote user id, with a count of synced messages.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (第三方同步)
 *
 */
public class ThirdSync implements Serializable {

	private static final long serialVersionUID = -2765670983550582840L;

	private Long id;//数据库主键
	private Long userID;//用户
	/**
	 * A numeric code for the network. Nothing in this class checks or names its values.
	 */
	private Integer thirdSNSType;//第三方SNS类型
	private Integer appID;//应用ID
	private String appUid;//第三方用户ID
	/**
	 * Boxed, so it is null until set; check for null before adding to it.
	 */
	private Integer msgNum;//同步消息数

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

	public Integer getThirdSNSType() {
		return thirdSNSType;
	}

	public void setThirdSNSType(Integer thirdSNSType) {
		this.thirdSNSType = thirdSNSType;
	}

	public Integer getAppID() {
		return appID;
	}

	public void setAppID(Integer appID) {
		this.appID = appID;
	}

	public String getAppUid() {
		return appUid;
	}

	public void setAppUid(String appUid) {
		this.appUid = appUid;
	}

	public Integer getMsgNum() {
		return msgNum;
	}

	public void setMsgNum(Integer msgNum) {
		this.msgNum = msgNum;
	}
}

/*
 * Holds one user's copy of a system message in a serializable bean: its ID, the owning user, the
 * sender and receiver, a copy direction, a data flag, read and handling states, the message type
 * and the send time. Each field is boxed or a String and stays null until its setter runs.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class SysMessageVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;//消息ID
	/**
	 * selfUserID is set on its own; nothing here makes it equal fromUserID or toUserID according
	 * to direction.
	 */
	private Long selfUserID;//消息所属用户
	private Long fromUserID;//发送用户
	private Long toUserID;//接收用户
	private Integer direction;//0-发送方的副本,1-接收方的副本
	/**
	 * A plain String; this class does not build it from the two user IDs.
	 */
	private String dataFlag;//所属用户-对方用户
	private Integer isRead;//是否已读(0未读 1已读)
	private Integer handleStatus;//处理状态(1同意)
	private Integer msgType;//消息类型
	private Long createTime;//发送时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getSelfUserID() {
		return selfUserID;
	}

	public void setSelfUserID(Long selfUserID) {
		this.selfUserID = selfUserID;
	}

	public Long getFromUserID() {
		return fromUserID;
	}

	public void setFromUserID(Long fromUserID) {
		this.fromUserID = fromUserID;
	}

	public Long getToUserID() {
		return toUserID;
	}

	public void setToUserID(Long toUserID) {
		this.toUserID = toUserID;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public String getDataFlag() {
		return dataFlag;
	}

	public void setDataFlag(String dataFlag) {
		this.dataFlag = dataFlag;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getHandleStatus() {
		return handleStatus;
	}

	public void setHandleStatus(Integer handleStatus) {
		this.handleStatus = handleStatus;
	}

	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

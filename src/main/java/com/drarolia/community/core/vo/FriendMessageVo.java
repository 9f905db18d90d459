/*
 * Carries one chat message as seen by one owner: the sender and receiver ids, the owning user, the
 * text, a direction and a read flag, a conversation key and the creation time.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendMessageVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String, while every user id here is a Long.
	 */
	private String id;//消息ID
	private Long fromUserID;//发送人ID
	private Long toUserID;//接收人ID
	private Long selfUserID;//这份消息所属的用户ID
	private String content;//消息内容
	/**
	 * Relative to selfUserID: with selfUserID 9, a message from 5 to 9 has direction 1, and one
	 * from 9 to 5 has direction 0.
	 */
	private Integer direction;//方向(0自己发送给好友，1好友发送给自己)
	private Integer isRead;//是否已读(0未读，1已读)
	/**
	 * Under the noted format the owner's id comes first, so user 9's thread with user 5 is keyed
	 * "9-5" and user 5's thread with user 9 is keyed "5-9".
	 */
	private String dataFlag;//会话标识(所属用户ID-对方用户ID)
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public Long getSelfUserID() {
		return selfUserID;
	}

	public void setSelfUserID(Long selfUserID) {
		this.selfUserID = selfUserID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public String getDataFlag() {
		return dataFlag;
	}

	public void setDataFlag(String dataFlag) {
		this.dataFlag = dataFlag;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

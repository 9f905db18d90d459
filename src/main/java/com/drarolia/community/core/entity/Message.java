/*
 * Stores one chat message as a serializable bean with sender, receiver, read and delete flags and
 * links to the first message of its conversation on each side. The class does no work of its own:
 * pid, flagIDForward and flagIDReverse are plain strings that it never checks against any stored
 * message.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (消息数据)
 *
 */
public class Message implements Serializable {

	/**
	 * Pinned so serialized messages remain readable across compatible class edits.
	 */
	private static final long serialVersionUID = -1730142987879398416L;

	private String id;//主键(UUID)
	private String pid;//回复所挂的会话首条消息ID
	private String flagIDForward;//会话发送方首条消息ID
	private String flagIDReverse;//会话接收方首条消息ID
	private Long fromUserID;//发送用户ID
	private Long toUserID;//接收用户ID
	/**
	 * The convention differs from MemberPromotionLog and MemberPromotionTask, where direction 1
	 * marks the brand side; here 0 is the sending side and 1 the receiving side.
	 */
	private Integer direction;//方向(0发送 1接收)
	private Integer isRead;//是否已读
	private Integer tableHashID;//表散列值
	/**
	 * Deletion is a flag on the message, so a row marked 1 still keeps its content and IDs.
	 */
	private Integer isDel;//是否已删除(0否 1是)
	private String content;//消息内容
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getFlagIDForward() {
		return flagIDForward;
	}

	public void setFlagIDForward(String flagIDForward) {
		this.flagIDForward = flagIDForward;
	}

	public String getFlagIDReverse() {
		return flagIDReverse;
	}

	public void setFlagIDReverse(String flagIDReverse) {
		this.flagIDReverse = flagIDReverse;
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

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Integer getIsDel() {
		return isDel;
	}

	public void setIsDel(Integer isDel) {
		this.isDel = isDel;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

/*
 * Holds one friend message as stored for one of its two participants. selfUserID names the owner
 * of this copy, direction says whether that owner sent or received it, and dataFlag keys the
 * conversation from the owner's side. fromUser and toUser hold User objects next to the raw IDs.
 * Nothing here keeps them in step with fromUserID and toUserID, and both are null until set.
 */
package com.drarolia.community.core.entity;

import com.drarolia.community.core.bo.User;
import java.io.Serializable;

/**
 * (好友消息)
 *
 */
public class FriendMessage implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading previously serialized messages.
	 */
	private static final long serialVersionUID = -5486469704335047458L;

	private String id;//主键(UUID)
	private Long fromUserID;//发送人ID
	private Long toUserID;//接收人ID
	/**
	 * When user 7 messages user 9, the copy owned by 7 has direction 0 and dataFlag "7-9", and the
	 * copy owned by 9 has direction 1 and dataFlag "9-7".
	 */
	private Long selfUserID;//这份消息所属的用户ID
	private String content;//消息内容
	private Integer direction;//方向(0自己发送给好友，1好友发送给自己)
	/**
	 * An Integer flag that accepts any value or null; 0 and 1 are the only meanings given.
	 */
	private Integer isRead;//是否已读(0未读，1已读)
	private String dataFlag;//会话标识(所属用户ID-对方用户ID)
	/**
	 * Not computed from selfUserID here; the caller supplies it, and a mismatched value is stored
	 * unchanged.
	 */
	private Integer tableHashID;//分表号(由所属用户ID取50个分表)
	private Long createTime;//创建时间
	/**
	 * Serializing a FriendMessage also serializes fromUser and toUser when they are non-null, so
	 * User must be serializable for that to succeed.
	 */
	private User fromUser;//发送人
	private User toUser;//接收人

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

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public User getFromUser() {
		return fromUser;
	}

	public void setFromUser(User fromUser) {
		this.fromUser = fromUser;
	}

	public User getToUser() {
		return toUser;
	}

	public void setToUser(User toUser) {
		this.toUser = toUser;
	}

}

/*
 * Serializable bean whose fields are stored and returned as given. It pairs a noticeId with a
 * sender and a receiver and records the hashed table the entry belongs to.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One receiver's entry for a notice, with its read state.
 *
 */
public class NoticeList implements Serializable {

	private static final long serialVersionUID = 6347332508138837261L;

	private Long noticeId;//消息ID
	private Long sendUserId;//发送人
	private Long receiveUserId;//接收人
	/**
	 * Only 0 is given a meaning here. The class sets no value itself, so a new entry reads null
	 * until status is set, not 0.
	 */
	private Integer status;//状态(0未读)
	private Integer direction;//方向
	/**
	 * Nothing ties readTime to status, so a read time can be present while status is still 0.
	 */
	private Long readTime;//阅读时间
	private Integer tableHashID;//所属hash表尾数

	public Long getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(Long noticeId) {
		this.noticeId = noticeId;
	}

	public Long getSendUserId() {
		return sendUserId;
	}

	public void setSendUserId(Long sendUserId) {
		this.sendUserId = sendUserId;
	}

	public Long getReceiveUserId() {
		return receiveUserId;
	}

	public void setReceiveUserId(Long receiveUserId) {
		this.receiveUserId = receiveUserId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getReadTime() {
		return readTime;
	}

	public void setReadTime(Long readTime) {
		this.readTime = readTime;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

/*
 * Holds four boxed fields that are stored and returned as given, with no read state, unlike
 * NoticeList.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * Record of one notice sent to one receiver.
 *
 */
public class NoticeLog implements Serializable {

	private static final long serialVersionUID = 7597488256556679225L;

	/**
	 * Refers to a Notice by its Long id; nothing here loads or checks that notice.
	 */
	private Long noticeId;//消息ID
	private Long sendUserId;//发送人
	private Long receiveUserId;//接收人
	/**
	 * Boxed, so an unset time reads null.
	 */
	private Long createTime;//发送时间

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

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

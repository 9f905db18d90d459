/*
 * Holds a notice's sender, title, content and creation time as a serializable bean with no logic.
 * NoticeList and NoticeLog refer to it through their noticeId fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (消息)
 *
 */
public class Notice implements Serializable {

	private static final long serialVersionUID = -7913493598369850282L;

	/**
	 * Long key, of the same type as the noticeId fields of NoticeList and NoticeLog.
	 */
	private Long id;//数据库主键
	private Long sendUserID;//发送人
	private String title;//标题
	private String content;//内容
	private Long createTime;//创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSendUserID() {
		return sendUserID;
	}

	public void setSendUserID(Long sendUserID) {
		this.sendUserID = sendUserID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

/*
 * One generated e-mail awaiting transfer to the send list. It holds the recipient, situation type,
 * subject, body and target time, plus a status and a sendTime that mark the transfer. The
 * accessors only store values; no method here changes status or time.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (发送邮件具体表)
 *
 */
public class MailAutoSendHistory implements Serializable {

	private static final long serialVersionUID = 1739443552384596695L;

	private String id;//主键(UUID)
	private Long userID;//收件用户ID
	/**
	 * Same name and type as MailDefinition.situationType; no link between them is enforced here.
	 */
	private Integer situationType;//邮件情形类型
	private String subject;//邮件主题
	private String content;//邮件内容
	private String email;//收件邮箱
	/**
	 * Only 0 and -1 are described, and setSendStatus takes any value. sendTime is not set along
	 * with it, so callers must update both together.
	 */
	private Integer sendStatus;//发送状态(0未发送 -1已转入发送表)
	private Long appointTime;//预计发送时间
	private Long sendTime;//转入发送表的时间
	private Long createTime;//创建时间
	/**
	 * The operator is held as a user id of type Long.
	 */
	private Long operate;//操作者(用户ID)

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

	public Integer getSituationType() {
		return situationType;
	}

	public void setSituationType(Integer situationType) {
		this.situationType = situationType;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(Integer sendStatus) {
		this.sendStatus = sendStatus;
	}

	public Long getAppointTime() {
		return appointTime;
	}

	public void setAppointTime(Long appointTime) {
		this.appointTime = appointTime;
	}

	public Long getSendTime() {
		return sendTime;
	}

	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getOperate() {
		return operate;
	}

	public void setOperate(Long operate) {
		this.operate = operate;
	}
}

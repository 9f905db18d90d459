/*
 * One e-mail queued for sending. It holds the recipient id, user name, real name and address, a
 * subject and HTML body, an optional appointment time, and a lock time for the processing step.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (将要发送邮件表)
 *
 */
public class MailSendList implements Serializable {

	private static final long serialVersionUID = 1876632572181650306L;

	private String id;//主键(UUID)
	private Long toUserID;//收件用户ID
	private String userName;//收件人用户名
	private String realName;//收件人真实姓名
	private String email;//收件邮箱
	private String subject;//邮件主题
	private String content;//邮件内容(HTML)
	/**
	 * Null means send at once, so null-check before unboxing for any time comparison.
	 */
	private Long appointTime;//预约发送时间(为空时立即发送)
	/**
	 * This class neither sets nor clears the lock time; whatever a caller stores stays until it is
	 * replaced.
	 */
	private Long lockTime;//发送处理时的上锁时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getToUserID() {
		return toUserID;
	}

	public void setToUserID(Long toUserID) {
		this.toUserID = toUserID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public Long getAppointTime() {
		return appointTime;
	}

	public void setAppointTime(Long appointTime) {
		this.appointTime = appointTime;
	}

	public Long getLockTime() {
		return lockTime;
	}

	public void setLockTime(Long lockTime) {
		this.lockTime = lockTime;
	}
}

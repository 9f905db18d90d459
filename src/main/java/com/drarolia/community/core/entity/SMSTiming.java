/*
 * Stores a timed text-message record as a serializable bean: the target mobile number and user,
 * the message text, a business type with its parameters as a JSON string, and the send time as a
 * Long.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (短信定时处理记录)
 *
 */
public class SMSTiming implements Serializable {

	private static final long serialVersionUID = 8179955124116298106L;

	private Integer id;//数据库主键
	private String caseType;//业务类型
	private String content;//短信内容
	/**
	 * Kept as raw text; the bean neither parses nor validates the JSON, so readers must parse it
	 * themselves and handle malformed content.
	 */
	private String jsonSet;//业务参数(JSON)
	private String mobile;//手机号
	private Long sendTime;//发送时间
	private Long userId;//用户

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getJsonSet() {
		return jsonSet;
	}

	public void setJsonSet(String jsonSet) {
		this.jsonSet = jsonSet;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Long getSendTime() {
		return sendTime;
	}

	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}

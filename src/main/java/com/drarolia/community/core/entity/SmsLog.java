/*
 * Logs one text message: its row id, the target mobile number, the text and the result of the
 * send.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (短信日志)
 *
 */
public class SmsLog implements Serializable {

	private static final long serialVersionUID = 7459671235719589202L;

	private Long sid;//数据库主键
	private String mobile;//手机号
	private String content;//短信内容
	/**
	 * Boxed, so it is null until set. As its note says, 1 is the value at insert time and the
	 * gateway's reply code replaces it later, so 1 alone does not show whether the gateway
	 * accepted the message.
	 */
	private Integer send;//发送结果(插入时为1，之后为短信网关的返回值)

	public Long getSid() {
		return sid;
	}

	public void setSid(Long sid) {
		this.sid = sid;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getSend() {
		return send;
	}

	public void setSend(Integer send) {
		this.send = send;
	}

}

/*
 * Holds one notice for display: its ID, title, content, creation time and the reader's status,
 * plus the sender's ID and, separately, the sender's CuserInfo and Brand entities. Because the
 * class is Serializable, those two entity types must be serializable too whenever these fields are
 * set.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserInfo;

import java.io.Serializable;

public class NoticeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * sendUserID sits beside cuserInfo and brand with no check tying them together, so the ID may
	 * be set while both objects stay null.
	 */
	private Long sendUserID;//发送用户id
	private CuserInfo cuserInfo;//发送用户
	private Brand brand;//发送用户的品牌
	private Long id;//消息ID
	private String title;//标题
	private String content;//内容
	private Long createTime;//创建时间
	private Integer status;//接收人的阅读状态(0未读)

	public Long getSendUserID() {
		return sendUserID;
	}

	public void setSendUserID(Long sendUserID) {
		this.sendUserID = sendUserID;
	}

	public CuserInfo getCuserInfo() {
		return cuserInfo;
	}

	public void setCuserInfo(CuserInfo cuserInfo) {
		this.cuserInfo = cuserInfo;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}

/*
 * Logs one access to an advertisement: aid is the same kind of ad ID that Advertise keeps in its
 * aid field, and createTime is when the access happened.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (广告用户信息)
 *
 */
public class AdvUserInfo implements Serializable {

	private static final long serialVersionUID = 5581407794407684823L;

	private Long id;//数据库主键
	private Long aid;//广告ID
	private Long createTime;//访问时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAid() {
		return aid;
	}

	public void setAid(Long aid) {
		this.aid = aid;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

/*
 * Links a user to a tag, carrying the tag's name and a show flag, in a serializable bean. Its
 * String ID differs in type from the Long user and tag IDs.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class UserTagVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;//用户标签ID
	private Long userID;//用户ID
	private Long tagID;//标签ID
	private String tagName;//标签名称
	/**
	 * An Integer rather than a boolean, so it may be null as well as any number.
	 */
	private Integer isShow;//是否显示
	private Long createTime;//创建时间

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

	public Long getTagID() {
		return tagID;
	}

	public void setTagID(Long tagID) {
		this.tagID = tagID;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public Integer getIsShow() {
		return isShow;
	}

	public void setIsShow(Integer isShow) {
		this.isShow = isShow;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

/*
 * Holds a tag's name, its total use count and its creation and update times.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (标签)
 *
 */
public class Tag implements Serializable {

	private static final long serialVersionUID = 5550002303837182850L;

	private Long id;//数据库主键
	private String tagName;//标签名称
	/**
	 * Boxed, so it is null until set; check for null before adding to it.
	 */
	private Integer totalNum;//使用总数
	private Long createTime;//创建时间
	/**
	 * Kept apart from createTime, so a tag's age and its last change can differ.
	 */
	private Long updateTime;//更新时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

}

/*
 * Holds a topic title with a count and a creation time in a serializable bean. count is stored as
 * given, and nothing here increments it.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class TopicObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;//话题
	private Integer count;//次数
	private Long createTime;//创建时间

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (消息总条目)
 * Natural ordering is by createTime, so a reversed sort puts the newest feed first.
 *
 */
public class NewsFeed implements Serializable, Comparable<NewsFeed> {

	private static final long serialVersionUID = -2551319485610603978L;

	private String id;//消息ID
	private Long userID;//所属用户
	private Integer tableHashID;//所属hash表尾数
	private Long createTime;//创建时间

	public int compareTo(NewsFeed other) {
		return createTime.compareTo(other.getCreateTime());
	}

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

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}

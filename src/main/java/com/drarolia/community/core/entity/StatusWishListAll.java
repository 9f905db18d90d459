/*
 * One entry in the list of all topics that carry a wish: a table hash id, the topic id, the owning
 * user and a creation time.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (全部愿望单)
 *
 */
public class StatusWishListAll implements Serializable {

	private static final long serialVersionUID = 158092847045414605L;

	/**
	 * Pairs with id to locate the entry in an internal table.
	 */
	private Integer tableHashID;//内部表名HashID
	private Long id;//有愿望的话题ID
	private Long userID;//话题所有用户
	private Long createTime;//创建时间

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}

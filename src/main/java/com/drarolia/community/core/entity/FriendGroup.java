/*
 * Describes one user's friend group (owner, name, member count and shard table number) as a
 * serializable bean with pass-through accessors.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (好友分组)
 *
 */
public class FriendGroup implements Serializable {

	private static final long serialVersionUID = 2066394482941141370L;

	private String id;//主键(UUID)
	private Long userID;//分组所属用户ID
	private String groupName;//分组名称
	/**
	 * A stored count, not derived, so it changes only when setTotalNum is called.
	 */
	private Integer totalNum;//组内好友数
	/**
	 * Supplied by the caller rather than computed from userID here, so a value that disagrees with
	 * userID is kept as given.
	 */
	private Integer tableHashID;//分表号(由userID取10个分表)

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

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

}

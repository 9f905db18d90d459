/*
 * Holds one user's contact group: the table hash id, a UUID key, the owner, the name, a member
 * count and a sort position.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户分组)
 *
 */
public class UserGroup implements Serializable {

	private static final long serialVersionUID = -1393478119729560025L;

	private Integer tableHashID;//内部表名HashID
	/**
	 * A String UUID, so it must be set before saving; it is located with tableHashID.
	 */
	private String id;//主键(UUID)
	private Long userID;//用户
	private String groupName;//组名
	/**
	 * A stored count that this class does not keep in step with group membership, so it changes
	 * only when setUserNum is called.
	 */
	private Integer userNum;//组内用户数
	/**
	 * A sort position. Values are not checked, so two groups can hold the same number.
	 */
	private Integer order;//排序

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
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

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

}

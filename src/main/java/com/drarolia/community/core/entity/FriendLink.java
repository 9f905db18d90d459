/*
 * Records a link between a user and a friend: the relationship code, direction, status, deletion
 * mark, group count and creation time. It also carries a tableHashID that defaults to 0. No method
 * does anything beyond getting or setting a field.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class FriendLink implements Serializable {

	private static final long serialVersionUID = -2184311994586628718L;
	
	private String id;
	
	private Long userID;
	
	private Long friendUserID;
	//关系（1表示朋友，2表示亲人，3表示同事，4校友，5情侣，6闺蜜，7死党）
	private Integer linkRelationship;
	
	private Integer direction;
	
	private Integer linkStatus;
	//是否已删除(0表示未删除，1表示已删除)
	private Integer delByFriend;
	
	/**
	 * groupNum is stored as given. Nothing here counts groups to fill it.
	 */
	private Integer groupNum;
	
	private Long createTime;
	
	/**
	 * createDate is a String kept next to the numeric createTime. No code converts one into the
	 * other, so both must be set.
	 */
	private String createDate;
	//冗余
	private Integer tableHashID = 0;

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

	public Long getFriendUserID() {
		return friendUserID;
	}

	public void setFriendUserID(Long friendUserID) {
		this.friendUserID = friendUserID;
	}

	public Integer getLinkRelationship() {
		return linkRelationship;
	}

	public void setLinkRelationship(Integer linkRelationship) {
		this.linkRelationship = linkRelationship;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getLinkStatus() {
		return linkStatus;
	}

	public void setLinkStatus(Integer linkStatus) {
		this.linkStatus = linkStatus;
	}

	public Integer getDelByFriend() {
		return delByFriend;
	}

	public void setDelByFriend(Integer delByFriend) {
		this.delByFriend = delByFriend;
	}

	public Integer getGroupNum() {
		return groupNum;
	}

	public void setGroupNum(Integer groupNum) {
		this.groupNum = groupNum;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * Reads 0 on a new object because the field starts at 0. It is null only after an explicit
	 * setTableHashID(null).
	 */
	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}

/*
 * Stores one membership of a user relationship in a user group, with the owning user, the followed
 * user, a status integer, a creation time and a hash table number. It holds the relationship
 * twice, once as userRelationshipID and once as an embedded UserRelationship. The accessors only
 * read or write fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class UserGroupData implements Serializable {

	private static final long serialVersionUID = -5216690043925674840L;
	private String id;
	private String userGroupID;
	private String userRelationshipID;
	private Long userID;
	private Long attentionUserID;
	private Integer direction;
	private Long createTime;
	private Integer tableHashID;
	/**
	 * Set independently of userRelationshipID, so nothing in this class keeps the object and the
	 * id in agreement; the object is null unless a caller attaches it.
	 */
	private UserRelationship userRelationship;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserGroupID() {
		return userGroupID;
	}
	public void setUserGroupID(String userGroupID) {
		this.userGroupID = userGroupID;
	}
	public String getUserRelationshipID() {
		return userRelationshipID;
	}
	public void setUserRelationshipID(String userRelationshipID) {
		this.userRelationshipID = userRelationshipID;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	public Long getAttentionUserID() {
		return attentionUserID;
	}
	public void setAttentionUserID(Long attentionUserID) {
		this.attentionUserID = attentionUserID;
	}
	public Integer getDirection() {
		return direction;
	}
	public void setDirection(Integer direction) {
		this.direction = direction;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Integer getTableHashID() {
		return tableHashID;
	}
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	public UserRelationship getUserRelationship() {
		return userRelationship;
	}
	public void setUserRelationship(UserRelationship userRelationship) {
		this.userRelationship = userRelationship;
	}
}

/*
 * Free-form extra content for a member, keyed by a UUID string and linked by userID. The content
 * is stored as given, without parsing.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (会员信息扩展)
 *
 */
public class MemberInfoProperty implements Serializable {

	private static final long serialVersionUID = -1566622676683807415L;

	private String id;//主键(UUID)
	private Long userID;//会员用户ID
	private String content;//扩展信息内容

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

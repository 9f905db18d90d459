package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (会员信息扩展)
 *
 */
public class MemberInfoProperty implements Serializable {

	private static final long serialVersionUID = -1566622676683807415L;

	private String id;//主键(UUID)

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

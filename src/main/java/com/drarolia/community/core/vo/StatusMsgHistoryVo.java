/*
 * Holds a document ID, a user ID, a comment count and a display-state code for one status history
 * entry, in a serializable bean.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusMsgHistoryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;//文档id
	private Long userID;//用户
	private Integer commentsNum;//评论数
	/**
	 * Only 0, 1 and 2 are described, but the setter accepts any Integer, including null.
	 */
	private Integer direction;//是否显示  0-submited (所有),1-outputed（当前用户不在屏蔽范围内，而显示的新事),2-deleted(进入回收站)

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

	public Integer getCommentsNum() {
		return commentsNum;
	}

	public void setCommentsNum(Integer commentsNum) {
		this.commentsNum = commentsNum;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}
}

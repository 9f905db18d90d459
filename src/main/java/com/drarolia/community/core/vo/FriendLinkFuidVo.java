/*
 * Wraps a single nullable friendUserID in a serializable bean with one getter and one setter.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendLinkFuidVo implements Serializable {

	private static final long serialVersionUID = -953973689292807746L;
	
	private Long friendUserID;

	public Long getFriendUserID() {
		return friendUserID;
	}

	public void setFriendUserID(Long friendUserID) {
		this.friendUserID = friendUserID;
	}

}

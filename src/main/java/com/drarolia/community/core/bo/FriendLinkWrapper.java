/*
 * Pairs a FriendLink with a SysMessage in one serializable holder so that both can be passed
 * together. The two fields are independent, start as null and are shared by reference with whoever
 * set them.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.entity.SysMessage;

import java.io.Serializable;

/**
 * @Description: FriendLinkWrapper
 *
 */
public class FriendLinkWrapper implements Serializable {
	private static final long serialVersionUID = 3165913375325466396L;
	private FriendLink friendLink;
	private SysMessage sysMessage;
	public FriendLink getFriendLink() {
		return friendLink;
	}
	public void setFriendLink(FriendLink friendLink) {
		this.friendLink = friendLink;
	}
	public SysMessage getSysMessage() {
		return sysMessage;
	}
	public void setSysMessage(SysMessage sysMessage) {
		this.sysMessage = sysMessage;
	}
}

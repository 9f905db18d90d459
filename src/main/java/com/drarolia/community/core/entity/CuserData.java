/*
 * Keeps one user's notification settings and unread counters, plus a tag string and a JSON string
 * of first-login settings. Settings and counts come in pairs for each notification kind (comments,
 * mentions, private messages, fans and system messages), and the mention kind also has
 * status-range and author-range settings. All fields are boxed or String and independent, and this
 * class does not link a setting to its counter.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户数据)
 *
 */
public class CuserData implements Serializable {

	private static final long serialVersionUID = 2022585342192892046L;

	/**
	 * Holds the same value as the user ID, so lookups use the user ID directly.
	 */
	private Long id;//ID(用户ID)
	private Integer newCommentsSet;//新评论提醒设置
	/**
	 * Boxed, so an unset counter reads null, and code that adds to it or shows it must treat null
	 * as zero itself.
	 */
	private Integer newCommentsNum;//新评论数
	private Integer atMeSet;//@我提醒设置
	private Integer atMeStatusSet;//@我的广播范围(1只限我关注的人)
	/**
	 * Any integer is stored, because the ranges in the comment are not enforced here.
	 */
	private Integer atMeAuthorSet;//@我的作者范围(0不提醒 1个人 2企业 其他都允许)
	private Integer atMeNum;//@我数
	private Integer newFriendMsgSet;//新私信提醒设置
	private Integer newFriendMsgNum;//新私信数
	private Integer newFansSet;//新粉丝提醒设置
	private Integer newFansNum;//新粉丝数
	private Integer newSysMsgSet;//新系统消息提醒设置
	private Integer newSysMsgNum;//新系统消息数
	/**
	 * Free text, with no format imposed here.
	 */
	private String userTag;//用户标签
	/**
	 * Kept as raw text, with no JSON parsing or validation in this class.
	 */
	private String firstLoginSet;//首次登录设置(JSON)

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getNewCommentsSet() {
		return newCommentsSet;
	}

	public void setNewCommentsSet(Integer newCommentsSet) {
		this.newCommentsSet = newCommentsSet;
	}

	public Integer getNewCommentsNum() {
		return newCommentsNum;
	}

	public void setNewCommentsNum(Integer newCommentsNum) {
		this.newCommentsNum = newCommentsNum;
	}

	public Integer getAtMeSet() {
		return atMeSet;
	}

	public void setAtMeSet(Integer atMeSet) {
		this.atMeSet = atMeSet;
	}

	public Integer getAtMeStatusSet() {
		return atMeStatusSet;
	}

	public void setAtMeStatusSet(Integer atMeStatusSet) {
		this.atMeStatusSet = atMeStatusSet;
	}

	public Integer getAtMeAuthorSet() {
		return atMeAuthorSet;
	}

	public void setAtMeAuthorSet(Integer atMeAuthorSet) {
		this.atMeAuthorSet = atMeAuthorSet;
	}

	public Integer getAtMeNum() {
		return atMeNum;
	}

	public void setAtMeNum(Integer atMeNum) {
		this.atMeNum = atMeNum;
	}

	public Integer getNewFriendMsgSet() {
		return newFriendMsgSet;
	}

	public void setNewFriendMsgSet(Integer newFriendMsgSet) {
		this.newFriendMsgSet = newFriendMsgSet;
	}

	public Integer getNewFriendMsgNum() {
		return newFriendMsgNum;
	}

	public void setNewFriendMsgNum(Integer newFriendMsgNum) {
		this.newFriendMsgNum = newFriendMsgNum;
	}

	public Integer getNewFansSet() {
		return newFansSet;
	}

	public void setNewFansSet(Integer newFansSet) {
		this.newFansSet = newFansSet;
	}

	public Integer getNewFansNum() {
		return newFansNum;
	}

	public void setNewFansNum(Integer newFansNum) {
		this.newFansNum = newFansNum;
	}

	public Integer getNewSysMsgSet() {
		return newSysMsgSet;
	}

	public void setNewSysMsgSet(Integer newSysMsgSet) {
		this.newSysMsgSet = newSysMsgSet;
	}

	public Integer getNewSysMsgNum() {
		return newSysMsgNum;
	}

	public void setNewSysMsgNum(Integer newSysMsgNum) {
		this.newSysMsgNum = newSysMsgNum;
	}

	public String getUserTag() {
		return userTag;
	}

	public void setUserTag(String userTag) {
		this.userTag = userTag;
	}

	public String getFirstLoginSet() {
		return firstLoginSet;
	}

	public void setFirstLoginSet(String firstLoginSet) {
		this.firstLoginSet = firstLoginSet;
	}
}

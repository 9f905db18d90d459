/*
 * Holds the aggregate counters for one status, namely retweets, comments, favorites, "want too"
 * marks, support and against votes, along with the time of the last update. It is a mutable
 * serializable bean, and any counting logic lives in its callers. toString prints every field for
 * logging.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class StatusCount implements Serializable {
	private static final long serialVersionUID = -6834118899147953734L;
    private Integer tableHashID;
    private Long id;
    private Long userID;
	/**
	 * Counters are boxed Integers and start as null, so code like setCommentsNum(getCommentsNum()
	 * + 1) on a fresh instance throws NullPointerException when unboxing. Initialize the counters
	 * first.
	 */
	private Integer retweetedNum;
	private Integer commentsNum;
	private Integer favoritedNum;
	private Integer wantTooNum;
	private Integer supportNum;
	private Integer againstNum;
	
	/**
	 * Stored as a raw Long, and no setter updates it automatically when a counter changes.
	 */
	private Long updateTime;

	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public Integer getRetweetedNum() {
		return retweetedNum;
	}


	public void setRetweetedNum(Integer retweetedNum) {
		this.retweetedNum = retweetedNum;
	}


	public Integer getCommentsNum() {
		return commentsNum;
	}


	public void setCommentsNum(Integer commentsNum) {
		this.commentsNum = commentsNum;
	}


	public Integer getFavoritedNum() {
		return favoritedNum;
	}


	public void setFavoritedNum(Integer favoritedNum) {
		this.favoritedNum = favoritedNum;
	}

	public Integer getWantTooNum() {
		return wantTooNum;
	}


	public void setWantTooNum(Integer wantTooNum) {
		this.wantTooNum = wantTooNum;
	}


	public Integer getSupportNum() {
		return supportNum;
	}


	public void setSupportNum(Integer supportNum) {
		this.supportNum = supportNum;
	}


	public Integer getAgainstNum() {
		return againstNum;
	}


	public void setAgainstNum(Integer againstNum) {
		this.againstNum = againstNum;
	}


	public Long getUpdateTime() {
		return updateTime;
	}


	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	@Override
	public String toString() {
		// Null counters print as "null", which lets an unset counter be told apart from a count of
		// zero.
		return "StatusCount{" +
				"tableHashID=" + tableHashID +
				", id=" + id +
				", userID=" + userID +
				", retweetedNum=" + retweetedNum +
				", commentsNum=" + commentsNum +
				", favoritedNum=" + favoritedNum +
				", wantTooNum=" + wantTooNum +
				", supportNum=" + supportNum +
				", againstNum=" + againstNum +
				", updateTime=" + updateTime +
				'}';
	}
}

/*
 * Records one visit link between two users, userID and visitUserID. It keeps the time of the
 * latest visit and a direction code saying whether the user sent the visit, received it, or both
 * visited each other.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class RecentVisit implements Serializable {
	private static final long serialVersionUID = 9102659536470895215L;

	private String id;
	private Long userID;
	private Long visitUserID;
	private Integer direction; // 访客走向，1发送方，2接受方，3互访
	private Long recentVisitTime;
	/**
	 * Stored as given; nothing here computes it from userID or visitUserID, so the writer must
	 * supply the value the table lookup expects.
	 */
	private Integer tableHashID; // 7、最近访问表使用hash（督学友中心ID）  tablehashid 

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

	public Long getVisitUserID() {
		return visitUserID;
	}

	public void setVisitUserID(Long visitUserID) {
		this.visitUserID = visitUserID;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getRecentVisitTime() {
		return recentVisitTime;
	}

	public void setRecentVisitTime(Long recentVisitTime) {
		this.recentVisitTime = recentVisitTime;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

}

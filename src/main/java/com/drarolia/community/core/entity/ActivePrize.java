/*
 * Records one prize won in a draw: who won, the prize name, when it happened and which activity it
 * belongs to. createTime holds the raw time while currentTime holds it as formatted text, and
 * nothing in this class keeps the two in step, so whoever sets one must set the other.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (抽奖中奖纪录)
 *
 */
public class ActivePrize implements Serializable {

	/**
	 * Fixed serial version; changing it makes earlier serialized ActivePrize objects unreadable.
	 */
	private static final long serialVersionUID = 7559671235719589202L;

	private Long id;//数据库主键
	private Long userId;//用户ID
	private String winType;//中奖类型(奖品名称)
	private Long createTime;//抽奖时间
	private String currentTime;//抽奖日期(由createTime格式化)
	private Integer status;//状态(1奖品)
	private Integer activeType;//活动类型(1红酒星空)

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getWinType() {
		return winType;
	}

	public void setWinType(String winType) {
		this.winType = winType;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getActiveType() {
		return activeType;
	}

	public void setActiveType(Integer activeType) {
		this.activeType = activeType;
	}
}

/*
 * Records one user's participation and its prize result as a serializable bean, holding both a
 * numeric createTime and a text participation date.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (听歌表)
 *
 */
public class MusicActive implements Serializable {

	private static final long serialVersionUID = -9022796373018519420L;

	private Long id;//数据库主键
	private Long userId;//用户ID
	private Integer winType;//中奖类型(0未中奖 1幸运 2中奖)
	private Integer status;//状态
	private Long createTime;//创建时间
	/**
	 * The yyyy-M-d pattern does not pad month or day, so these strings do not sort by date: month
	 * 10 sorts before month 9. Compare them only for equality.
	 */
	private String currentTime;//参与日期(yyyy-M-d)

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getWinType() {
		return winType;
	}

	public void setWinType(Integer winType) {
		this.winType = winType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

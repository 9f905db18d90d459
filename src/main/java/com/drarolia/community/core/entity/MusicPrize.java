/*
 * Holds one prize-pool entry, an award type for one day, as a serializable bean.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (奖池)
 *
 */
public class MusicPrize implements Serializable {

	private static final long serialVersionUID = 774678826663027296L;

	private String id;//主键(UUID)
	private Integer awardType;//奖励类型(0未中奖 1幸运 2中奖)
	/**
	 * A String in the same unpadded yyyy-M-d pattern as MusicActive.currentTime, unlike the Long
	 * createTime fields in the other classes.
	 */
	private String createTime;//奖池日期(yyyy-M-d)

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getAwardType() {
		return awardType;
	}

	public void setAwardType(Integer awardType) {
		this.awardType = awardType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}

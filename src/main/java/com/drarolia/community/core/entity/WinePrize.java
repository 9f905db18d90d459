/*
 * Holds a prize with a UUID key, a prize type and the date the prize belongs to.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (红酒星空奖品)
 *
 */
public class WinePrize implements Serializable {

	private static final long serialVersionUID = -3034391345327088156L;

	private String id;//主键(UUID)
	private String winType;//奖品类型
	/**
	 * A String date, unlike the Long millisecond times elsewhere in these classes, so compare
	 * values as text in one fixed format.
	 */
	private String createTime;//奖品归属日期

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWinType() {
		return winType;
	}

	public void setWinType(String winType) {
		this.winType = winType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}

package com.drarolia.community.core.entity;

/**
 * Adds a send time, a JSON string and a reserved field to everything inherited from Status.
 */
public class StatusTiming extends Status {

	/**
	 * Any fixed value works, but changing it breaks reading copies serialized before the change.
	 */
	private static final long serialVersionUID = 1L;
	/** 定时发送时间 */
	private Long timingTime;
	/** 广播信息JSON串 SnsSet */
	private String snsSet;

	/** 预留扩展字段 */
	private String reserved;

	/**
	 * 定时发送时间
	 * 
	 * @return the timingTime
	 */
	public Long getTimingTime() {
		return timingTime;
	}

	/**
	 * 定时发送时间
	 * 
	 * @param timingTime
	 *            the timingTime to set
	 */
	public void setTimingTime(Long timingTime) {
		this.timingTime = timingTime;
	}

	/**
	 * 广播信息JSON串 SnsSet
	 * 
	 * @return the snsSet
	 */
	public String getSnsSet() {
		// Kept as a raw string. It is not parsed or checked here.
		return snsSet;
	}

	/**
	 * 广播信息JSON串 SnsSet
	 * 
	 * @param snsSet
	 *            the snsSet to set
	 */
	public void setSnsSet(String snsSet) {
		this.snsSet = snsSet;
	}

	/**
	 * 预留扩展字段
	 * 
	 * @return the reserved
	 */
	public String getReserved() {
		return reserved;
	}

	/**
	 * 预留扩展字段
	 * 
	 * @param reserved
	 *            the reserved to set
	 */
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

}

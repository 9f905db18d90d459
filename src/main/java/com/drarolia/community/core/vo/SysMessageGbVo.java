/*
 * Records, for one Integer message type, a count of unhandled items and the last send time,
 * through plain accessors.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class SysMessageGbVo implements Serializable{

	/**
	 * Fixed serialVersionUID; changing it breaks reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 401174235546482286L;

	private Integer msgType;
	
	/**
	 * The field name starts with a capital letter, but bean tools go by the accessors, which
	 * expose it as unhandleStatusNum.
	 */
	private Integer UnhandleStatusNum;
	
	private Long lastSendTime;
	

	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}

	public Integer getUnhandleStatusNum() {
		return UnhandleStatusNum;
	}

	public void setUnhandleStatusNum(Integer unhandleStatusNum) {
		// Assigns without this. because the parameter name differs from the field only in the case
		// of its first letter.
		UnhandleStatusNum = unhandleStatusNum;
	}

	public Long getLastSendTime() {
		return lastSendTime;
	}

	public void setLastSendTime(Long lastSendTime) {
		this.lastSendTime = lastSendTime;
	}

}

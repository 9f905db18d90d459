/*
 * Records one recent update as an id, a status message id and the time tied to that status. All
 * three are boxed Longs that may be null, and no serialVersionUID is declared.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

/** 最近更新消息
 * @Description: UserRecently
 *
*/
public class UserRecently implements Serializable{
	private Long id;//编号
	private Long statusMsgID;//状态编号
	private Long statusMsgTime;//状态编号对应时间
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getStatusMsgID() {
		return statusMsgID;
	}
	public void setStatusMsgID(Long statusMsgID) {
		this.statusMsgID = statusMsgID;
	}
	public Long getStatusMsgTime() {
		return statusMsgTime;
	}
	public void setStatusMsgTime(Long statusMsgTime) {
		this.statusMsgTime = statusMsgTime;
	}
}

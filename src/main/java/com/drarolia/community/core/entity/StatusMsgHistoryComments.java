package com.drarolia.community.core.entity;

import com.drarolia.community.core.vo.StatusMsgHistoryCommentsVo;

import java.io.Serializable;

/**
 * (新鲜事评论)
 * The stored fields (id, pid, statusMsgHistoryID, userID, reNum, direction...) come from
 * StatusMsgHistoryCommentsVo.
 */
public class StatusMsgHistoryComments extends StatusMsgHistoryCommentsVo implements Serializable {

	private static final long serialVersionUID = -3350722180414675139L;

	private Integer tableHashID;//内部表名HashID

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

}

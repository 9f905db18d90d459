/*
 * Holds a user-info DAO and a status message history DAO, both injected through setters, with no
 * other behaviour of its own.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.StatusMsgHistoryDAO;

public class StatusMsgHistoryComponent {
	private CuserInfoDAO cuserInfoDAO;
	private StatusMsgHistoryDAO statusMsgHistoryDAO;

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public StatusMsgHistoryDAO getStatusMsgHistoryDAO() {
		return statusMsgHistoryDAO;
	}

	public void setStatusMsgHistoryDAO(StatusMsgHistoryDAO statusMsgHistoryDAO) {
		this.statusMsgHistoryDAO = statusMsgHistoryDAO;
	}
}

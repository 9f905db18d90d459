/*
 * Passes a paged, sorted query for one user's status RT counts straight to StatusRtCountDAO and
 * returns its list of view objects.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.StatusRtCountDAO;
import com.drarolia.community.core.service.StatusRtCountService;
import com.drarolia.community.core.vo.StatusRtCountVo;

import java.util.List;

public class StatusRtCountServiceImp implements StatusRtCountService {

	private StatusRtCountDAO statusRtCountDAO;
	

	public StatusRtCountDAO getStatusRtCountDAO() {
		return statusRtCountDAO;
	}


	public void setStatusRtCountDAO(StatusRtCountDAO statusRtCountDAO) {
		this.statusRtCountDAO = statusRtCountDAO;
	}


	@Override
	public List<StatusRtCountVo> findStatusRtCountVosByUserID(Long userID,
			String sortField, String sortOrder, Integer offset, Integer limit) {
		// Unlike the status-history services, no table hash is computed here; the user ID goes to
		// the DAO as is, along with the sort and paging arguments.
		return getStatusRtCountDAO().findStatusRtCountVosByUserID(userID, sortField, sortOrder, offset, limit);
	}

}

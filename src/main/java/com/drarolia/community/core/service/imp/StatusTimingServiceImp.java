/*
 * Thin layer over StatusTimingDAO for status timing records: counting and paging by a query
 * object, lookup and deletion by ID, creation, update, and listing the records for a job ID. No
 * method catches exceptions, so DAO errors reach callers unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.StatusTimingDAO;
import com.drarolia.community.core.entity.StatusTiming;
import com.drarolia.community.core.service.StatusTimingService;
import com.drarolia.community.core.vo.StatusTimingQueryVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusTimingServiceImp implements StatusTimingService {
	private static final Log logger = LogFactory
			.getLog(StatusTimingServiceImp.class);
	/**
	 * Some methods read this field directly and others use getStatusTimingDAO; both give the same
	 * injected DAO.
	 */
	public StatusTimingDAO statusTimingDAO;

	@Override
	public void deleteStatusTimingByID(Long id) {
		statusTimingDAO.deleteStatusTimingByID(id);

	}

	@Override
	public Integer findStatusTimingByCount(StatusTimingQueryVo vo) {

		return statusTimingDAO.findStatusTimingByCount(vo);
	}

	@Override
	public StatusTiming findStatusTimingByID(Long id) {
		return statusTimingDAO.findStatusTimingByID(id);
	}

	@Override
	public List<StatusTiming> findStatusTimingByPage(StatusTimingQueryVo vo) {
		// The same query object drives both this page and findStatusTimingByCount, so the two
		// apply the same filters.
		return statusTimingDAO.findStatusTimingByPage(vo);

	}

	@Override
	public StatusTiming createTimingStatus(StatusTiming vo) {
		return getStatusTimingDAO().createStatus(vo);
	}

	@Override
	public StatusTiming updateStatus(StatusTiming vo) {
		return getStatusTimingDAO().updateStatus(vo);
	}

	@Override
	public List<StatusTiming> findStatusTiming4Job(Long jobID) {
		// Returns the timing records that the DAO links to the given job ID.
		return getStatusTimingDAO().findStatusTiming4Job(jobID);
	}

	public StatusTimingDAO getStatusTimingDAO() {
		return statusTimingDAO;
	}

	public void setStatusTimingDAO(StatusTimingDAO statusTimingDAO) {
		this.statusTimingDAO = statusTimingDAO;
	}

}

/*
 * Manages one user's status-history entries, keyed by a table hash that Util.getHashNum(userID,
 * 10) derives from the owner's user ID, the same derivation the comments service uses. Creation
 * inserts the entry, then reads and saves the author's CuserInfo record. Deletion removes the
 * entry and then its comments through the comments DAO. Write methods log failures and rethrow
 * them wrapped in CommunityException, while the finders and the counter delegate directly.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.StatusMsgHistoryCommentsDAO;
import com.drarolia.community.core.dao.StatusMsgHistoryDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.StatusMsgHistory;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.StatusMsgHistoryService;
import com.drarolia.community.core.vo.StatusMsgHistoryVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusMsgHistoryServiceImp implements StatusMsgHistoryService {

	private static final Log logger = LogFactory
			.getLog(StatusMsgHistoryServiceImp.class);
	private StatusMsgHistoryDAO statusMsgHistoryDAO;
	private StatusMsgHistoryCommentsDAO statusMsgHistoryCommentsDAO;
	/**
	 * Used only by createStatusMsgHistory to reload and save the author's user info.
	 */
	private CuserInfoDAO cuserInfoDAO;
	
	public StatusMsgHistoryDAO getStatusMsgHistoryDAO() {
		return statusMsgHistoryDAO;
	}

	public void setStatusMsgHistoryDAO(StatusMsgHistoryDAO statusMsgHistoryDAO) {
		this.statusMsgHistoryDAO = statusMsgHistoryDAO;
	}

	public StatusMsgHistoryCommentsDAO getStatusMsgHistoryCommentsDAO() {
		return statusMsgHistoryCommentsDAO;
	}

	public void setStatusMsgHistoryCommentsDAO(
			StatusMsgHistoryCommentsDAO statusMsgHistoryCommentsDAO) {
		this.statusMsgHistoryCommentsDAO = statusMsgHistoryCommentsDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	@Override
	public StatusMsgHistory createStatusMsgHistory(StatusMsgHistory vo)
			throws CommunityException {
		try {
			// The hash is set on vo before the insert, since the insert receives only the entity.
			vo.setTableHashID(Util.getHashNum(vo.getUserID(),
					10));
			
			getStatusMsgHistoryDAO().insertStatusMsgHistory(vo);
			// Runs after the insert: the record is fetched by the entry's userID and saved again,
			// and no field of it is changed in this method.
			CuserInfo cud = cuserInfoDAO.findCuserInfoByID(vo.getUserID());
			cuserInfoDAO.updateCuserInfo(cud);
			
			return vo;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}

	}

	@Override
	public StatusMsgHistory updateStatusMsgHistory(StatusMsgHistory vo)
			throws CommunityException {
		try {
			// Same rule as for comments: only direction 0 reaches the DAO, other values return
			// null, and a null direction ends up as CommunityException.
			if (vo.getDirection().intValue() != 0) {
				return null;
			}
			vo.setTableHashID(Util.getHashNum(vo.getUserID(),
					10));
			return getStatusMsgHistoryDAO().updateStatusMsgHistory(vo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeStatusMsgHistoryByID(Long userID, String id)
			throws CommunityException {
		try {
			// Deletes the entry first, then its comments, both under the owner's hash; the comment
			// delete also filters on userID, so it clears comments stored under this user with
			// that status ID.
			getStatusMsgHistoryDAO().deleteStatusMsgHistoryByID(Util.getHashNum(userID,
					10), id);
			statusMsgHistoryCommentsDAO
					.deleteStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
							Util.getHashNum(userID,
									10), userID, id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public StatusMsgHistory findStatusMsgHistoryByID(Long userID,String id) {
		
		return getStatusMsgHistoryDAO().findStatusMsgHistoryByID(Util.getHashNum(userID,
				10), id);
	}

	@Override
	public List<StatusMsgHistory> findStatusMsgHistoryByUserIDPage(Long userID,
			String sortField, String sortOrder, Integer offset, Integer limit) {
		// Sort field, sort order, offset and limit go to the DAO without checks here.
		return getStatusMsgHistoryDAO().findStatusMsgHistoryByUserIDPage(Util.getHashNum(userID,
				10), userID, sortField, sortOrder, offset,
				limit);
	}

	@Override
	public List<StatusMsgHistoryVo> findStatusMsgHistoryVoByUserIDPage(
			Long userID, String sortField, String sortOrder, Integer offset,
			Integer limit) {
		// Takes the same arguments as the page query above but returns view objects, and it reads
		// the field directly instead of through the getter, which returns the same DAO.
		return statusMsgHistoryDAO.findStatusMsgHistoryVoByUserIDPage(
				Util.getHashNum(userID, 10), userID, sortField, sortOrder, offset, limit);
	}

	@Override
	public Integer findStatusMsgHistoryByUserIDCount(Long userID) {
		// The count uses the same hash and userID as the page queries, so it can serve as their
		// total.
		return getStatusMsgHistoryDAO().findStatusMsgHistoryByUserIDCount(Util.getHashNum(userID,
				10), userID);
	}

}

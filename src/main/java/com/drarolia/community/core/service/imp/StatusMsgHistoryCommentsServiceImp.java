/*
 * Records comments on status-history entries and keeps the reply and comment counters of related
 * rows in step. Each call turns a user ID into a table hash with Util.getHashNum(userID, 10) and
 * passes that hash to the DAO along with the keys, so the reads, writes and deletes for one user
 * use the same hash value. Creation inserts the comment first, then adds one to the reply count on
 * the parent comment and to the comment count on the status entry. Write methods log failures and
 * rethrow them wrapped in CommunityException, while the find methods return DAO results directly.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.StatusMsgHistoryCommentsDAO;
import com.drarolia.community.core.dao.StatusMsgHistoryDAO;
import com.drarolia.community.core.entity.StatusMsgHistory;
import com.drarolia.community.core.entity.StatusMsgHistoryComments;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.StatusMsgHistoryCommentsService;
import com.drarolia.community.core.vo.StatusMsgHistoryCommentsVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusMsgHistoryCommentsServiceImp implements
		StatusMsgHistoryCommentsService {
	private static final Log logger = LogFactory
			.getLog(StatusMsgHistoryCommentsServiceImp.class);

	/**
	 * Both DAOs are injected through the setters below, and every service method dereferences
	 * them, so they must be set before any call.
	 */
	private StatusMsgHistoryDAO statusMsgHistoryDAO;
	private StatusMsgHistoryCommentsDAO statusMsgHistoryCommentsDAO;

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

	@Override
	public StatusMsgHistoryComments createStatusMsgHistoryComments(
			StatusMsgHistoryComments vo) throws CommunityException {
		try {
			// The hash is stored on the entity itself, since the insert call receives only the
			// entity.
			vo.setTableHashID(Util.getHashNum(vo.getUserID(),
					10));
			statusMsgHistoryCommentsDAO.insertStatusMsgHistoryComments(vo);

			// With a null or empty pid the parent step is skipped entirely.
			if (vo.getPid() != null && !"".equals(vo.getPid())) {

				// The parent is fetched under the hash of the new comment's user ID; if no row
				// comes back, the counter update is skipped without error.
				StatusMsgHistoryComments tmC = statusMsgHistoryCommentsDAO
						.findStatusMsgHistoryCommentsByID(Util.getHashNum(
								vo.getUserID(), 10),
								vo.getPid());
				if (tmC != null) {
					// A null reNum counts as 0, so the first reply on a parent stores 1, and a
					// parent at 3 goes to 4.
					if (tmC.getReNum() == null) {
						tmC.setReNum(0);
					}
					tmC.setReNum(tmC.getReNum() + 1);
					// The hash is recomputed from the parent's own userID before the update, so
					// the row is written back under its author's table hash.
					tmC.setTableHashID(Util.getHashNum(tmC.getUserID(),
							10));
					statusMsgHistoryCommentsDAO.updateStatusMsgHistoryComments(tmC);
				}
			}
			// Same pattern for the status entry: a null or empty ID skips it, a missing entry is
			// ignored, and a null commentsNum becomes 0 before adding 1 (null gives 1, 4 gives 5).
			if (vo.getStatusMsgHistoryID() != null
					&& !"".equals(vo.getStatusMsgHistoryID())) {

				StatusMsgHistory tm = statusMsgHistoryDAO
						.findStatusMsgHistoryByID(Util.getHashNum(
								vo.getUserID(), 10),
								vo.getStatusMsgHistoryID());
				if (tm != null) {
					if (tm.getCommentsNum() == null) {
						tm.setCommentsNum(0);
					}
					tm.setCommentsNum(tm.getCommentsNum() + 1);
					tm.setTableHashID(Util.getHashNum(tm.getUserID(),
							10));
					statusMsgHistoryDAO.updateStatusMsgHistory(tm);
				}
			}
			// The returned object is the instance passed in, now carrying the computed table hash.
			return vo;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public StatusMsgHistoryComments updateStatusMsgHistoryComments(
			StatusMsgHistoryComments vo) throws CommunityException {
		try {
			// Only direction 0 is written; any other value returns null with no update, and a null
			// direction throws inside the try and reaches the caller as CommunityException.
			if (vo.getDirection().intValue() != 0) {
				return null;
			}
			vo.setTableHashID(Util.getHashNum(vo.getUserID(),
					10));
			return statusMsgHistoryCommentsDAO.updateStatusMsgHistoryComments(vo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeStatusMsgHistoryCommentsByIDUserID(String id, Long userID)
			throws CommunityException {
		try {
			// First deletes the comment itself, then the comments stored under the same user ID
			// whose pid is the deleted ID.
			statusMsgHistoryCommentsDAO.deleteStatusMsgHistoryCommentsByID(Util
					.getHashNum(userID, 10), id);
			statusMsgHistoryCommentsDAO
					.deleteStatusMsgHistoryCommentsByUserIDPID(Util.getHashNum(
							userID, 10), userID, id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void removeStatusMsgHistoryCommentsByUserIDPID(Long userID,
			String pid) throws CommunityException {
		try {
			// Removes this user's comments whose pid matches, looked up under the user's table
			// hash.
			statusMsgHistoryCommentsDAO.deleteStatusMsgHistoryCommentsByUserIDPID(Util
					.getHashNum(userID, 10), userID,
					pid);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
			Long userID, String statusMsgHistoryID) throws CommunityException {
		try {
			statusMsgHistoryCommentsDAO
					.deleteStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
							Util.getHashNum(userID,
									10), userID,
							statusMsgHistoryID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public StatusMsgHistoryComments findStatusMsgHistoryCommentsByIDUserID(
			String id, Long userID) {
		// There is no try/catch here, so DAO exceptions reach the caller unchanged rather than as
		// CommunityException.
		return statusMsgHistoryCommentsDAO.findStatusMsgHistoryCommentsByID(Util
				.getHashNum(userID, 10), id);
	}

	@Override
	public List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
			Long userID, String statusMsgHistoryID) {
		return statusMsgHistoryCommentsDAO
				.findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(Util
						.getHashNum(userID, 10),
						userID, statusMsgHistoryID);
	}

	@Override
	public List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsVoByUserIDStatusMsgHistoryIds(
			Long userID, List<String> statusMsgHistoryIds) {
		// The whole ID list goes to the DAO in one call, and the DAO decides what happens with an
		// empty or null list.
		return statusMsgHistoryCommentsDAO.findStatusMsgHistoryCommentsVoByUserIDStatusMsgHistoryIds(
				Util.getHashNum(userID, 10),
				userID, statusMsgHistoryIds);
	}

}

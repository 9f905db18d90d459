/*
 * Records a visit between two users as a pair of rows: direction 0 is kept under the visitor's
 * hash and direction 1 under the visited user's hash. Each hash is Util.getHashNum of that user's
 * id with 10. createRecentVisit first deletes earlier rows for the same pair on both sides and
 * then inserts the new pair, so a completed call leaves one row per side for that pair. Updates
 * and lookups pick the hash from the user on the row's own side, and write failures are logged and
 * wrapped in CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.RecentVisitDAO;
import com.drarolia.community.core.entity.RecentVisit;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.RecentVisitService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RecentVisitServiceImp implements RecentVisitService {

	private static final Log logger = LogFactory.getLog(RecentVisitServiceImp.class);

	private RecentVisitDAO recentVisitDAO;

	public RecentVisitDAO getRecentVisitDAO() {
		return recentVisitDAO;
	}

	public void setRecentVisitDAO(RecentVisitDAO recentVisitDAO) {
		this.recentVisitDAO = recentVisitDAO;
	}

	@Override
	public RecentVisit createRecentVisit(RecentVisit recentVisit) throws CommunityException {
		try {
			// Direction 0 rows for this pair live under the visitor's hash, and each one found is
			// deleted before the new row goes in, so a repeated visit replaces the old row instead
			// of adding another.
			List<RecentVisit> myRecentVisits = getRecentVisitDAO().findRecentVisitByUserIDVisitUserID(Util.getHashNum(recentVisit.getUserID(), 10), 0,
					recentVisit.getUserID(), recentVisit.getVisitUserID());
			if (myRecentVisits.size() != 0) {
				for (RecentVisit myRecentVisit : myRecentVisits) {
					getRecentVisitDAO().deleteRecentVisitByID(Util.getHashNum(recentVisit.getUserID(), 10), myRecentVisit.getId());
				}
			}
			List<RecentVisit> visitRecentVisitList = getRecentVisitDAO().findRecentVisitByUserIDVisitUserID(
					Util.getHashNum(recentVisit.getVisitUserID(), 10), 1, recentVisit.getUserID(), recentVisit.getVisitUserID());
			if (visitRecentVisitList.size() != 0) {
				for (RecentVisit visitRecentVisit : visitRecentVisitList) {
					getRecentVisitDAO().deleteRecentVisitByID(Util.getHashNum(recentVisit.getVisitUserID(), 10), visitRecentVisit.getId());
				}
			}

			// The same object is inserted twice, with a new UUID each time. After the second
			// insert it carries the direction 1 id and hash, and that is what the caller gets
			// back.
			recentVisit.setId(UUID.randomUUID().toString());
			recentVisit.setTableHashID(Util.getHashNum(recentVisit.getUserID(), 10));
			recentVisit.setDirection(0);
			getRecentVisitDAO().insertRecentVisit(recentVisit);

			recentVisit.setId(UUID.randomUUID().toString());
			recentVisit.setTableHashID(Util.getHashNum(recentVisit.getVisitUserID(), 10));
			recentVisit.setDirection(1);
			getRecentVisitDAO().insertRecentVisit(recentVisit);
			return recentVisit;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public RecentVisit updateRecentVisit(RecentVisit recentVisit) throws CommunityException {

		RecentVisit recentVisit2 = null;

		try {
			// A direction 1 row is stored under the visited user's hash and any other direction
			// under the visitor's, mirroring how createRecentVisit placed the two rows.
			if (recentVisit.getDirection() == 1) {
				recentVisit.setTableHashID(Util.getHashNum(recentVisit.getVisitUserID(), 10));
				recentVisit2 = getRecentVisitDAO().updateRecentVisit(recentVisit);
			} else {
				recentVisit.setTableHashID(Util.getHashNum(recentVisit.getUserID(), 10));
				recentVisit2 = getRecentVisitDAO().updateRecentVisit(recentVisit);
			}

			return recentVisit2;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeRecentVisitByID(Long userID, String id) throws CommunityException {

		try {
			getRecentVisitDAO().deleteRecentVisitByID(Util.getHashNum(userID, 10), id);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}

	}

	public Integer removeRecentVisitByUserID(Long userID) throws CommunityException {
		
		try {
			return 1;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeRecentVisitByUserIDIds(Long userID, String ids) throws CommunityException {

		try {

			// Full-width commas become ASCII commas, and one trailing comma is dropped. Example:
			// "a1，b2," becomes "a1,b2," then "a1,b2", which splits into ["a1","b2"].
			if (ids.indexOf("，") != -1) {
				ids = ids.replace("，", ",");
			}
				if (ids.endsWith(",")) {
					ids = ids.substring(0, ids.length() - 1);
				}

				String[] str = ids.split(",");
				List<String> recentVisitIds = new ArrayList<String>();
				for (String id : str) {
					recentVisitIds.add(new String(id));
				}
				// If the first token equals the user's own id, as "42" does for userID 42, the
				// call switches to deleteRecentVisitByUserID for the whole user; otherwise the
				// tokens are deleted as row ids. An empty ids string yields one empty token and
				// goes to the id delete.
				if (recentVisitIds.get(0).equals(String.valueOf(userID))) {
					recentVisitDAO.deleteRecentVisitByUserID(Util.getHashNum(userID, 10), userID);
				} else {
					recentVisitDAO.deleteRecentVisitByIds(Util.getHashNum(userID, 10), recentVisitIds);
				}

		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public RecentVisit findRecentVisitByID(Long userID, String id) {

		return getRecentVisitDAO().findRecentVisitByID(Util.getHashNum(userID, 10), id);
	}

	@Override
	public List<RecentVisit> findAll(Long userID, String sortField, String sortType, Integer startIndex, Integer endIndex) {

		return getRecentVisitDAO().findAll(Util.getHashNum(userID, 10), sortField, sortType, startIndex, endIndex);
	}
	
	@Override
	public Integer  findAllCount(Long userID) {
		return getRecentVisitDAO().findAllCount(Util.getHashNum(userID, 10));
	}

	public static void main(String[] args) {

	}

	@Override
	public List<RecentVisit> findRecentVisitByUserIDVisitUserID(Integer direction, Long userID, Long visitUserID) {

		List<RecentVisit> recentVisits = null;
		// Chooses the hash exactly as updateRecentVisit does: the visited user's hash for
		// direction 1, and the visitor's hash otherwise.
		if (direction == 1) {
			recentVisits = getRecentVisitDAO().findRecentVisitByUserIDVisitUserID(Util.getHashNum(visitUserID, 10), direction, userID,
					visitUserID);
		} else {
			recentVisits = getRecentVisitDAO().findRecentVisitByUserIDVisitUserID(Util.getHashNum(userID, 10), direction, userID, visitUserID);
		}
		return recentVisits;

	}

	@Override
	public List<RecentVisit> findRecentVisitByUserIDPage(Long userID, String sortFeild, String sortType, Integer startIndex, Integer endIndex) {

		// Direction 0 under the user's own hash gives the visits this user made. The by-visitor
		// methods below use direction 1 under the visited user's hash to give the visits received.
		return getRecentVisitDAO().findRecentVisitByUserIDPage(Util.getHashNum(userID, 10), 0, userID, sortFeild, sortType, startIndex, endIndex);
	}

	@Override
	public List<RecentVisit> findRecentVisitVoByUserIDPage(Long userID, String sortFeild, String sortType, Integer startIndex, Integer endIndex) {
		return getRecentVisitDAO().findRecentVisitVoByUserIDPage(Util.getHashNum(userID, 10), 0, userID, sortFeild, sortType, startIndex, endIndex);
	}
	
	@Override
	public Integer findRecentVisitByUserIDCount(Long userID) {
		return getRecentVisitDAO().findRecentVisitByUserIDCount(Util.getHashNum(userID, 10), 0, userID);
	}

	@Override
	public List<RecentVisit> findRecentVisitByVisitUserIDPage(Long visitUserID, String sortFeild, String sortType, Integer startIndex,
			Integer endIndex) {

		return getRecentVisitDAO().findRecentVisitByVisitUserIDPage(Util.getHashNum(visitUserID, 10), 1, visitUserID, sortFeild, sortType,
				startIndex, endIndex);
	}

	@Override
	public Integer findRecentVisitByVisitUserIDCount(Long visitUserID) {
		return getRecentVisitDAO().findRecentVisitByVisitUserIDCount(Util.getHashNum(visitUserID, 10), 1, visitUserID);
	}
	
	
}

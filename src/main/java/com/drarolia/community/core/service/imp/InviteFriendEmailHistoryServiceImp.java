/*
 * Stores a record of each invitation email a user sends and skips any userID and email pair that
 * is already stored. Each record gets a random UUID id and a tableHashID from
 * Util.getHashNum(userID, 30). That same hash is passed to every DAO lookup, so reads and writes
 * for one user use one value. Failures in the two create methods are logged and rethrown as
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.InviteFriendEmailHistoryDAO;
import com.drarolia.community.core.entity.InviteFriendEmailHistory;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.InviteFriendEmailHistoryService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InviteFriendEmailHistoryServiceImp implements InviteFriendEmailHistoryService {
	private static final Log logger = LogFactory.getLog(InviteFriendEmailHistoryServiceImp.class);

	private InviteFriendEmailHistoryDAO inviteFriendEmailHistoryDAO;
	
	public InviteFriendEmailHistoryDAO getInviteFriendEmailHistoryDAO() {
		return inviteFriendEmailHistoryDAO;
	}

	public void setInviteFriendEmailHistoryDAO(
			InviteFriendEmailHistoryDAO inviteFriendEmailHistoryDAO) {
		this.inviteFriendEmailHistoryDAO = inviteFriendEmailHistoryDAO;
	}

	@Override
	public InviteFriendEmailHistory createInviteFriendEmailHistory(
			InviteFriendEmailHistory inviteFriendEmailHistory) throws CommunityException {
		try {
			// The id and hash are set before the duplicate check, because the check needs
			// tableHashID.
			inviteFriendEmailHistory.setId(UUID.randomUUID().toString());
			inviteFriendEmailHistory.setTableHashID(Util.getHashNum(
					inviteFriendEmailHistory.getUserID(),30));
			// Only an empty result leads to an insert, in which case the DAO's returned object is
			// returned. When a match exists nothing is written, and the argument comes back
			// carrying a freshly generated id that was not stored.
			List<InviteFriendEmailHistory> hInviteFriendEmailHistoryList=inviteFriendEmailHistoryDAO.findInviteFriendEmailHistoryByUserIDEmail(inviteFriendEmailHistory.getTableHashID(), 
					inviteFriendEmailHistory.getUserID(), inviteFriendEmailHistory.getEmail());
			if(hInviteFriendEmailHistoryList.size()==0){
				inviteFriendEmailHistory = inviteFriendEmailHistoryDAO.insertInviteFriendEmailHistory(inviteFriendEmailHistory);
			}
			
			return inviteFriendEmailHistory;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void createInviteFriendEmailHistoryBatch(
			List<InviteFriendEmailHistory> inviteFriendEmailHistoryList) throws CommunityException {
		try {
			for (InviteFriendEmailHistory inviteFriendEmailHistory : inviteFriendEmailHistoryList) {
				inviteFriendEmailHistory.setId(UUID.randomUUID().toString());
				inviteFriendEmailHistory.setTableHashID(Util.getHashNum(
						inviteFriendEmailHistory.getUserID(),30));
				// Unlike the single create, the batch stamps each item's createTime with the
				// current epoch milliseconds.
				inviteFriendEmailHistory.setCreateTime(System.currentTimeMillis());
				List<InviteFriendEmailHistory> hInviteFriendEmailHistoryList=inviteFriendEmailHistoryDAO.findInviteFriendEmailHistoryByUserIDEmail(inviteFriendEmailHistory.getTableHashID(), 
						inviteFriendEmailHistory.getUserID(), inviteFriendEmailHistory.getEmail());
				// Each item costs one lookup before its possible insert. Reassigning the loop
				// variable changes only the local variable, so the caller's list keeps its
				// original objects, which already hold the new id, hash and time.
				if(hInviteFriendEmailHistoryList.size()==0){
					inviteFriendEmailHistory = inviteFriendEmailHistoryDAO.insertInviteFriendEmailHistory(inviteFriendEmailHistory);
				}
			}
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public List<InviteFriendEmailHistory> findInviteFriendEmailHistoryByUserIDEmail(
			Long userID, String email) {
		// Uses the same bound of 30 as the inserts, so the lookup gets the tableHashID that this
		// user's records were written with.
		return inviteFriendEmailHistoryDAO.findInviteFriendEmailHistoryByUserIDEmail(Util.getHashNum(userID,30),userID, email);
	}
}

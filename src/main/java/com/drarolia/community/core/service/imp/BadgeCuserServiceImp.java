/*
 * Stores, updates, deletes and looks up per-user badge records held in split tables. Every method
 * first computes a table hash number by passing the user ID and 10 to Util.getHashNum, then hands
 * that number to BadgeCuserDAO along with its other arguments. The write methods catch any
 * exception, log it and rethrow it wrapped in CommunityException. The read methods do not catch,
 * so DAO exceptions reach the caller unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BadgeCuserDAO;
import com.drarolia.community.core.entity.BadgeCuser;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BadgeCuserService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BadgeCuserServiceImp implements BadgeCuserService {

	private static final Log logger = LogFactory.getLog(BadgeCuserServiceImp.class);

	//DAO列表
	//徽章
	private BadgeCuserDAO	badgeCuserDAO;

	public BadgeCuserDAO getBadgeCuserDAO() {
		return badgeCuserDAO;
	}

	public void setBadgeCuserDAO(BadgeCuserDAO badgeCuserDAO) {
		this.badgeCuserDAO = badgeCuserDAO;
	}
	

	

	
	

	
	
	/**
	 * Overwrites any id and direction the caller set with a fresh random UUID and 0. It fills the
	 * hash from the badge's user ID, inserts, and returns the same mutated object rather than a
	 * reloaded row.
	 */
	public BadgeCuser createBadgeCuser(BadgeCuser badge) throws CommunityException {
		try {
			badge.setId(UUID.randomUUID().toString());
			badge.setDirection(0);
			
			//按用户ID取分表hash值
			Integer hashID = Util.getHashNum(badge.getUserID(), 10);
			badge.setTableHashID(hashID);
			
			this.getBadgeCuserDAO().insertBadgeCuser(badge);			
			return badge;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	
	/**
	 * The table hash is recomputed from the badge's current user ID instead of being taken from
	 * the caller. A badge with a missing or wrong user ID therefore addresses a different table.
	 */
	public BadgeCuser updateBadgeCuser(BadgeCuser badge) throws CommunityException {
		try {
			//按用户ID取分表hash值
			Integer hashID = Util.getHashNum(badge.getUserID(), 10);
			badge.setTableHashID(hashID);
			
			this.getBadgeCuserDAO().updateBadgeCuser(badge);
			return badge;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	

	/**
	 * Only the id, the user ID and the derived hash reach the DAO. Nothing is read first, and no
	 * error is raised here when no row matches.
	 */
	public void removeBadgeCuserByIDUserID(String id, Long userID) throws CommunityException {
		try {
			
			//按用户ID取分表hash值
			Integer hashID = Util.getHashNum(userID, 10);
			
			this.getBadgeCuserDAO().deleteBadgeCuserByIDUserID(hashID, id, userID);
			return;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	

	

	

	public BadgeCuser findBadgeCuserByIDUserID(String id, Long userID) {
		
		//按用户ID取分表hash值
		Integer hashID = Util.getHashNum(userID, 10);
		
		return this.getBadgeCuserDAO().findBadgeCuserByIDUserID(hashID, id, userID);
	}
	
	
	

	public BadgeCuser findBadgeCuserByTypeIDBrandIDUserID(Integer type, Long badgeID, Long userID) {
		
		//按用户ID取分表hash值
		Integer hashID = Util.getHashNum(userID, 10);
		
		return this.getBadgeCuserDAO().findBadgeCuserByTypeIDBrandIDUserID(hashID, type, badgeID, userID);
	}

	/**
	 * Sort and page arguments pass through to the DAO unchanged and unchecked. The count method
	 * below uses the same hash, so the two can be paired for paging.
	 */
	public List<BadgeCuser> findBadgeCuserByUserIDPage(Long userID, String sortBy, String sortOrder, Integer pageNum, Integer pageSize) {
		
		//按用户ID取分表hash值
		Integer hashID = Util.getHashNum(userID, 10);
		return this.getBadgeCuserDAO().findBadgeCuserByUserIDPage(hashID,userID, sortBy, sortOrder, pageNum, pageSize);
	}
	
	public Integer findBadgeCuserByUserIDCount(Long userID){
		
		//按用户ID取分表hash值
		Integer hashID = Util.getHashNum(userID, 10);
		
		return this.getBadgeCuserDAO().findBadgeCuserByUserIDCount(hashID , userID);
	}


}

/*
 * Service for users' badge level records. Create, update, delete and the upgrade and downgrade
 * flows are handed to BadgeMemberComponent, with any exception logged and rewrapped as
 * CommunityException. Most lookups skip the component: they compute a table hash from the user ID
 * via Util.getHashNum(userID, 10) and call BadgeMemberDAO directly. findBadgeMemberByBadgeIDs is
 * the exception, going through the component instead. Both collaborators are set through setters,
 * and the delegating methods fail if the component was never injected.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BadgeMemberDAO;
import com.drarolia.community.core.entity.BadgeMember;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BadgeMemberService;
import com.drarolia.community.core.service.components.BadgeMemberComponent;
import com.drarolia.community.core.vo.BadgeMemberVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BadgeMemberServiceImp  implements BadgeMemberService {

	private static final Log logger = LogFactory.getLog(BadgeMemberServiceImp.class);

	//DAO列表
	//用户徽章等级
	private BadgeMemberDAO	badgeMemberDAO;
	/**
	 * Does the work for all write and level-change operations and for the badge-ID-list lookup. No
	 * hash is computed in this class for those calls.
	 */
	private BadgeMemberComponent badgeMemberComponent;
	
	
	public BadgeMemberDAO getBadgeMemberDAO() {
		return badgeMemberDAO;
	}

	public void setBadgeMemberDAO(BadgeMemberDAO badgeMemberDAO) {
		this.badgeMemberDAO = badgeMemberDAO;
	}
	
	public BadgeMemberComponent getBadgeMemberComponent() {
		return badgeMemberComponent;
	}

	public void setBadgeMemberComponent(BadgeMemberComponent badgeMemberComponent) {
		this.badgeMemberComponent = badgeMemberComponent;
	}
	
	/**
	 * The badge is passed on untouched: no id, default or table hash is set here, unlike the
	 * direct DAO lookups further down.
	 */
	public BadgeMember createBadgeMember(BadgeMember badge) throws CommunityException {
		try {			
			return badgeMemberComponent.createBadgeMember(badge);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public BadgeMember updateBadgeMember(BadgeMember badge) throws CommunityException {
		try {			
			return badgeMemberComponent.updateBadgeMember(badge);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * 处理徽章变更时产生的降级流程
	 * */
	public Integer handleLowerLevel(Integer badgeType, Long brandID,
			Long userID) throws CommunityException{
		// Whatever Integer the component returns is passed back unchanged. A failure comes out as
		// CommunityException, with the original as its cause.
		try {			
			return badgeMemberComponent.handleLowerLevel(badgeType,brandID,userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * 处理徽章变更时产生的升级流程
	 * */
	public Integer handleUpperLevel(Integer badgeType, Long brandID,
			Long userID)throws CommunityException {
		try {
			
			// Writes the brand ID to standard output on every call, separately from the class
			// logger.
			System.out.println("brandID: " + brandID);
			
			return badgeMemberComponent.handleUpperLevel(badgeType,brandID,userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeBadgeMemberByIDUserID(String id, Long userID) throws CommunityException {
		try {
			// Removal is left entirely to the component. The id and user ID are not checked here.
			badgeMemberComponent.removeBadgeMemberByIDUserID(id,userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Reads go straight to the DAO with a locally computed hash. The component is not involved,
	 * and no exception is wrapped.
	 */
	public BadgeMember findBadgeMemberByIDUserID(String id, Long userID) {
		
		Integer hashID = Util.getHashNum(userID, 10);
		return this.badgeMemberDAO.findBadgeMemberByIDUserID(hashID, id,userID);
	}

	public List<BadgeMemberVo> findBadgeMemberVoByUserIDPage(Long userID,
			String sortBy, String sortOrder, Integer pageNum, Integer pageSize) {
		Integer hashID = Util.getHashNum(userID, 10);
		return this.badgeMemberDAO.findBadgeMemberVoByUserIDPage(hashID,userID, sortBy, sortOrder, pageNum, pageSize);
	}

	public Integer findBadgeMemberByUserIDCount(Long userID) {
		Integer hashID = Util.getHashNum(userID, 10);
		return this.badgeMemberDAO.findBadgeMemberByUserIDCount(hashID,userID);
	}

	/**
	 * The badge ID list arrives as one String and is passed on as-is. No hash is computed here, so
	 * any table selection happens in the component.
	 */
	public List<BadgeMember> findBadgeMemberByBadgeIDs(Long userID,String badgeIDs) {
		return this.badgeMemberComponent.findBadgeMemberByBadgeIDs(userID,badgeIDs);
	}

	public BadgeMember findBadgeMemberByBadgeTypeBrandIDUserID(Integer badgeType,
																				Long badgeID, Long userID) {
		
		// The second argument is handed to the DAO as the badge ID, next to the type and the
		// user-derived hash.
		Integer hashID = Util.getHashNum(userID, 10);
		return this.getBadgeMemberDAO().findBadgeMemberByBadgeTypeBrandIDUserID(hashID,badgeType,badgeID,userID);
	}
	
	
	
}

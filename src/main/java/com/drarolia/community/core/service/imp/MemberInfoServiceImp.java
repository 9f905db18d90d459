/*
 * Service over MemberInfoDAO that works by user id. Create, update and delete log any exception
 * and rethrow it as CommunityException, while both lookups return the DAO result directly,
 * unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MemberInfoDAO;
import com.drarolia.community.core.entity.MemberInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberInfoService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberInfoServiceImp implements MemberInfoService {

	private static final Log logger = LogFactory.getLog(MemberInfoServiceImp.class);
	private MemberInfoDAO memberInfoDAO;

	public MemberInfoDAO getMemberInfoDAO() {
		return memberInfoDAO;
	}

	public void setMemberInfoDAO(MemberInfoDAO memberInfoDAO) {
		this.memberInfoDAO = memberInfoDAO;
	}

	public MemberInfo createMemberInfo(MemberInfo memberInfo) throws CommunityException {
		try {
			// The id fields are not set here, so whatever the caller or the DAO supplies is what
			// gets stored.
			return this.getMemberInfoDAO().insertMemberInfo(memberInfo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public MemberInfo updateMemberInfo(MemberInfo memberInfo) throws CommunityException {
		try {
			return this.getMemberInfoDAO().updateMemberInfo(memberInfo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeMemberInfoByUserID(Long userID) throws CommunityException {
		try {
			this.getMemberInfoDAO().deleteMemberInfoByUserID(userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public MemberInfo findMemberInfoByUserID(Long userID) {
		return this.getMemberInfoDAO().selectMemberInfoByUserID(userID);
	}

	/**
	 * Takes a whole MemberInfo as the query input and returns a list, so more than one member can
	 * match.
	 */
	public List<MemberInfo> findMemberInfoByMobile(MemberInfo memberInfo) {
		return this.getMemberInfoDAO().selectMemberInfoByMobile(memberInfo);
	}
}

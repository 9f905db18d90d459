/*
 * Service over MemberLevelDAO for member levels, which are keyed by a string level id and listed
 * per brand user id. Create, update and delete wrap any exception in CommunityException after
 * logging it. The three queries go through the getter and are not wrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MemberLevelDAO;
import com.drarolia.community.core.entity.MemberLevel;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberLevelService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberLevelServiceImp implements MemberLevelService {

	private static final Log logger = LogFactory.getLog(MemberLevelServiceImp.class);
	private MemberLevelDAO memberLevelDAO;

	public MemberLevelDAO getMemberLevelDAO() {
		return memberLevelDAO;
	}

	public void setMemberLevelDAO(MemberLevelDAO memberLevelDAO) {
		this.memberLevelDAO = memberLevelDAO;
	}

	public MemberLevel createMemberLevel(MemberLevel memberLevel) throws CommunityException {
		try {
			// The write methods read the field directly rather than calling getMemberLevelDAO, so
			// a subclass that overrides the getter changes only the queries.
			return memberLevelDAO.insertMemberLevel(memberLevel);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public MemberLevel updateMemberLevel(MemberLevel memberLevel) throws CommunityException {
		try {
			return memberLevelDAO.updateMemberLevel(memberLevel);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeMemberLevelByLevelID(String levelID) throws CommunityException {
		try {
			memberLevelDAO.deleteMemberLevelByLevelID(levelID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public MemberLevel findMemberLevelByLevelID(String levelID) {
		return this.getMemberLevelDAO().findMemberLevelByLevelID(levelID);
	}

	public List<MemberLevel> findMemberLevelListByBrandUserID(Long brandUserID) {
		return this.getMemberLevelDAO().findMemberLevelListByBrandUserID(brandUserID);
	}

	/**
	 * Filtering by name, brand user and discount, as well as paging, is done in the DAO.
	 */
	public List<MemberLevel> findMemberLevelByConditions(String levelName, Long brandUserID, Float discount,
			Integer pageNo, Integer pageSize) {
		return this.getMemberLevelDAO().findMemberLevelByConditions(levelName, brandUserID, discount, pageNo,
				pageSize);
	}
}

/*
 * Persists member info properties through MemberInfoPropertyDAO and gives each new record a random
 * UUID string as its id just before insert. Create, update and delete log any exception and
 * rethrow it wrapped in CommunityException, while the lookup by id goes straight to the DAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MemberInfoPropertyDAO;
import com.drarolia.community.core.entity.MemberInfoProperty;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberInfoPropertyService;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberInfoPropertyServiceImp implements MemberInfoPropertyService {

	private static final Log logger = LogFactory.getLog(MemberInfoPropertyServiceImp.class);
	private MemberInfoPropertyDAO memberInfoPropertyDAO;

	public MemberInfoPropertyDAO getMemberInfoPropertyDAO() {
		return memberInfoPropertyDAO;
	}

	public void setMemberInfoPropertyDAO(MemberInfoPropertyDAO memberInfoPropertyDAO) {
		this.memberInfoPropertyDAO = memberInfoPropertyDAO;
	}

	public MemberInfoProperty createMemberInfoProperty(MemberInfoProperty memberInfoProperty)
			throws CommunityException {
		try {
			// Any id already set on the object is overwritten, so callers cannot choose the id.
			// The object returned is whatever the DAO's insert returns.
			memberInfoProperty.setId(UUID.randomUUID().toString());
			return this.getMemberInfoPropertyDAO().insertMemberInfoProperty(memberInfoProperty);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public MemberInfoProperty updateMemberInfoProperty(MemberInfoProperty memberInfoProperty)
			throws CommunityException {
		try {
			return this.getMemberInfoPropertyDAO().updateMemberInfoProperty(memberInfoProperty);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeMemberInfoPropertyByID(String id) throws CommunityException {
		try {
			// Deletes by the UUID string that creation assigned.
			this.getMemberInfoPropertyDAO().deleteMemberInfoPropertyByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public MemberInfoProperty findMemberInfoPropertyByID(String id) {
		return this.getMemberInfoPropertyDAO().selectMemberInfoProperty(id);
	}
}

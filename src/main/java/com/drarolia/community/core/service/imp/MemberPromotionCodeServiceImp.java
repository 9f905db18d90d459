/*
 * Thin service over MemberPromotionCodeDAO in which every method passes straight through. Create,
 * update and remove log any failure and rethrow it wrapped in CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MemberPromotionCodeDAO;
import com.drarolia.community.core.entity.MemberPromotionCode;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionCodeService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberPromotionCodeServiceImp implements MemberPromotionCodeService {
	private static final Log logger = LogFactory.getLog(MemberPromotionCodeServiceImp.class);
	/**
	 * Injected through the setter; every method reads it back through the getter.
	 */
	private MemberPromotionCodeDAO memberPromotionCodeDAO;

	public MemberPromotionCodeDAO getMemberPromotionCodeDAO() {
		return memberPromotionCodeDAO;
	}

	public void setMemberPromotionCodeDAO(MemberPromotionCodeDAO memberPromotionCodeDAO) {
		this.memberPromotionCodeDAO = memberPromotionCodeDAO;
	}
	
	
	public MemberPromotionCode createMemberPromotionCode(MemberPromotionCode memberPromotionCode)throws CommunityException{
		try{
			// Returns whatever entity the DAO hands back after the insert.
			return getMemberPromotionCodeDAO().createMemberPromotionCode(memberPromotionCode);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public MemberPromotionCode updateMemberPromotionCode(MemberPromotionCode memberPromotionCode)throws CommunityException{
		try{
			return getMemberPromotionCodeDAO().updateMemberPromotionCode(memberPromotionCode);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	/**
	 * Removal is by ID alone, with no other bookkeeping before or after the delete.
	 */
	public void removeMemberPromotionCodeByID(Long id)throws CommunityException{
		try{
			getMemberPromotionCodeDAO().removeMemberPromotionCodeByID(id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	/**
	 * Unlike the write methods, this lookup has no try block, so DAO exceptions reach the caller
	 * unwrapped.
	 */
	public MemberPromotionCode findMemberPromotionCodeByID(Long id){
		return getMemberPromotionCodeDAO().selectMemberPromotionCodeByID(id);
	}

}

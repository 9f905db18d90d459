/*
 * Records a member's consumption under a promotion. createMemberPromotionLog saves any attached
 * promotion task, adds the spend to the user's relationship with the brand, may move the user to
 * another member level, and then writes the log twice, once per direction. Direction-1 rows live
 * in the slot hashed from brandUserID and direction-0 rows in the slot hashed from userID. Update
 * and removal find the counterpart row through findMemberPromotionLogByUserIDDirection. Write
 * methods log failures and rethrow them wrapped in CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.MemberLevelDAO;
import com.drarolia.community.core.dao.MemberPromotionLogDAO;
import com.drarolia.community.core.dao.MemberRelationshipDAO;
import com.drarolia.community.core.entity.MemberLevel;
import com.drarolia.community.core.entity.MemberPromotionLog;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionLogService;
import com.drarolia.community.core.service.components.MemberComponent;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberPromotionLogServiceImp implements MemberPromotionLogService {
	private static final Log logger = LogFactory.getLog(MemberPromotionLogServiceImp.class);
	private MemberPromotionLogDAO memberPromotionLogDAO;
	private MemberRelationshipDAO memberRelationshipDAO;
	private MemberComponent memberComponent;
	private MemberLevelDAO memberLevelDAO;
	
	
	public MemberPromotionLogDAO getMemberPromotionLogDAO() {
		return memberPromotionLogDAO;
	}


	public void setMemberPromotionLogDAO(MemberPromotionLogDAO memberPromotionLogDAO) {
		this.memberPromotionLogDAO = memberPromotionLogDAO;
	}


	public MemberRelationshipDAO getMemberRelationshipDAO() {
		return memberRelationshipDAO;
	}


	public void setMemberRelationshipDAO(MemberRelationshipDAO memberRelationshipDAO) {
		this.memberRelationshipDAO = memberRelationshipDAO;
	}


	public MemberComponent getMemberComponent() {
		return memberComponent;
	}


	public void setMemberComponent(MemberComponent memberComponent) {
		this.memberComponent = memberComponent;
	}


	public MemberLevelDAO getMemberLevelDAO() {
		return memberLevelDAO;
	}


	public void setMemberLevelDAO(MemberLevelDAO memberLevelDAO) {
		this.memberLevelDAO = memberLevelDAO;
	}


	public MemberPromotionLog createMemberPromotionLog(MemberPromotionLog memberPromotionLog) throws CommunityException{
		try{
			// A task with an ID is updated and one without is created. This happens before the
			// relationship check, so the task is kept even when the method later returns null.
			if(memberPromotionLog.getMemberPromotionTask()!=null){
				if(memberPromotionLog.getMemberPromotionTask().getId()!=null){
					getMemberComponent().updateMemberPromotionTask(memberPromotionLog.getMemberPromotionTask());
				}else{
					getMemberComponent().createMemberPromotionTask(memberPromotionLog.getMemberPromotionTask());
				}
			}
			//更新关系
			MemberRelationship relationship=getMemberRelationshipDAO().findMemberRelationshipByUserIDDirection(Util.getHashNum(memberPromotionLog.getUserID(), 200), memberPromotionLog.getUserID(),memberPromotionLog.getBrandUserID(),0);
			// With no direction-0 relationship between the user and the brand, nothing is logged
			// and null is returned.
			if(relationship==null){
				return null;
			}
			// Example: a consumeAmount of 50 plus a consumeMoney of 20 gives 70, and a null amount
			// starts at the spend itself. Likewise, consumeTimes goes from null to 1, or from 3 to
			// 4.
			if(relationship.getConsumeAmount()!=null){
				relationship.setConsumeAmount(relationship.getConsumeAmount()+memberPromotionLog.getConsumeMoney());
			}else{
				relationship.setConsumeAmount(memberPromotionLog.getConsumeMoney());
			}
			if(relationship.getConsumeTimes()!=null){
				relationship.setConsumeTimes(relationship.getConsumeTimes()+1);
			}else{
				relationship.setConsumeTimes(1);
			}
			// The new totals are saved first, and the level query below is given these updated
			// totals.
			getMemberComponent().updateMemberRelationship(relationship);
			List<MemberLevel> levels=getMemberLevelDAO().findMemberLevelByConditions(relationship.getMemberLevelID(), relationship.getBrandUserID(), relationship.getConsumeAmount(), relationship.getPointAmount(), relationship.getConsumeTimes());
			// The first level the DAO returns for the new totals replaces the current one, and the
			// relationship is saved a second time. With no match, the level stays as it was.
			if(levels!=null&&levels.size()>0){
				relationship.setMemberLevelID(levels.get(0).getMemberLevelID());
				getMemberComponent().updateMemberRelationship(relationship);
			}
			// One unID is shared by both rows to link the pair, while each row gets its own random
			// id.
			memberPromotionLog.setUnID(UUID.randomUUID().toString());
			memberPromotionLog.setCreateTime(System.currentTimeMillis());
			memberPromotionLog.setId(UUID.randomUUID().toString());
			memberPromotionLog.setDirection(1);
			memberPromotionLog.setTableHashID(Util.getHashNum(memberPromotionLog.getBrandUserID(), 300));
			getMemberPromotionLogDAO().insertMemberPromotionLog(memberPromotionLog);
			// The same object is reused for the second insert, so the returned log carries the
			// direction-0 id, slot and direction.
			memberPromotionLog.setId(UUID.randomUUID().toString());
			memberPromotionLog.setDirection(0);
			memberPromotionLog.setTableHashID(Util.getHashNum(memberPromotionLog.getUserID(), 300));
			getMemberPromotionLogDAO().insertMemberPromotionLog(memberPromotionLog);
			return memberPromotionLog;
		}catch(Exception e){
			logger.error(e);
			e.printStackTrace();
			throw new CommunityException(e);
		}
	}
	
	public MemberPromotionLog updateMemberPromotionLog(MemberPromotionLog memberPromotionLog)throws CommunityException{
		try {
			// log1 becomes the mirror row: a copy of the incoming values with the counterpart's
			// id, slot and direction swapped in, so both rows are updated with the same data.
			MemberPromotionLog log1=new MemberPromotionLog();
			Util.copyObjectProperties(log1, memberPromotionLog);
			if(memberPromotionLog.getDirection().intValue()==1){
				memberPromotionLog.setTableHashID(Util.getHashNum(memberPromotionLog.getBrandUserID(), 300));
				MemberPromotionLog log2=findMemberPromotionLogByUserIDDirection(memberPromotionLog.getUserID(),memberPromotionLog.getBrandUserID(),0);
				log1.setId(log2.getId());
				log1.setTableHashID(Util.getHashNum(memberPromotionLog.getUserID(), 300));
				log1.setDirection(0);
			}else{
				memberPromotionLog.setTableHashID(Util.getHashNum(memberPromotionLog.getUserID(), 300));
				MemberPromotionLog log2=findMemberPromotionLogByUserIDDirection(memberPromotionLog.getUserID(),memberPromotionLog.getBrandUserID(),1);
				log1.setId(log2.getId());
				log1.setTableHashID(Util.getHashNum(memberPromotionLog.getBrandUserID(), 300));
				log1.setDirection(1);
			}
			
			getMemberPromotionLogDAO().updateMemberPromotionLog(memberPromotionLog);
			getMemberPromotionLogDAO().updateMemberPromotionLog(log1);
			return memberPromotionLog;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
   }
	
	
	/**
	 * Direction 1 is read from the brandUserID slot, and any other value reads direction 0 from
	 * the userID slot. There is no try block, and a null direction throws on unboxing.
	 */
	public MemberPromotionLog findMemberPromotionLogByUserIDDirection(Long userID,Long brandUserID, Integer direction) {
		MemberPromotionLog memberPromotionLog = null;
		if (direction.intValue() == 1) {
			memberPromotionLog = getMemberPromotionLogDAO()
					.findMemberPromotionLogByUserIDDirection(Util.getHashNum(brandUserID, 300), userID,brandUserID,1);
		} else {
			memberPromotionLog = getMemberPromotionLogDAO()
					.findMemberPromotionLogByUserIDDirection(Util.getHashNum(userID, 300),userID, brandUserID,0);
		}
		return memberPromotionLog;
	}


	@Override
	public void removeMemberPromotionLogByUserIDBrandUserID(Long userID,
			Long brandUserID) throws CommunityException {
		try{
    		// Both rows are looked up before either is deleted, and each is removed from the slot
    		// its lookup used.
    		MemberPromotionLog log=findMemberPromotionLogByUserIDDirection(userID, brandUserID, 1);
    		MemberPromotionLog log2=findMemberPromotionLogByUserIDDirection(userID, brandUserID, 0);
    		getMemberPromotionLogDAO().deleteMemberPromotionLogByIDTableHashID(Util.getHashNum(log.getBrandUserID(), 300), log.getId());
    		getMemberPromotionLogDAO().deleteMemberPromotionLogByIDTableHashID(Util.getHashNum(log2.getUserID(), 300), log2.getId());
    	}catch(Exception e){
    		logger.error(e);
			throw new CommunityException(e);
    	}	
	}
	

}

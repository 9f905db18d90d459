/*
 * Manages paired points-log records between a user and a brand user, stored as two rows per
 * logical entry. The direction-1 row sits in the slot hashed from brandUserID and the direction-0
 * row in the slot hashed from userID. Creation is handed to MemberComponent. Update and removal
 * find the counterpart row through findMemberPointsLogByUserIDDirection and then write both rows
 * through MemberPointsLogDAO. Write methods log any failure and rethrow it wrapped in
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.MemberPointsLogDAO;
import com.drarolia.community.core.entity.MemberPointsLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPointsLogService;
import com.drarolia.community.core.service.components.MemberComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberPointsLogServiceImp implements MemberPointsLogService {
	private static final Log logger = LogFactory.getLog(MemberPointsLogServiceImp.class);
	private MemberPointsLogDAO memberPointsLogDAO;
	private MemberComponent memberComponent;
	
	
	public MemberPointsLogDAO getMemberPointsLogDAO() {
		return memberPointsLogDAO;
	}


	public void setMemberPointsLogDAO(MemberPointsLogDAO memberPointsLogDAO) {
		this.memberPointsLogDAO = memberPointsLogDAO;
	}


	public MemberComponent getMemberComponent() {
		return memberComponent;
	}


	public void setMemberComponent(MemberComponent memberComponent) {
		this.memberComponent = memberComponent;
	}


	/**
	 * Creation is delegated entirely to MemberComponent, so how the two directional rows come into
	 * being is decided there.
	 */
	public MemberPointsLog createMemberPointsLog(MemberPointsLog memberPointsLog)throws CommunityException{
		try{
			return getMemberComponent().createMemberPointsLog(memberPointsLog);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
   public MemberPointsLog updateMemberPointsLog(MemberPointsLog memberPointsLog)throws CommunityException{
	   try {
		   // log1 starts as a full copy of the incoming record and becomes the mirror row; only
		   // its id, tableHashID and direction are replaced below.
		   MemberPointsLog log1=new MemberPointsLog();
			Util.copyObjectProperties(log1, memberPointsLog);
			// Example: an update with direction 1 is written to the brandUserID slot, and the copy
			// gets the direction-0 row's id, the userID slot and direction 0. Direction 0, or any
			// other value, does the reverse. A null direction throws on unboxing and is wrapped
			// below.
			if(memberPointsLog.getDirection().intValue()==1){
				memberPointsLog.setTableHashID(Util.getHashNum(memberPointsLog.getBrandUserID(), 300));
				MemberPointsLog log2=findMemberPointsLogByUserIDDirection(memberPointsLog.getUserID(),memberPointsLog.getBrandUserID(),0);
				log1.setId(log2.getId());
				log1.setTableHashID(Util.getHashNum(memberPointsLog.getUserID(), 300));
				log1.setDirection(0);
			}else{
				memberPointsLog.setTableHashID(Util.getHashNum(memberPointsLog.getUserID(), 300));
				MemberPointsLog log2=findMemberPointsLogByUserIDDirection(memberPointsLog.getUserID(),memberPointsLog.getBrandUserID(),1);
				log1.setId(log2.getId());
				log1.setTableHashID(Util.getHashNum(memberPointsLog.getBrandUserID(), 300));
				log1.setDirection(1);
			}
			
			// Both rows are written with the same field values, so the two directions keep
			// matching data.
			getMemberPointsLogDAO().updateMemberPointsLog(memberPointsLog);
			getMemberPointsLogDAO().updateMemberPointsLog(log1);
			return memberPointsLog;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
   }
	
    public void removeMemberPointsLogByUserIDBrandUserID(Long userID,Long brandUserID)throws CommunityException{
    	try{
    		// Both rows are fetched before either delete, and each is deleted from the slot hashed
    		// the same way its lookup used.
    		MemberPointsLog log=findMemberPointsLogByUserIDDirection(userID, brandUserID, 1);
    		MemberPointsLog log2=findMemberPointsLogByUserIDDirection(userID, brandUserID, 0);
    		getMemberPointsLogDAO().deleteMemberPointsLogByIDTableHashID(Util.getHashNum(log.getBrandUserID(), 300), log.getId());
    		getMemberPointsLogDAO().deleteMemberPointsLogByIDTableHashID(Util.getHashNum(log2.getUserID(), 300), log2.getId());
    	}catch(Exception e){
    		logger.error(e);
			throw new CommunityException(e);
    	}
    }
	
	/**
	 * Direction 1 is looked up in the brandUserID slot, and every other value is treated as
	 * direction 0 in the userID slot. There is no try block, so DAO exceptions reach the caller
	 * unwrapped.
	 */
	public MemberPointsLog findMemberPointsLogByUserIDDirection(Long userID,Long brandUserID, Integer direction) {
		MemberPointsLog memberPointsLog = null;
		if (direction.intValue() == 1) {
			memberPointsLog = getMemberPointsLogDAO()
					.findMemberPointsLogByUserIDDirection(Util.getHashNum(brandUserID, 300), userID,brandUserID,1);
		} else {
			memberPointsLog = getMemberPointsLogDAO()
					.findMemberPointsLogByUserIDDirection(Util.getHashNum(userID, 300),userID, brandUserID,0);
		}
		return memberPointsLog;
	}

}

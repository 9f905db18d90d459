/*
 * Stores and queries support records. Each record is written twice: once under the table hash
 * derived from the brand user's ID and once under the hash derived from the individual user's ID,
 * both through Util.getHashNum with 100.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.SurportDAO;
import com.drarolia.community.core.entity.Surport;
import com.drarolia.community.core.service.SurportService;

import java.util.List;
import java.util.UUID;

public class SurportServiceImp implements SurportService {

	private SurportDAO surportDAO;
	
	
	public SurportDAO getSurportDAO() {
		return surportDAO;
	}


	public void setSurportDAO(SurportDAO surportDAO) {
		this.surportDAO = surportDAO;
	}

	@Override
	public void createSurport(Surport surport) {
		// Each copy gets its own random UUID; because the same object is reused, after the call it
		// holds the second ID and the user-side hash.
		surport.setId(UUID.randomUUID().toString());
		surport.setTableHashID(Util.getHashNum(surport.getBrandUserID(),
				100));
		getSurportDAO().createSurport(surport);//品牌用户支持信息
		
		surport.setId(UUID.randomUUID().toString());
		surport.setTableHashID(Util.getHashNum(surport.getUserID(),
				100));
		getSurportDAO().createSurport(surport);//个人用户支持信息

	}

	@Override
	public List<Surport> findSurportByConditions(Surport surport) {
		// The brand user ID wins when both IDs are set; with neither set the method returns null,
		// not an empty list. The computed hash is written into the caller's object.
		Integer surportID = 0;
		if(surport.getBrandUserID()!=null){
			surportID = Util.getHashNum(surport.getBrandUserID(),
					100);
		}else if(surport.getUserID()!=null){
			surportID = Util.getHashNum(surport.getUserID(),
					100);
		}else{
			return null;
		}
		surport.setTableHashID(surportID);
		return getSurportDAO().findSurportByConditions(surport);
	}


	@Override
	public boolean isSurported4Comment(long userID, String commentID, long brandUserID) {
		// True when the DAO reports a count above 0 for this user, comment and brand user.
		return getSurportDAO().surported4Comment(userID, commentID, brandUserID) >0;
	}

}

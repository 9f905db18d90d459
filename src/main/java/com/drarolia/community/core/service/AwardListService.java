/*
 * Declares AwardList operations keyed by a String id. createAwardList is overloaded: one form
 * takes and returns a single record, the other a list; both declare CommunityException, as do
 * update and remove.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.AwardList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface AwardListService {

	public AwardList createAwardList(AwardList awardList)throws CommunityException;
	
	public AwardList updateAwardList(AwardList awardList)throws CommunityException;
	
	public void removeAwardListByAwardID(String id)throws CommunityException;
	
	public AwardList findAwardListByAwardID(String id);
	
	public List<AwardList> createAwardList(List<AwardList> awardList) throws CommunityException;
	
}

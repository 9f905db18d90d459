/*
 * Declares per-brand member settings: lookup and removal are keyed only by brand user ID, and
 * create and update return the MemberSet and can throw CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberSet;
import com.drarolia.community.core.exception.CommunityException;

public interface MemberSetService {

	MemberSet createMemberSet(MemberSet memberSet) throws CommunityException;
	
	MemberSet updateMemberSet(MemberSet memberSet) throws CommunityException;
	
	void removeMemberSetByBrandUserID(Long brandUserID) throws CommunityException;

	MemberSet findMemberSetByBrandUserID(Long brandUserID);
}

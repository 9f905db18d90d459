/*
 * Declares create, update, remove and lookup operations for member relationships keyed by a user
 * ID and a brand user ID. Writes can throw CommunityException. Lists and counts come in two pairs,
 * each pair taking the same MemberRelationshipQueryVo.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.MemberRelationshipQueryVo;

import java.util.List;

public interface MemberRelationshipService {

	MemberRelationship createMemberRelationship(MemberRelationship memberRelationship) throws CommunityException;
	
	MemberRelationship updateMemberRelationship(MemberRelationship memberRelationship) throws CommunityException;

	void removeMemberRelationshipByUserIDBrandUserID(Long userID, Long brandUserID)
			throws CommunityException;

	MemberRelationship findMemberRelationshipByUserIDDirection(Long userID, Long brandUserID, Integer direction);

	List<MemberRelationship> findMemberRelationshipListByVo(MemberRelationshipQueryVo relationshipVo);
	Integer findMemberRelationshipCountByVo(MemberRelationshipQueryVo relationshipVo);

	List<MemberRelationship> findMemberRelationshipListByQueryVo(MemberRelationshipQueryVo queryVo);
	Integer findMemberRelationshipListCountByQueryVo(MemberRelationshipQueryVo queryVo);

	/**
	 * Looks up relationships for one ID against an array of brand IDs in a single call.
	 */
	List<MemberRelationship> findMemberRelationshipForUserIDAndBrands(Long id, Long[] bids);

	/**
	 * Batch form of createMemberRelationship that takes the whole list at once and returns
	 * nothing, so callers get no created objects back.
	 */
	void createMemberRelationshipBatch(List<MemberRelationship> rsList)
			throws CommunityException;
}

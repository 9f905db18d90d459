/*
 * Declares insert, update, delete and one lookup for cooperate relationship rows. Delete and the
 * lookup take a tableHashID as their first argument.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CooperateRelationship;

public interface  CooperateRelationshipDAO {
	public CooperateRelationship insertCooperateRelationship(CooperateRelationship cooperateRelationship);
	public CooperateRelationship updateCooperateRelationship(CooperateRelationship cooperateRelationship);	
	public void deleteCooperateRelationshipByIDTableHashID(Integer tableHashID,String id);
	
	/**
	 * Returns a single record, not a list, matched on userID, partnerUserID, brandID and direction
	 * together.
	 */
	public CooperateRelationship findCooperateRelationshipByUserIDDirection(Integer tableHashID,Long userID,Long partnerUserID,Long brandID,Integer direction);
}

/*
 * Declares create, update, remove and lookup of cooperate relationships between a user and a brand
 * user, told apart by a direction value.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CooperateRelationship;
import com.drarolia.community.core.exception.CommunityException;

public interface CooperateRelationshipService {
    public CooperateRelationship createCooperateRelationship(
            CooperateRelationship cooperateRelationship)
            throws CommunityException;

    public CooperateRelationship updateCooperateRelationship(
            CooperateRelationship cooperateRelationship)
            throws CommunityException;

    /**
     * Removal takes direction as a Long, but the finder below takes it as an Integer and also
     * needs a brand id.
     */
    public void removeCooperateRelationshipByUserIDBrandUserID(Long userID,
            Long brandUserID, Long direction) throws CommunityException;
    
    public CooperateRelationship findCooperateRelationshipByUserIDDirection(Long userID, Long brandID, Long brandUserID, Integer direction);
}

/*
 * Service contract for Shippinig records: create and update return the entity and may throw
 * CommunityException, and removal and lookup work by a Long ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Shippinig;
import com.drarolia.community.core.exception.CommunityException;

public interface ShippinigService {
	
	public Shippinig createShippinig(Shippinig shippinig) throws CommunityException; 
	
	public Shippinig updateShippinig(Shippinig shippinig) throws CommunityException; 
	
	public void removeShippinigByID(Long shippinigID) throws CommunityException;
	
	public Shippinig findShippinigByID(Long shippinigID);

}

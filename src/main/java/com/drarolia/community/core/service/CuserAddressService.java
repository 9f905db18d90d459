/*
 * Declares create, update, remove and lookup by id of CuserAddress records, and a paged listing by
 * user id with its count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserAddress;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface CuserAddressService {
    public CuserAddress createCuserAddress(CuserAddress cuserAddress) throws CommunityException;

    public CuserAddress updateCuserAddress(CuserAddress cuserAddress) throws CommunityException;

    public void removeCuserAddressByID(Long id) throws CommunityException;
    
    public CuserAddress findCuserAddressByID(Long id);
    
    /**
     * The count takes only the user id, so it is the matching total for this listing whatever
     * ordering is chosen.
     */
    public List<CuserAddress> findCuserAddressByUserIDPage(Long userID, String orderField, String orderType, Integer offset, Integer limit);
    
    public Integer findCuserAddressByUserIDCount(Long userID);
}

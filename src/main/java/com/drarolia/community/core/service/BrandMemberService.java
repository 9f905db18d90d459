/*
 * Declares create, update, remove and single lookup of brand members, and a paged listing by brand
 * with a matching count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandMember;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BrandMemberService {
    public BrandMember createBrandMember(BrandMember brandMember) throws CommunityException;

    public BrandMember updateBrandMember(BrandMember brandMember) throws CommunityException;

    /**
     * Removal and lookup take the brand id as a String, but the listing and count below take it as
     * a Long.
     */
    public void removeBrandMemberByIDBrandID(Long id, String brandID) throws CommunityException;

    public BrandMember findBrandMemberByIDBrandID(Long id, String brandID);

    public List<BrandMember> findBrandMemberByBrandID(Long brandID, String orderField, String orderType, Integer offset, Integer limit);

    public Integer findBrandMemberByBrandIDCount(Long brandID);
}

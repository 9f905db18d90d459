/*
 * Declares creation of brand support records and lookups or counts of them for a brand within a
 * time window, either from a creation time the caller supplies or through the In30Days variants,
 * which take no time argument.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandSupport;
import com.drarolia.community.core.exception.CommunityException;

public interface BrandSupportService {
    public BrandSupport createBrandSupport(BrandSupport brandSupport) throws CommunityException;
    
    public BrandSupport findBrandSupportByBrandIDUserIDInTime(Long brandID, Long userID, Long createTime);
    
    public Integer findBrandSupportCountByBrandIDInTime(Long brandID, Long minCreateTime);
    
    public BrandSupport findBrandSupportByBrandIDUserIDIn30Days(Long brandID, Long userID);
    
    public Integer findBrandSupportCountByBrandIDIn30Days(Long brandID);
}

/*
 * Declares operations on BrandRob records: create and update, removal and lookup by a String id
 * with a user id, and paged listings by user or by brand, each with a count. It also declares rank
 * and status queries for a brand user within a brand.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandRob;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BrandRobService {
    public BrandRob createBrandRob(BrandRob brandRob) throws CommunityException;
    /**
     * Takes the BrandRob id, the brand user id and a num value, and returns a List rather than a
     * single record.
     */
    public List<BrandRob> createBrandRobClick(Long brandRobID, Long brandUserID, Long num) throws CommunityException;

    public BrandRob updateBrandRob(BrandRob brandRob) throws CommunityException;

    public void removeBrandRobByIDUserID(String id, Long userID) throws CommunityException;

    public BrandRob findBrandRobByIDUserID(String id, Long userID);

    public List<BrandRob> findBrandRobByUserIDPage(Long userID, String orderField, String orderType, Integer offset, Integer limit);

    public Integer findBrandRobByUserIDCount(Long userID);

    List<BrandRob> findBrandRobByBrandIDPage(Long brandID, String orderField, String orderType, Integer offset, Integer limit);

    public Integer findBrandRobByBrandIDCount(Long brandID);

    List<BrandRob> findBrandRobCurrentStatus(Long id, Long brandUserId);

    /**
     * Unlike the other listings this takes no orderField or orderType, so the caller cannot choose
     * the order, and it has no separate count method.
     */
    List<BrandRob> findBrandRobByBrandIDOrderPage(Long brandID, Integer offset, Integer limit);

    Integer findBrandRobBySelfUserIDBrandIDRank(Long brandUserID, Long brandID);

    public Integer findBrandRobIsRob(Long brandID, Long brandUserID);
}

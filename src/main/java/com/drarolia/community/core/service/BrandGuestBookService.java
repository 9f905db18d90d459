/*
 * Declares the operations on brand guest book entries: creating one, removing or finding one by
 * the unID string with a brand or guest user id, updating its reply content, and listing a brand's
 * entries. Most listings come as a Page method and a Count method that share the same filters, so
 * callers fetch one window of rows and the total with separate calls. The create, remove and
 * update methods declare CommunityException, while the finders declare no checked exception.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BrandGuestBookObj;

import java.util.List;

public interface BrandGuestBookService {
    public BrandGuestBook createBrandGuestBook(BrandGuestBook brandGuestBook) throws CommunityException;

    /**
     * Removal needs all three keys (unID, brand id and guest user id), whereas each single-entry
     * finder below takes unID with only one of the two ids.
     */
    public void removeBrandGuestBookByUnIDBrandIDGuestUserID(String unID, Long brandID, Long guestUserID) throws CommunityException;
    
    public BrandGuestBook findBrandGuestBookByUnIDBrandID(String unID, Long brandID);
    
    public BrandGuestBook findBrandGuestBookByUnIDGuestUserID(String unID, Long guestUserID);

    public Integer findBrandGuestBookCountByBrandID(Long brandID, Long guestUserID);
    
    /**
     * The entity listing and the BrandGuestBookObj listing take the same six arguments, and
     * findBrandGuestBookCountByBrandID takes their first two as the matching total.
     */
    List<BrandGuestBook> findBrandGuestBooksByBrandIDPage(Long brandID, Long guestUserID, String orderField, String orderType, Integer offset, Integer limit);
    public BrandGuestBook updateBrandGuestBookReContent(BrandGuestBook brandGuestBook) throws CommunityException;
    
    List<BrandGuestBookObj> findBrandGuestBookObjsByBrandIDPage(Long brandID, Long guestUserID, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findReBookCountByBrandID(Long brandID);
    List<BrandGuestBook> findBrandGuestBookByBrandID(Long brandID, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandGuestBookCountByBrandIDAll(Long brandID);
    List<BrandGuestBook> findBrandGuestBookByBrandIDReStatus(Long brandID, Integer reStatus, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandGuestBookCountByBrandIDReStatus(Long brandID, Integer reStatus);
    
    List<BrandGuestBook> findBrandGuestBookByBrandIDReStatusContent(Long brandID, Integer reStatus, String content, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandGuestBookCountByBrandIDReStatusContent(Long brandID, Integer reStatus, String content);
    
    List<BrandGuestBook> findBrandGuestBookByBrandIDContent(Long brandID, String content, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandGuestBookCountByBrandIDContent(Long brandID, String content);
}

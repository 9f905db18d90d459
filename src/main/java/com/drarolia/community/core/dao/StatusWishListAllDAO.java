/*
 * Handles insert, delete and listing of StatusWishListAll records within a tableHashId. Both
 * listings are ordered and paged: one covers the whole table and one is bounded by a Long time.
 * The count covers the whole table, with no time bound.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusWishListAll;

import java.util.List;

public interface StatusWishListAllDAO {

    public StatusWishListAll insertStatusWishListAll (StatusWishListAll statusWishListAll);

    public void deleteStatusWishListAllByIDUserID(Integer tableHashId, Long id, Long userID);

    public Integer selectStatusWishListAllsCountAll(Integer tableHashId);

    public List<StatusWishListAll> findStatusWishListAllsAll(Integer tableHashId, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public List<StatusWishListAll> findStatusWishListAllsBeforeTime(Integer tableHashId, Long time, String orderBy, String sort, Integer pageStart, Integer pageSize);
}

/*
 * Declares per-user wish list storage within a tableHashId: insert, delete of one entry by
 * statusID and userID, and a count, an unpaged list and a paged list of a user's entries. All
 * three reads share the tableHashId and userID filter.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusWishList;

import java.util.List;

public interface StatusWishListDAO {

    public StatusWishList insertStatusWishList (StatusWishList statusWishList);

    public void deleteStatusWishListByStatusIDUserID(Integer tableHashId, Long statusID, Long userID);

    public Integer findStatusWishListsCountByUserID(Integer tableHashId, Long userID);

    public List<StatusWishList> findStatusWishListsByUserID(Integer tableHashId, Long userID);

    public List<StatusWishList> findStatusWishListsByUserIDPage(Integer tableHashId, Long userID, String orderBy, String sort, Integer pageStart, Integer pageSize);
}

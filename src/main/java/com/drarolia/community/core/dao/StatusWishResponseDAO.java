/*
 * Stores StatusWishResponse records within a tableHashId, split by an Integer wishType. Responses
 * can be counted and paged either per status or per user, and each count takes the same keys as
 * its page query. A single response can also be fetched for a status and user pair.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusWishResponse;

import java.util.List;

public interface StatusWishResponseDAO {

    public StatusWishResponse insertStatusWishResponse(StatusWishResponse statusWishResponse);

    /**
     * Resolves one response from statusID, userID and wishType taken together.
     */
    public StatusWishResponse findStatusWishResponseByStatusIDUserID(Integer tableHashId, Long statusID, Long userID,
                                                                     Integer wishType);

    public Integer findStatusWishResponseCountByStatusIDWishType(Integer tableHashID, Long statusID, Integer wishType);

    public List<StatusWishResponse> findStatusWishResponsesByStatusIDWishType(Integer tableHashID, Long statusID, Integer wishType, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findStatusWishResponseCountByUserIDWishType(Integer tableHashId, Long userID, Integer wishType);

    public List<StatusWishResponse> findStatusWishResponsesByUserIDWishType(Integer tableHashID, Long userID,
                                                                            Integer wishType, String orderBy, String sort, Integer pageStart, Integer pageSize);

    /**
     * Also keyed by user, status and wishType, this takes the same ordering and paging arguments
     * as the list queries but returns a single StatusWishResponse.
     */
    public StatusWishResponse findStatusWishResponsesByUserIDAndStatusIDWishType(Integer tableHashID, Long userID, Long statusId,
                                                                            Integer wishType, String orderBy, String sort, Integer pageStart, Integer pageSize);
}

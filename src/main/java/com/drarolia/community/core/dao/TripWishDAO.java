/*
 * Declares TripWish storage: create, update, delete by statusId and userId, and lookups by id,
 * statusId, userId and guessType. Several reads return aggregates rather than plain records, such
 * as a list of maps with Integer values, counts, and StatusObj pages.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.TripWish;
import com.drarolia.community.core.vo.StatusObj;

import java.util.List;
import java.util.Map;

public interface TripWishDAO {

    public TripWish createTripWish(TripWish tripWish);

    public TripWish updateTripWish(TripWish tripWish);

    /**
     * Takes sort before orderBy, the reverse of the other DAOs here. The no-argument overload
     * below lists records without a table, an order or paging.
     */
    public List<TripWish> findAllTripWish(Integer tableHashId, String sort, String orderBy, Integer pageStart, Integer pageSize);
    public Integer findTripWishCount();

    public void deleteTripWish(Long statusId, Long userId);

    public List<TripWish> findTripWishByUserId(Long userId);

    public TripWish findTripWishByStatusId(Long statusId);

    public List<Map<String, Integer>> findTopTripWishUser();

    public List<TripWish> findAllTripWish();
    public Integer findTripWishCountByGuessType(Integer guessType);

    public TripWish findTripWishById(Long id);

    public List<TripWish> findTripWishByGuessType(Integer guessType);

    //今日最低
    public List<TripWish> findTripWishLowPrice(Integer tableHashId);

    public List<StatusObj> findTripWishAllPage(Integer pageStart, Integer pageSize);

    public List<TripWish> findWishUserCount();

    public List<TripWish> findTwinCount();

    /**
     * The time bounds here are Strings, while the other DAOs pass Long times.
     */
    public Integer findTripWishCountByFriends(String startTime, String endTime);
}

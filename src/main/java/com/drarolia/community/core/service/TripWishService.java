/*
 * Declares the trip-wish service contract: create and update may throw CommunityException,
 * deletion takes both a wish ID and a user ID, and lookups go by ID, status ID, user or guess
 * type. Several queries return StatusObj rows rather than TripWish entities, and every count comes
 * back as an Integer. Paged methods take a page index and page size, and some also take a sort
 * column and sort order.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.TripWish;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusObj;

import java.util.List;
import java.util.Map;

public interface TripWishService
{
	public TripWish createTripWish( final TripWish obj ) throws CommunityException;

	public TripWish updateTripWish( final TripWish obj ) throws CommunityException;

	/**
	 * Filters by guessType and takes the same sort and paging arguments as findMySupTripWish,
	 * minus the user ID.
	 */
	public List< TripWish > findAllTripWish( final Integer guessType,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	public Integer findTripWishCount();

	/**
	 * The caller must pass the owning user's ID along with the wish ID, and the call can throw
	 * CommunityException.
	 */
	public void deleteTripWish( final Long tripWishId, final Long userId ) throws CommunityException;

	public List< TripWish > findTripWishByUserId( final Long userId );

	public TripWish findTripWishByStatusId( final Long statusId );

	/**
	 * Each map in the result is keyed by String and holds Integer values.
	 */
	public List< Map< String, Integer > > findTopTripWishUser();

	public Integer findTripWishCountByGuessType( final Integer guessType );

	public TripWish findTripWishById( final Long id );

	public List< TripWish > findTripWishByGuessType( final Integer guessType );

	/**
	 * userId is an Integer here, while most other user-ID parameters in this interface are Long.
	 */
	public List< StatusObj > findtripwish( final Integer userId );

	public List< StatusObj > findMySupTripWish( final Long userId,
	        final Integer guessType,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * Takes an Integer userId, like findtripwish, and returns TripWish entities rather than
	 * StatusObj rows.
	 */
	public List< TripWish > findTripWishLowPrice( final Integer userId );

	public List< StatusObj > findUserTripWishSupport( final Long userId );

	public List< StatusObj > findTripWishAllPage( final Integer pageIndex, final Integer pageSize );

	public StatusObj findTripWishStatusByStatusIDUserID( Long statusId, Long userId );

	/**
	 * 查找自己关注用户的旅途愿望单信息
	 * @param userId
	 * @return
	 */
	public List< StatusObj > findFriendTripWish( final Long userId, final Integer pageIndex, final Integer pageSize );

	/**
	 * 根据搜索条件查询旅途愿望状态
	 * @param statusText
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< StatusObj > findTripWishByStatusText( final String statusText, final Integer pageIndex, final Integer pageSize );

	/**
	 * 查询所有旅途愿望用户数
	 */
	public Integer findTripWishUserCount();

	/**
	 * 查询总梦想数
	 * @return
	 */
	public Integer findTwinCount();

	/**
	 * 查询预约状态
	 * @param userId
	 * @param appointId
	 * @return
	 */
	public StatusObj findUserWishByAppointId( final Long userId, final Integer appointId );

	/**
	 * 查询得到最多点赞的旅途愿望
	 * @return
	 */
	public StatusObj findTopTripSupport();

	/**
	 * 查询朋友圈的梦想数量
	 */
	public Integer findTripWishCountByFriends( final String friendsIDArray, final String guessType );

}

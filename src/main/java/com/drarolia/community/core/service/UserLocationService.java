package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserLocation;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Clearing the current flag by user, setting it by ID and user, and updateCurrentUserLocation are
 * three separate calls, and each declares CommunityException. Removal exists both by ID alone and
 * by ID with user ID. Each Page method has a Count method taking the same user ID and location
 * type without sorting or paging.
 */
public interface UserLocationService
{
	/**
	 * 创建
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserLocation createUserLocation( final UserLocation obj ) throws CommunityException;

	/**
	 * 更新
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserLocation updateUserLocation( final UserLocation obj ) throws CommunityException;

	/**
	 * 根据用户ID取消状态
	 * @param userID
	 * @throws CommunityException
	 */
	public void updateSetIsCurrent0ByUserID( final Long userID ) throws CommunityException;

	/**
	 * 根据ID、用户ID设为当前状态
	 * @param id
	 * @param userID
	 * @throws CommunityException
	 */
	public void updateSetIsCurrent1ByIDUserID( final Long id, final Long userID ) throws CommunityException;

	/**
	 * 更新当前用户位置
	 * @param userID
	 * @param locationID
	 * @throws CommunityException
	 */
	public void updateCurrentUserLocation( Long userID, Long locationID ) throws CommunityException;

	/**
	 * 根据ID删除
	 * @param id
	 * @throws CommunityException
	 */
	public void removeUserLocationByID( final Long id ) throws CommunityException;

	/**
	 * 根据ID、用户ID删除
	 * @param id
	 * @param userID
	 * @throws CommunityException
	 */
	public void removeUserLocationByIDUserID( final Long id, final Long userID ) throws CommunityException;

	/**
	 * 根据ID查找
	 * @param id
	 * @return
	 */
	public UserLocation findUserLocationByID( final Long id );

	/**
	 * 根据用户ID、地址类型分页查找
	 * @param userID
	 * @param locationType
	 * @return
	 */
	public List< UserLocation > findUserLocationByUserIDLocationTypePage( final Long userID,
	        final Integer locationType,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 根据用户ID、地址类型查找 总量
	 * @param userID
	 * @param locationType
	 * @return
	 */
	public Integer findUserLocationByUserIDLocationTypeCount( final Long userID, final Integer locationType );

	/**
	 * 分页查找所有
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserLocation > findAll( final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 查找所有数量
	 * @return
	 */
	public Integer findAllCount();
}

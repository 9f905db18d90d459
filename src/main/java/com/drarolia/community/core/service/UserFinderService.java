package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserFinder;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * search returns a raw List, so callers must cast its elements. findAll and findAllCount form the
 * paging and total pair.
 */
public interface UserFinderService
{
	/**
	 * 创建
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserFinder createUserFinder( final UserFinder obj ) throws CommunityException;

	/**
	 * 更新
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserFinder updateUserFinder( final UserFinder obj ) throws CommunityException;

	/**
	 * 根据ID删除
	 * @param id
	 * @throws CommunityException
	 */
	public void removeUserFinderByID( final Long id ) throws CommunityException;

	/**
	 * 查询详情
	 * @param id
	 * @return
	 */
	public UserFinder findUserFinderByID( final Long id );

	/**
	 * 根据对象查询
	 * @param finder
	 * @return
	 */
	public List search( final UserFinder finder );

	/**
	 * 分页查询
	 */
	public List< UserFinder > findAll( final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 统计
	 */
	public Integer findAllCount();

}

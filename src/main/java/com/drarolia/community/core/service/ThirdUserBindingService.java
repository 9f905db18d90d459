package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ThirdUserBinding;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Writes declare CommunityException and lookups do not. The third-type, APPID and account lookup
 * has two forms, one returning a single binding and one returning a list. Lookup by user takes an
 * array of user IDs. findThirdUserBindingAll and findAllCount are the paging and total pair.
 */
public interface ThirdUserBindingService
{
	/**
	 * 添加
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public ThirdUserBinding createThirdUserBinding( final ThirdUserBinding obj ) throws CommunityException;

	/**
	 * 修改
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public ThirdUserBinding updateThirdUserBinding( final ThirdUserBinding obj ) throws CommunityException;

	/**
	 * 删除
	 * @param id
	 * @throws CommunityException
	 */
	public void removeThirdUserBindingByID( final Long id ) throws CommunityException;

	/**
	 * 根据用户ID删除绑定
	 * @param userID
	 * @throws CommunityException
	 */
	public void removeThirdUserBindingByUserID( final Long userID ) throws CommunityException;

	/**
	 * ID 查找
	 * @param id
	 * @return
	 */
	public ThirdUserBinding findThirdUserBindingByID( final Long id );

	/**
	 * 分页查询
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< ThirdUserBinding > findThirdUserBindingAll( final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 查询记录数
	 * @return
	 */
	public Integer findAllCount();

	/**
	 * 根据第三方类型、APPID、第三方帐号查找
	 * @param thirdType
	 * @param appID
	 * @param account
	 * @return
	 */
	public ThirdUserBinding findThirdUserBindingByThirdTypeAppIDAccount( final Integer thirdType, final Integer appID, final String account );

	/**
	 * 根据用户ID查询
	 * @param userID
	 * @return
	 */
	public List< ThirdUserBinding > findThirdUserBindingByUserID( final Long[] userID );

	/**
	 * 根据第三方类型、APPID、第三方帐号查找
	 * @param thirdType
	 * @param appID
	 * @param account
	 * @return
	 */
	public List< ThirdUserBinding > findThirdUserBindingListByThirdTypeAppIDAccount( final Integer thirdType,
	        final Integer appID,
	        final String account );

	/**
	 * 根据第三方类型、第三方帐号、品牌认领申请ID查找
	 * @param thirdType
	 * @param account
	 * @param brandClaimApplicationId
	 * @return
	 */
	public List< ThirdUserBinding > findThirdUserBindingFromBrandClaimApplication( final Integer thirdType,
	        final String account,
	        final Long brandClaimApplicationId );
}

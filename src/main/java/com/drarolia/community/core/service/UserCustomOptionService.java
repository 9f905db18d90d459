package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserCustomOption;
import com.drarolia.community.core.entity.UserCustomOptionItem;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Options and their supplementary items are created through separate calls, and each call declares
 * CommunityException.
 */
public interface UserCustomOptionService
{
	/**
	 * 创建定制详情
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserCustomOption createUserCustomOption( UserCustomOption obj ) throws CommunityException;

	/**
	 * 根据定制商品ID查找详情
	 * @param userGoodsStoreId
	 * @return
	 */
	public List< UserCustomOption > findUserCustomOptionDetailByGoodsID( Long userGoodsStoreId );

	/**
	 * 创建定制详情的补充项选项
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserCustomOptionItem createUserCustomOptionItem( UserCustomOptionItem obj ) throws CommunityException;
}

package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserFavoritShopStore;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;
import java.util.Map;

/**
 * 收藏业务类
 *
 */
public interface UserFavoritShopStoreService
{

	/**
	 * 个人或酒店收藏
	 * @param obj
	 * @param appNo
	 *            1-品牌 2-商品
	 * @return
	 * @throws CommunityException
	 */
	public UserFavoritShopStore createUserFavoritShopStore( final UserFavoritShopStore obj, final int appNo ) throws CommunityException;

	/**
	 * 查收藏数量
	 * @param userId
	 * @return
	 */
	public int findUserFavoritCount( final int userId );

	/**
	 * 取消收藏
	 * @param favoritId
	 * @param userId
	 * @return
	 */
	public int removeFavoritById( final int favoritId, final int userId );

	/**
	 * 取消个人/酒店收藏
	 * @param favoritNo
	 * @param appNo
	 * @return
	 */
	public int removeFavoritsByUserId( final int favoritNo, final int appNo );

	/**
	 * 查询收藏列表 分页
	 * @param queryVo
	 * @return
	 */
	public List< Map< String, Object >> findFavoritShopStoreByUserId( final BaseQueryVo queryVo );

	/**
	 * 查询收藏数量
	 * @param queryVo
	 * @return
	 */
	public int findFavoritShopStoreByUserIdCount( final BaseQueryVo queryVo );

	/**
	 * 查询商户列表   分页
	 * @param queryVo
	 * @return
	 */
	public List< Map< String, Object >> findShopStore( final BaseQueryVo queryVo );

	/**
	 * 查询商户数量
	 * @param queryVo
	 * @return
	 */
	public int findShopStoreCount( final BaseQueryVo queryVo );

}

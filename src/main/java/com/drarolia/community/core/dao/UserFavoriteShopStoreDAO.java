/*
 * Declares storage for a user's favourite shop stores: lookup by user and shop or by record ID,
 * creation, per-user counting and listing, a favourited check, re-favouriting and status updates.
 * Queries returning rows as maps take a BaseQueryVo and each has a count method taking the same
 * object, so a caller can page through results and report the total.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserFavoritShopStore;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;
import java.util.Map;

public interface UserFavoriteShopStoreDAO {
	
	UserFavoritShopStore findFavoritShopByUserIdAndShopId(int userId,
			int shopId);
	
	UserFavoritShopStore findFavoritShopById(int id);
	
	UserFavoritShopStore createUserFavoritShopStore(UserFavoritShopStore userFavoritShopStore);
	
	int findUserFavoritCount(int userId);
	List<UserFavoritShopStore> findUserFavoritList(int userId);
	
	boolean isFavorited(UserFavoritShopStore userFavoritShopStore);
	
	/**
	 * 重新收藏
	 */
	public int favoritAgain(UserFavoritShopStore userFavoritShopStore);
	int updateFavorit(int id);

	/**
	 * Overload of updateFavorit that also takes the status value as an int.
	 */
	int updateFavorit(int id,
			int status);

	List<Map<String, Object>> findFavoritShopStoreByUserId(BaseQueryVo baseQueryVo);

	public int findFavoritShopStoreByUserIdCount(BaseQueryVo baseQueryVo);

	List<Map<String, Object>> findShopStore(BaseQueryVo baseQueryVo);
	public int findShopStoreCount(BaseQueryVo baseQueryVo);
}

/*
 * Persists and queries a user's favourite-shop records through iBATIS mapped statements in the
 * UserFavoritShopStore namespace, using the SqlMapClientTemplate that Spring's
 * SqlMapClientDaoSupport supplies. Most methods pass one argument straight through: an entity, a
 * BaseQueryVo or a boxed id. The two-key lookup and update first pack userId and shopId into a
 * map. The list and count queries both take a BaseQueryVo, so one query object can drive a page
 * and its total. No state is kept between calls.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserFavoriteShopStoreDAO;
import com.drarolia.community.core.entity.UserFavoritShopStore;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserFavoritShopStoreIbatisDAO extends
		SqlMapClientDaoSupport implements UserFavoriteShopStoreDAO {

	/**
	 * Returns the same instance it was passed, not a fresh read from the database, and the
	 * insert's return value is ignored.
	 */
	public UserFavoritShopStore createUserFavoritShopStore(
			UserFavoritShopStore userFavoritShopStore) {
		super.getSqlMapClientTemplate().insert(
				"UserFavoritShopStore.createUserFavoritShopStore",
				userFavoritShopStore);
		return userFavoritShopStore;
	}

	public UserFavoritShopStore findFavoritShopById(int id) {
		return (UserFavoritShopStore) super.getSqlMapClientTemplate()
				.queryForObject(
						"UserFavoritShopStore.findFavoritShopById", new Integer(id));
	}
	
	public UserFavoritShopStore findFavoritShopByUserIdAndShopId(int userId, int shopId) {
		// The keys userId and shopId must match the names the mapped statement reads, and the int
		// arguments are autoboxed into the Integer map.
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("userId", userId);
		map.put("shopId", shopId);
		return (UserFavoritShopStore) super.getSqlMapClientTemplate()
				.queryForObject(
						"UserFavoritShopStore.findFavoritShopByUserIdAndShopId", map);
	}

	public List<Map<String, Object>> findFavoritShopStoreByUserId(BaseQueryVo vo) {
		List<Map<String, Object>> result = super.getSqlMapClientTemplate()
				.queryForList("UserFavoritShopStore.findFavoritShopStoreByUserId",vo);
		return result;
	}

	/**
	 * Returns the number of rows the update affected, so 0 means nothing was updated.
	 */
	public int updateFavorit(int id) {
		return super.getSqlMapClientTemplate().update("UserFavoritShopStore.updateFavorit",
				new Integer(id));
	}
	
	
	/**
	 * Gives the same kind of row count as the id overload, but matches on the userId/shopId pair
	 * through a different statement.
	 */
	public int updateFavorit(int userId, int shopId) {
		
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("userId", userId);
		map.put("shopId", shopId);
		return super.getSqlMapClientTemplate().update("UserFavoritShopStore.updateFavoritByUserId",
				map);
	}

	public int findFavoritShopStoreByUserIdCount(BaseQueryVo vo) {
		// The mapped statement must return a number, because the Integer is unboxed straight to
		// int.
		return (Integer)super.getSqlMapClientTemplate().queryForObject("UserFavoritShopStore.findFavoritShopStoreByUserIdCount",
				vo);
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> findShopStore(BaseQueryVo vo) {
		List<Map<String, Object>> result = super.getSqlMapClientTemplate()
		.queryForList("UserFavoritShopStore.findShopStore",vo);
		
		return result;
	}

	public int findShopStoreCount(BaseQueryVo vo) {
		return (Integer)super.getSqlMapClientTemplate().queryForObject("UserFavoritShopStore.findShopStoreCount",
				vo);
	}

	@Override
	public int findUserFavoritCount(int userId) {
		return (Integer)super.getSqlMapClientTemplate().queryForObject("UserFavoritShopStore.findUserFavoritCount",
				userId);
	}

	@Override
	public List<UserFavoritShopStore> findUserFavoritList(int userId) {
		return super.getSqlMapClientTemplate().queryForList("UserFavoritShopStore.findUserFavoritList",
				userId);
		
	}

	@Override
	public int favoritAgain(UserFavoritShopStore userFavoritShopStore) {
		
		return super.getSqlMapClientTemplate().update("UserFavoritShopStore.favoritAgain",
				userFavoritShopStore);
	}

	@Override
	public boolean isFavorited(UserFavoritShopStore userFavoritShopStore) {
		// Any positive count means favourited: a count of 2 yields true and 0 yields false.
		int count3 = (Integer)super.getSqlMapClientTemplate().queryForObject("UserFavoritShopStore.isFavorited",
				userFavoritShopStore);
		if(count3>0){
			return true;
		}
		return false;
	}

}

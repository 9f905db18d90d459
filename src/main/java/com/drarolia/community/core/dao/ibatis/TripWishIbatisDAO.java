/*
 * Reads and writes TripWish rows through iBATIS statements in the TripWish namespace, using the
 * template inherited from SqlMapClientDaoSupport. Queries filter by guessType, status id, user id
 * or a pair of friend strings, or page with offset and limit. findTopTripWishUser hands back each
 * row as a map. Count methods turn a null query result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TripWishDAO;
import com.drarolia.community.core.entity.TripWish;
import com.drarolia.community.core.vo.StatusObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TripWishIbatisDAO extends SqlMapClientDaoSupport implements TripWishDAO{
	@Override
	public TripWish createTripWish(TripWish wish) {
		getSqlMapClientTemplate().insert("TripWish.insert", wish);
		// Returns the same instance that was passed in.
		return wish;
	}

	@Override
	public TripWish updateTripWish(TripWish wish) {
		getSqlMapClientTemplate().update("TripWish.update", wish);
		return wish;
	}
	@Override
	public List<TripWish> findAllTripWish(Integer guessType,
			String orderBy, String ascOrDesc, Integer begin, Integer limitCount) {
		Map map = new HashMap();
		map.put("guessType", guessType);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		// A null begin is sent as null here, not replaced with 0 as the ThirdSync and
		// ThirdUserBinding paging methods do.
		map.put("offset", begin);
		map.put("limit", limitCount);
		return (List<TripWish>) getSqlMapClientTemplate().queryForList("TripWish.selectsAll", map);
	}

	@Override
	public Integer findTripWishCount() {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("TripWish.selectAllCount");
		// A null count becomes 0.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public void deleteTripWish(Long statusId, Long userId) {
		Map map = new HashMap();
		// The statement receives statusId and userId together; these key names are case-sensitive
		// and must match the mapping.
		map.put("statusId", statusId);
		map.put("userId", userId);
		getSqlMapClientTemplate().delete("TripWish.deleteByID", map);
	}

	@Override
	public List<TripWish> findTripWishByUserId(Long userId) {
		return (List<TripWish>) getSqlMapClientTemplate().queryForList("TripWish.findByUserId", userId);
	}
	@Override
	public TripWish findTripWishByStatusId(Long statusId) {
		return (TripWish) getSqlMapClientTemplate().queryForObject("TripWish.findByStatusId", statusId);
	}

	@Override
	public List<Map<String, Integer>> findTopTripWishUser() {
		// Each row comes back as a map from column to value. The cast to Integer values is
		// unchecked, so a column of another type only fails with ClassCastException when a caller
		// reads it as Integer.
		List<Map<String, Integer>> list =  (List<Map<String, Integer>>) getSqlMapClientTemplate().queryForList("TripWish.findUserCount");
		return list;
	}

	@Override
	public List<TripWish> findAllTripWish() {
		// No paging or filter is applied: every row the findAllWish statement selects is loaded
		// into memory at once.
		return (List<TripWish>) getSqlMapClientTemplate().queryForList("TripWish.findAllWish");
	}

	@Override
	public Integer findTripWishCountByGuessType(Integer guessType) {
		Map map = new HashMap();
		map.put("guessType", guessType);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("TripWish.selectAllCountByGuessType", map);
		// A null count for the given guessType becomes 0.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public TripWish findTripWishById(Long id) {
		return (TripWish) getSqlMapClientTemplate().queryForObject("TripWish.selectByID", id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<TripWish> findTripWishByGuessType(Integer guessType) {
		// guessType is passed bare, not wrapped in a map, so the statement sees it as its single
		// parameter.
		return getSqlMapClientTemplate().queryForList("TripWish.selectTripWishByGuessType", guessType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<TripWish> findTripWishLowPrice(Integer guessType) {
		return (List<TripWish>)getSqlMapClientTemplate().queryForList("TripWish.selectLowPrice",guessType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<StatusObj> findTripWishAllPage(Integer begin,
			Integer limitCount) {
		Map map = new HashMap();
		// begin and limitCount go in unchanged, nulls included. The rows are typed StatusObj, so
		// the selectTripWishAllPage result mapping decides the row type.
		map.put("offset", begin);
		map.put("limit", limitCount);
		return (List<StatusObj>)getSqlMapClientTemplate().queryForList("TripWish.selectTripWishAllPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<TripWish> findWishUserCount() {
		return (List<TripWish>)getSqlMapClientTemplate().queryForList("TripWish.selectTripWishuUser");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<TripWish> findTwinCount() {
		return (List<TripWish>)getSqlMapClientTemplate().queryForList("TripWish.selectTwinCount");
	}

	@Override
	public Integer findTripWishCountByFriends(String atOneSinaFriend,
			String atTwoSinaFriend) {
		Map map = new HashMap();
		map.put("atOneSinaFriend", atOneSinaFriend);
		// Both friend strings are always put, even when null.
		map.put("atTwoSinaFriend", atTwoSinaFriend);

		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("TripWish.selectByFriends",map);
		// A null count becomes 0.
		return count == null ?0:count.intValue();
	}
	
}

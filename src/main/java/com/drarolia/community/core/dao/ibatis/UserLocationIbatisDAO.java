/*
 * Stores and queries UserLocation rows through the UserLocation iBATIS statements. Insert and
 * update pass the entity and return it; the other methods pass a bare id or a fresh map whose keys
 * the mapped statement reads. The two isCurrent updates are separate statements, so any pairing of
 * them, their order and any transaction around them rest with the caller. Paged lists come with
 * matching counts that turn null into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserLocationDAO;
import com.drarolia.community.core.entity.UserLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserLocationIbatisDAO extends SqlMapClientDaoSupport implements UserLocationDAO {

	@Override
	public UserLocation insertUserLocation(UserLocation userLocation) {
		super.getSqlMapClientTemplate().insert("UserLocation.insert", userLocation);
		return userLocation;
	}

	@Override
	public UserLocation updateUserLocation(UserLocation userLocation) {
		super.getSqlMapClientTemplate().update("UserLocation.update", userLocation);
		return userLocation;
	}

	/**
	 * Only userID is passed, as a bare Long, so the statement reads it as its sole parameter, and
	 * the row count is discarded.
	 */
	@Override
	public void updateSetIsCurrent0ByUserID(Long userID) {
		super.getSqlMapClientTemplate().update("UserLocation.updateSetIsCurrent0ByUserID", userID);
	}

	@Override
	public void updateSetIsCurrent1ByIDUserID(Long id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("userID", userID);
		super.getSqlMapClientTemplate().update("UserLocation.updateSetIsCurrent1ByIDUserID", map);
	}

	/**
	 * Deletes by id alone; the variant below adds userID to the match keys.
	 */
	@Override
	public void deleteUserLocationByID(Long id) {
		super.getSqlMapClientTemplate().delete("UserLocation.deleteByID", id);
	}

	@Override
	public void deleteUserLocationByIDUserID(Long id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("userID", userID);
		super.getSqlMapClientTemplate().delete("UserLocation.deleteByIDUserID", map);
	}

	@Override
	public UserLocation findUserLocationByID(Long id) {
		return (UserLocation) super.getSqlMapClientTemplate().queryForObject("UserLocation.selectByID", id);
	}

	/**
	 * Pair this with findUserLocationByUserIDLocationTypeCount, using the same userID and
	 * locationType, to get the total for this page set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UserLocation> findUserLocationByUserIDLocationTypePage(Long userID,Integer locationType,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("locationType", locationType);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("UserLocation.selectsByUserIDLocationTypePage", map);
	}

	/**
	 * A null result from the statement becomes 0 rather than being returned as null.
	 */
	@Override
	public Integer findUserLocationByUserIDLocationTypeCount(Long userID,
			Integer locationType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("locationType", locationType);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserLocation.selectByUserIDLocationTypeCount", map);
		return (result == null ? 0 : result);
	}

	/**
	 * No filter keys are sent here, only the sorting and paging keys.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UserLocation> findAll(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("UserLocation.selectsAll", map);
	}

	/**
	 * Uses the no-parameter form of queryForObject, and a null result becomes 0.
	 */
	@Override
	public Integer findAllCount() {
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserLocation.selectAllCount");
		return (result == null ? 0 : result);
	}

}

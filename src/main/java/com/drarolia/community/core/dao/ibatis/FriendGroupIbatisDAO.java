/*
 * Stores and reads FriendGroup rows through Spring's iBATIS template. Except for insert and
 * update, every method puts tableHashID into its parameter map next to the row keys, so the mapped
 * statement gets both. The list and count by userID take the same keys, and a null count becomes
 * 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.FriendGroupDAO;
import com.drarolia.community.core.entity.FriendGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FriendGroupIbatisDAO extends SqlMapClientDaoSupport implements FriendGroupDAO {

	public FriendGroup insertFriendGroup(FriendGroup friendGroup) {
		getSqlMapClientTemplate().insert("FriendGroup.insert", friendGroup);
		return friendGroup;
	}

	public FriendGroup updateFriendGroup(FriendGroup friendGroup) {
		getSqlMapClientTemplate().update("FriendGroup.update", friendGroup);
		return friendGroup;
	}

	/**
	 * Deletes by id and userID together, so an id is matched only together with the userID given.
	 */
	public void deleteFriendGroupByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);		
		getSqlMapClientTemplate().delete("FriendGroup.deleteByIDuserID", map);
	}

	public FriendGroup findFriendGroupByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		return (FriendGroup) getSqlMapClientTemplate().queryForObject("FriendGroup.selectByIDUserID", map);
	}

	/**
	 * Returns every group of the user with no paging keys, so the list size can be large.
	 */
	public List<FriendGroup> findFriendGroupsByUserID(Integer tableHashID, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);		
		return getSqlMapClientTemplate().queryForList("FriendGroup.selectsByUserID",map);
	}
	

	
	/**
	 * Takes the same keys as findFriendGroupsByUserID and so counts the rows that list would
	 * return; null becomes 0.
	 */
	public Integer findFriendGroupByUserIDCount(Integer tableHashID, Long userID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("FriendGroup.selectByUserIDCount", map);
		return count == null ? 0 : count;
	}
}

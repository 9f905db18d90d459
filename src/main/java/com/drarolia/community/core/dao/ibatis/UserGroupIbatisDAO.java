/*
 * Maintains a user's UserGroup rows through the UserGroup iBATIS statements. Insert and update
 * pass the entity; every other method builds a fresh map of tableHashID and userID plus whatever
 * extra keys its statement reads. Lookups come as a single row, a paged list or a count, and each
 * count or maximum maps a null result to 0. findUserGroupByUserIDPage pairs with
 * findUserGroupByUserIDCount, and findUserGroupVoByUserIDAttentionUserIDPage pairs with
 * findUserGroupByUserIDAttentionUserIDCount, when the same keys are passed to both.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserGroupDAO;
import com.drarolia.community.core.entity.UserGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserGroupIbatisDAO extends SqlMapClientDaoSupport implements UserGroupDAO {

	@Override
	public UserGroup insertUserGroup(UserGroup userGroup) {
		super.getSqlMapClientTemplate().insert("UserGroup.insert", userGroup);
		return userGroup;
	}

	@Override
	public UserGroup updateUserGroup(UserGroup userGroup) {
		super.getSqlMapClientTemplate().update("UserGroup.update", userGroup);
		return userGroup;
	}

	/**
	 * The delete's affected-row count is discarded, so a non-matching id and userID pair passes
	 * silently.
	 */
	@Override
	public void deleteUserGroup(Integer tableHashID, String id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		super.getSqlMapClientTemplate().delete("UserGroup.deleteByIDUserID", map);
	}

	/**
	 * Returns null when no row matches. More than one match makes queryForObject throw.
	 */
	@Override
	public UserGroup findUserGroupByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		return (UserGroup) super.getSqlMapClientTemplate().queryForObject("UserGroup.selectByIDUserID", map);
	}

	/**
	 * When the statement yields null, the result is 0. For example, a caller adding 1 to the
	 * result then gets 1 rather than a NullPointerException.
	 */
	@Override
	public Integer findMaxOrderByUserID(Integer tableHashID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserGroup.selectMaxOrderByUserID", map);
		return (result == null ? 0 : result);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroup> findUserGroupByUserIDPage(Integer tableHashID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("UserGroup.selectsByUserIDPage", map);
	}

	/**
	 * Null becomes 0, so the result is never null.
	 */
	@Override
	public Integer findUserGroupByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserGroup.selectByUserIDCount", map);
		return (result == null ? 0 : result);
	}

	/**
	 * The method is declared as List<UserGroup>, but the unchecked cast means the elements have
	 * whatever class the mapped statement produces.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroup> findUserGroupVoByUserIDAttentionUserID(
			Integer tableHashID, Long userID, Long attentionUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		return super.getSqlMapClientTemplate().queryForList("UserGroup.selectsVoByUserIDAttentionUserID", map);
	}

	/**
	 * This is the paged form of the method above: it adds orderBy, ascOrDesc, offset and limit to
	 * the same three keys.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroup> findUserGroupVoByUserIDAttentionUserIDPage(Integer tableHashID, Long userID, Long attentionUserID, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("UserGroup.selectsVoByUserIDAttentionUserIDPage", map);
	}

	/**
	 * Gives the count for the paged attention-user query, and a null from the statement becomes 0.
	 */
	@Override
	public Integer findUserGroupByUserIDAttentionUserIDCount(Integer tableHashID, Long userID, Long attentionUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserGroup.selectByUserIDAttentionUserIDCount", map);
		return (result == null ? 0 : result);
	}
	
}

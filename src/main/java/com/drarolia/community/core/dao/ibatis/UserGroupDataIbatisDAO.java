/*
 * Reads and writes UserGroupData rows through the UserGroupData iBATIS statements, keying each
 * call by tableHashID plus user and group identifiers. Insert and update pass the entity itself;
 * every other method packs its arguments into a fresh HashMap whose keys the mapped statement
 * reads by name. The lookups come in list, page and count forms. A caller can fetch one page with
 * findUserGroupDataByUserIDUserGroupIDPage, or its Vo variant, and size the pager with
 * findUserGroupDataByUserIDUserGroupIDCount, passing the same tableHashID, userID and userGroupID
 * to both. Counts turn a null result into 0, and nothing is cached between calls.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserGroupDataDAO;
import com.drarolia.community.core.entity.UserGroupData;
import com.drarolia.community.core.vo.UserGroupDataVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserGroupDataIbatisDAO extends SqlMapClientDaoSupport implements UserGroupDataDAO {

	/**
	 * Returns the argument itself rather than reloading the stored row.
	 */
	@Override
	public UserGroupData insertUserGroupData(UserGroupData userGroupData) {
		super.getSqlMapClientTemplate().insert("UserGroupData.insert", userGroupData);
		return userGroupData;
	}

	@Override
	public UserGroupData updateUserGroupData(UserGroupData userGroupData) {
		super.getSqlMapClientTemplate().update("UserGroupData.update", userGroupData);
		return userGroupData;
	}

	/**
	 * Deletes by string id plus userID. The delete's row count is discarded, so callers cannot
	 * tell whether anything matched.
	 */
	@Override
	public void deleteUserGroupDataByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		super.getSqlMapClientTemplate().delete("UserGroupData.deleteByIDUserID", map);
	}

	/**
	 * No userGroupID is passed here, unlike the method below, so only tableHashID, userID and
	 * attentionUserID reach the statement.
	 */
	@Override
	public void deleteUserGroupDataByUserIDAttentionUserID(Integer tableHashID, Long userID, Long attentionUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		super.getSqlMapClientTemplate().delete("UserGroupData.deleteByUserIDAttentionUserID", map);
	}

	/**
	 * This is the narrowest of the three deletes: it adds userGroupID to the userID and
	 * attentionUserID keys of the method above.
	 */
	@Override
	public void deleteUserGroupDataByUserIDAttentionUserIDUserGroupID(Integer tableHashID, Long userID, Long attentionUserID, String userGroupID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		map.put("userGroupID", userGroupID);
		super.getSqlMapClientTemplate().delete("UserGroupData.deleteByUserIDAttentionUserIDUserGroupID", map);
	}

	/**
	 * Returns null when nothing matches. If the statement yields more than one row, queryForObject
	 * throws rather than picking one.
	 */
	@Override
	public UserGroupData findUserGroupDataByUserGroupIDUserIDAttentionUserID(Integer tableHashID, String userGroupID, Long userID, Long attentionUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userGroupID", userGroupID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		return (UserGroupData) super.getSqlMapClientTemplate().queryForObject("UserGroupData.selectsByUserGroupIDUserIDAttentionUserID", map);
	}

	@Override
	public UserGroupData findUserGroupDataByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		return (UserGroupData) super.getSqlMapClientTemplate().queryForObject("UserGroupData.selectByIDUserID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroupData> findUserGroupDataByUserGroupIDUserID(Integer tableHashID, String userGroupID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("userGroupID", userGroupID);
		return super.getSqlMapClientTemplate().queryForList("UserGroupData.selectsByUserGroupIDUserID", map);
	}

	/**
	 * Returns bare attentionUserID values rather than entities. The cast to List<Long> relies on
	 * the statement's result type, and the unchecked suppression hides that cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Long> findAttentionUserIDsByUserGroupIDUserID(Integer tableHashID, String userGroupID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("userGroupID", userGroupID);
		return super.getSqlMapClientTemplate().queryForList("UserGroupData.selectAttentionUserIDsByUserGroupIDUserID", map);
	}

	/**
	 * Uses the same parameter map as the Vo variant below but returns UserGroupData entities. The
	 * two methods differ only in statement id and declared result type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroupData> findUserGroupDataByUserIDUserGroupIDPage(Integer tableHashID, Long userID, String userGroupID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("userGroupID", userGroupID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("UserGroupData.selectsByUserIDUserGroupIDPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroupDataVo> findUserGroupDataVoByUserIDUserGroupIDPage(
			Integer tableHashID, Long userID, String userGroupID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("userGroupID", userGroupID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("UserGroupData.selectVosByUserIDUserGroupIDPage", map);
	}

	/**
	 * Counts by tableHashID and userID alone, with no group key, and a null from the statement
	 * becomes 0.
	 */
	@Override
	public Integer findUserGroupDataByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserGroupData.selectByUserIDCount", map);
		return (result == null ? 0 : result);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserGroupData> findUserGroupDataByUserIDAttentionUserID(Integer tableHashID, Long userID, Long attentionUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		return super.getSqlMapClientTemplate().queryForList("UserGroupData.selectsByUserIDAttentionUserID", map);
	}

	/**
	 * Gives the total for the group-filtered page queries above. Pass the same tableHashID, userID
	 * and userGroupID so the page and its total agree.
	 */
	@Override
	public Integer findUserGroupDataByUserIDUserGroupIDCount(Integer tableHashID, Long userID, String userGroupID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("userGroupID", userGroupID);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserGroupData.selectByUserIDUserGroupIDCount", map);
		return (result == null ? 0 : result);
	}

	/**
	 * Null becomes 0, so a caller can test the result with > 0 without a null check.
	 */
	@Override
	public Integer findUserGroupDataByUserIDAttentionUserIDCount(Integer tableHashID, Long userID, Long attentionUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("attentionUserID", attentionUserID);
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserGroupData.selectByUserIDAttentionUserIDCount", map);
		return (result == null ? 0 : result);
	}

	/**
	 * The attentionUserIDs list goes into the map as a single entry, so the statement receives the
	 * whole list under that key. The result is a list of Long ids, which is empty when nothing
	 * matches.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Long> findAttentionUserIDByUserGroupIDUserIDAttentionUserIDs(Integer tableHashID, String userGroupID, Long userID, List<Long> attentionUserIDs) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userGroupID", userGroupID);
		map.put("userID", userID);
		map.put("attentionUserIDs", attentionUserIDs);
		return super.getSqlMapClientTemplate().queryForList("UserGroupData.selectAttentionUserIDByUserGroupIDUserIDAttentionUserIDs", map);
	}
	
}

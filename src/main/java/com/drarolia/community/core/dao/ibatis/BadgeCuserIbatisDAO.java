/*
 * Manages BadgeCuser rows through the BadgeCuser mapped statements. Every call except insert and
 * update passes tableHashID, together with the user and badge keys, in one map. A user's badges
 * are read either as a single row, by id or by type and brand, or as a page paired with a count
 * built from the same two keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BadgeCuserDAO;
import com.drarolia.community.core.entity.BadgeCuser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BadgeCuserIbatisDAO extends SqlMapClientDaoSupport implements BadgeCuserDAO {

	@Override
	public BadgeCuser insertBadgeCuser(BadgeCuser item) {
		this.getSqlMapClientTemplate().insert("BadgeCuser.insert", item);
		// The same instance is returned after the insert.
		return item;
	}

	@Override
	public BadgeCuser updateBadgeCuser(BadgeCuser item) {
		this.getSqlMapClientTemplate().update("BadgeCuser.update", item);
		return item;
	}

	@Override
	public void deleteBadgeCuserByIDUserID(Integer tableHashID, String id, Long userID) {
		// A row is deleted only by matching tableHashID, id and userID together.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		params.put("userID", userID);
		this.getSqlMapClientTemplate().delete("BadgeCuser.deleteByIDUserID", params);
	}

	@Override
	public BadgeCuser findBadgeCuserByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		params.put("userID", userID);
		// The result is null when no row matches all three values.
		return (BadgeCuser)this.getSqlMapClientTemplate().queryForObject("BadgeCuser.selectByIDUserID", params);
	}
	
	@Override
	public BadgeCuser findBadgeCuserByTypeIDBrandIDUserID(Integer tableHashID, Integer typeID, Long brandID, Long userID) {
		// Here the lookup uses typeID and brandID instead of the id. It returns null when nothing
		// matches and throws if several rows do.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("typeID", typeID);
		params.put("brandID", brandID);
		params.put("userID", userID);
		return (BadgeCuser)this.getSqlMapClientTemplate().queryForObject("BadgeCuser.selectByTypeIDBrandIDUserID", params);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<BadgeCuser> findBadgeCuserByUserIDPage(Integer tableHashID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// tableHashID and userID are the filter, and sort field, direction, offset and limit pass
		// through unchanged. For example, offset 0 with limit 20 asks for the first twenty rows.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("BadgeCuser.selectsByUserIDPage", params);
	}
	
	@Override
	public Integer findBadgeCuserByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// The count uses the same tableHashID and userID keys as the page query, and a null count
		// becomes 0.
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("BadgeCuser.selectByUserIDCount", params);
		return count==null ? 0 : count;
	}

}

/*
 * Records and queries visits between users through iBatis statements in the RecentVisit namespace.
 * Every method except insert and update sends a tableHashID, and most listing methods also send a
 * direction flag beside a user id or a visited user id. Paged lists by userID and by visitUserID
 * each have a count method with the same filter keys, so a caller reads one page and the total
 * with matching filters. Counts turn a null result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.RecentVisitDAO;
import com.drarolia.community.core.entity.RecentVisit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class RecentVisitIbatisDAO extends SqlMapClientDaoSupport implements
		RecentVisitDAO {

	@Override
	public RecentVisit insertRecentVisit(RecentVisit recentVisit) {
		// The argument itself is returned; the template's insert result is not read.
		getSqlMapClientTemplate().insert("RecentVisit.insert", recentVisit);
		return recentVisit;
	}

	@Override
	public RecentVisit updateRecentVisit(RecentVisit recentVisit) {
		getSqlMapClientTemplate().update("RecentVisit.update", recentVisit);
		return recentVisit;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void deleteRecentVisitByID(Integer tableHashID, String ID) {
		// The String id is matched together with tableHashID.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("id", ID);
		getSqlMapClientTemplate().delete("RecentVisit.deleteByID",
				params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void deleteRecentVisitByUserID(Integer tableHashID, Long userID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		getSqlMapClientTemplate().delete("RecentVisit.deleteByUserID",
				params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void deleteRecentVisitByIds(Integer tableHashID, List ids) {
		// The ids list goes in unchanged as a raw List; its element type and how it expands are
		// set by the mapped statement.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("ids", ids);
		getSqlMapClientTemplate().delete("RecentVisit.deleteByIds",
				params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public RecentVisit findRecentVisitByID(Integer tableHashID, String ID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("id", ID);
		return (RecentVisit) getSqlMapClientTemplate().queryForObject(
				"RecentVisit.selectByID", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<RecentVisit> findAll(Integer tableHashID, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		// This lists across all users, filtered only by tableHashID, with caller-given order and
		// paging.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("RecentVisit.selectsAll", params);
	}
	
	@Override
	public Integer findAllCount(Integer tableHashID) {
		// tableHashID is passed directly as the parameter object, not in a map, so the statement
		// reads it as a bare value.
		Integer counts = (Integer) getSqlMapClientTemplate().queryForObject("RecentVisit.selectAllCount",tableHashID);
		if(counts==null) counts=0;
		return counts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RecentVisit> findRecentVisitByUserIDVisitUserID(
			Integer tableHashID, Integer direction, Long userID,
			Long visitUserID) {
		// Both user ids and the direction filter the rows; no paging keys are sent, so every match
		// comes back.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("direction", direction);
		params.put("userID", userID);
		params.put("visitUserID", visitUserID);
		return getSqlMapClientTemplate().queryForList(
				"RecentVisit.selectsByUserIDVisitUserID", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RecentVisit> findRecentVisitByUserIDPage(Integer tableHashID,
			Integer direction, Long userID, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		// offset and limit are passed through unchecked; paging happens in the statement.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("direction", direction);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList(
				"RecentVisit.selectsByUserIDPage", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RecentVisit> findRecentVisitVoByUserIDPage(Integer tableHashID,
			Integer direction, Long userID, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		// This takes the same keys as findRecentVisitByUserIDPage but runs a different statement;
		// because queryForList returns a raw list, the element type is not checked by the compiler
		// and follows that statement's result mapping.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("direction", direction);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList(
				"RecentVisit.selectsVoByUserIDPage", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findRecentVisitByUserIDCount(Integer tableHashID,
			Integer direction, Long userID) {
		// This takes the same tableHashID, direction and userID as findRecentVisitByUserIDPage,
		// without order or paging, so the total matches those pages.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("direction", direction);
		params.put("userID", userID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"RecentVisit.selectByUserIDCount", params);
		if(count == null) count = 0;
		return count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RecentVisit> findRecentVisitByVisitUserIDPage(
			Integer tableHashID, Integer direction, Long visitUserID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// This mirrors the userID page query, filtering on visitUserID instead.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("direction", direction);
		params.put("visitUserID", visitUserID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList(
				"RecentVisit.selectsByVisitUserIDPage", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findRecentVisitByVisitUserIDCount(Integer tableHashID,
			Integer direction, Long visitUserID) {
		// This pairs with findRecentVisitByVisitUserIDPage; a null result becomes 0.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("direction", direction);
		params.put("visitUserID", visitUserID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"RecentVisit.selectByVisitUserIDCount", params);
		if(count == null) count = 0;
		return count;
	}

}

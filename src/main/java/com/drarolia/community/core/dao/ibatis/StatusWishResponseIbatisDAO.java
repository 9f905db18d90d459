/*
 * Records and looks up StatusWishResponse rows via the StatusWishResponse SQL map. Lookups are
 * keyed on tableHashID plus a status ID, a user ID or both, together with a wish type; the paged
 * list methods add sort and paging keys, and the count methods carry the same filters without
 * paging so a caller can pair a total with a page. Two methods return a single response through
 * queryForObject and yield null when no row matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusWishResponseDAO;
import com.drarolia.community.core.entity.StatusWishResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusWishResponseIbatisDAO extends SqlMapClientDaoSupport implements StatusWishResponseDAO {

	@Override
	public StatusWishResponse insertStatusWishResponse(StatusWishResponse statusWishResponse) {
		// The argument itself is returned after the insert.
		this.getSqlMapClientTemplate().insert("StatusWishResponse.insert",statusWishResponse);
		return statusWishResponse;
	}

	@Override
	public StatusWishResponse findStatusWishResponseByStatusIDUserID(Integer tableHashid,Long statusID, Long userID,Integer wishType) {
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("tableHashID", tableHashid);
		paraMap.put("statusID", statusID);
		paraMap.put("userID", userID);
		// The wish type is stored under "direction" here, while every other method in this class
		// uses "wishType"; the key follows what selectByStatusIDUserID reads.
		paraMap.put("direction", wishType);
		StatusWishResponse result = (StatusWishResponse) this.getSqlMapClientTemplate().queryForObject(
				"StatusWishResponse.selectByStatusIDUserID", paraMap);
		// Both branches of the conditional return result unchanged, so a missing row comes back as
		// null.
		return result == null ? null : result;
	}

	@Override
	public Integer findStatusWishResponseCountByStatusIDWishType(Integer tableHashid,Long statusID, Integer wishType) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusID", statusID);
		selParamMap.put("wishType", wishType);
		Integer occur = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusWishResponse.selectCountByStatusIDWishType",selParamMap);
		// A null count is reported as 0.
		return occur == null ? 0 : occur.intValue();
	}

	@Override
	public List<StatusWishResponse> findStatusWishResponsesByStatusIDWishType(Integer tableHashid,Long statusID, Integer wishType, String orderBy,
			String ascOrderBy, Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusID", statusID);
		selParamMap.put("wishType", wishType);
		selParamMap.put("orderBy", orderBy);
		// ascOrderBy is stored under "ascOrdesc", the key the page statement reads.
		selParamMap.put("ascOrdesc", ascOrderBy);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		List<StatusWishResponse> result = this.getSqlMapClientTemplate().queryForList("StatusWishResponse.selectsByStatusIDWishTypePage",selParamMap);
		return result;
	}

	@Override
	public Integer findStatusWishResponseCountByUserIDWishType(Integer tableHashid,Long userID, Integer wishType) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("userID", userID);
		selParamMap.put("wishType", wishType);
		// Same shape as the status-based count but filtered by user ID instead of status ID; null
		// again becomes 0.
		Integer occur = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusWishResponse.selectCountByUserIDWishType",selParamMap);
		return occur == null ? 0 : occur.intValue();
	}

	@Override
	public List<StatusWishResponse> findStatusWishResponsesByUserIDWishType(Integer tableHashid,Long userID, Integer wishType, String orderBy,
			String ascOrderBy, Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("userID", userID);
		selParamMap.put("wishType", wishType);
		selParamMap.put("orderBy", orderBy);
		selParamMap.put("ascOrdesc", ascOrderBy);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		// Mirrors the status-based page query with the user ID in place of the status ID.
		List<StatusWishResponse> result = this.getSqlMapClientTemplate().queryForList("StatusWishResponse.selectsByUserIDWishTypePage",selParamMap);
		return result;
		}

	@Override
	public StatusWishResponse findStatusWishResponsesByUserIDAndStatusIDWishType(Integer tableHashid,Long userID, Long statusID,
			Integer wishType, String orderBy, String ascOrderBy, Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("userID", userID);
		selParamMap.put("statusID", statusID);
		selParamMap.put("wishType", wishType);
		selParamMap.put("orderBy", orderBy);
		selParamMap.put("ascOrdesc", ascOrderBy);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		// queryForObject returns null for no rows and throws when the statement yields more than
		// one, so the filters, sort and paging keys must narrow the match to a single row.
		StatusWishResponse result = (StatusWishResponse) this.getSqlMapClientTemplate().queryForObject("StatusWishResponse.selectsByUserIDAndStatusIDWishTypePage",selParamMap);
		return result == null ? null : result;
	}
	}

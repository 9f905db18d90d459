/*
 * Manages recommended entries through iBatis statements in the Recommended namespace. Single-row
 * operations work by Long id, and a paged query filters by type and a begin and end time. The page
 * query and the count query take the same three filter keys, so the count gives the total for
 * those pages.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.RecommendedDAO;
import com.drarolia.community.core.entity.Recommended;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class RecommendedIbatisDAO extends SqlMapClientDaoSupport implements
		RecommendedDAO {

	@Override
	public Recommended insertRecommended(Recommended recommended) {
		getSqlMapClientTemplate().insert("Recommended.insert", recommended);
		return recommended;
	}

	@Override
	public Recommended updateRecommended(Recommended recommended) {
		getSqlMapClientTemplate().update("Recommended.update", recommended);
		return recommended;
	}

	@Override
	public void deleteRecommendedByID(Long ID) {
		getSqlMapClientTemplate().delete("Recommended.deleteByID", ID);
	}

	@Override
	public Recommended findRecommendedByID(Long ID) {
		// queryForObject yields null when no row has this id.
		return (Recommended) getSqlMapClientTemplate().queryForObject("Recommended.selectByID", ID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Recommended> findRecommendedByTypeBeginDateTimeEndDateTimePage(
			Integer type, Long beginDateTime, Long endDataTime,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> params = new HashMap<>();
		params.put("type", type);
		params.put("beginDateTime", beginDateTime);
		// The parameter endDataTime is stored under the key endDateTime, so the statement sees it
		// by that name.
		params.put("endDateTime", endDataTime);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Recommended.selectsByTypeBeginDateTimeEndDateTimePage",params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findRecommendedByTypeBeginDateTimeEndDateTimeCount(
			Integer type, Long beginDateTime, Long endDataTime) {
		Map<String, Object> params = new HashMap<>();
		params.put("type", type);
		params.put("beginDateTime", beginDateTime);
		params.put("endDateTime", endDataTime);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("Recommended.selectByTypeBeginDateTimeEndDateTimeCount",params);
		// A null result becomes 0, so callers can use the total without a null check.
		if(count == null) count = 0;
		return count;
	}
	
}

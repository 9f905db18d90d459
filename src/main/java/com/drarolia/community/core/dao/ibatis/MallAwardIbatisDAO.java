/*
 * Persists and queries mall award rows through MallAward statements via the inherited
 * SqlMapClientTemplate. The filter and count methods put the same five filter keys into a map, and
 * the list version adds ordering and paging keys. Together they give one page of awards plus a
 * total for the same filter, and a further query returns raw rows of statistics for a promotion
 * and two award types.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MallAwardDAO;
import com.drarolia.community.core.entity.MallAward;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MallAwardIbatisDAO extends SqlMapClientDaoSupport implements
		MallAwardDAO {

	/**
	 * Returns the same object that was passed to the insert.
	 */
	public MallAward createMallAward(MallAward mallAward) {
		getSqlMapClientTemplate().insert("MallAward.insert", mallAward);
		return mallAward;
	}

	public MallAward updateMallAward(MallAward mallAward) {
		getSqlMapClientTemplate().update("MallAward.update", mallAward);
		return mallAward;
	}

	/**
	 * Any filter value may be null and is still put into the map. The orderBy and ascOrDesc keys
	 * are handed to the statement, while offset and limit select the page.
	 */
	@SuppressWarnings("unchecked")
	public List<MallAward> findMallAwardByConditions(Long id, Long promotionID,
			Integer awardType, Long brandUserID, Long userID,String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("id", id);
		paramMap.put("promotionID",promotionID);
		paramMap.put("awardType", awardType);
		paramMap.put("brandUserID", brandUserID);
		paramMap.put("userID", userID);
		paramMap.put("orderBy", orderBy);
		paramMap.put("ascOrDesc", ascOrDesc);
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);	
		return getSqlMapClientTemplate().queryForList("MallAward.selectByCondition",paramMap);
	}
	
	/**
	 * Uses the same five filter keys as the list query, so a page and its total describe the same
	 * set of rows.
	 */
	public Integer findMallAwardCountByConditions(Long id, Long promotionID,Integer awardType, Long brandUserID, Long userID) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		
		paramMap.put("id", id);
		paramMap.put("promotionID",promotionID);
		paramMap.put("awardType", awardType);
		paramMap.put("brandUserID", brandUserID);
		paramMap.put("userID", userID);
		
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("MallAward.selectCountByCondition",paramMap);
		// A null result becomes 0, so callers always get a number.
		return (count==null?0:count);
	}
	
	/**
	 * Returns an untyped list, whose element type is whatever the selectStatisticsNum statement
	 * maps each row to.
	 */
	@SuppressWarnings("unchecked")
	public List findStatisticsNum(Long promotionID, Integer awardType1, Integer awardType2) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("promotionID",promotionID);
		paramMap.put("awardType1", awardType1);
		paramMap.put("awardType2", awardType2);
		return getSqlMapClientTemplate().queryForList("MallAward.selectStatisticsNum",paramMap);
	}

}

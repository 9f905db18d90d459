/*
 * Stores, updates, removes and queries market info rows through MarketInfo statements on the
 * inherited SqlMapClientTemplate. Lookups take a single id or a map of keys that the mapped SQL
 * reads by name. The view-object list and count pick between a coupon statement and a paid-survey
 * statement from caseType. Each paged list has a count method built from the same keys, so totals
 * match the pages.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MarketInfoDAO;
import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.MarketInfoVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MarketInfoIbatisDAO extends SqlMapClientDaoSupport implements
		MarketInfoDAO {

	/**
	 * Returns the same instance passed in, and any database error surfaces as Spring's data access
	 * exception from the template.
	 */
	public MarketInfo createMarketInfo(MarketInfo marketInfo)
			throws CommunityException {
		getSqlMapClientTemplate().insert("MarketInfo.insert",marketInfo);
		return marketInfo;
	}

	public MarketInfo updateMarketInfo(MarketInfo marketInfo)
			throws CommunityException {
		getSqlMapClientTemplate().update("MarketInfo.update",marketInfo);
		return marketInfo;
	}

	/**
	 * Returns null when no row carries the given id.
	 */
	public MarketInfo findMarketInfoByID(Long marketInfoID) {
		MarketInfo marketInfo = (MarketInfo) getSqlMapClientTemplate().queryForObject("MarketInfo.selectByID", marketInfoID);
		return marketInfo;
	}
	
	/**
	 * The three values are stored under lower-case keys, longID, stringID and caseType, which are
	 * the names the statement reads.
	 */
	public MarketInfo findByLongIDStringIDCaseType(Long LongID, String StringID, Integer caseType) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("longID", LongID);
		paramMap.put("stringID", StringID);
		paramMap.put("caseType", caseType);
		MarketInfo marketInfo =  (MarketInfo) getSqlMapClientTemplate().queryForObject("MarketInfo.selectByLongIDStringIDCaseType",paramMap);
		return marketInfo;
	}
	
	
	public void removeMarketInfoByID(Long marketInfoID) {
		getSqlMapClientTemplate().delete("MarketInfo.deleteByID", marketInfoID);
	}
	
	/**
	 * Pages a user's rows with offset and limit; findCountByUserID gives the total for the same
	 * userID key.
	 */
	@SuppressWarnings("unchecked")
	public List<MarketInfo> findMarketInfoByPage(Long userID, Integer offset, Integer limit) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userID", userID);
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);
		List<MarketInfo> marketInfoList = getSqlMapClientTemplate().queryForList("MarketInfo.selectMarketInfoByPage",paramMap);
		return marketInfoList;
	}
	
	/**
	 * A null count becomes 0, so callers never receive null.
	 */
	public Integer findCountByUserID(Long userID) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userID", userID);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("MarketInfo.selectCountByUserID",paramMap);
		return (count==null?0:count);
	}
	
	/**
	 * Uses queryForList instead of queryForObject, so several matching rows do not raise an error
	 * and only the first is kept.
	 */
	@SuppressWarnings("unchecked")
	public MarketInfo findMarketInfoByStringID(String stringID) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("stringID", stringID);
		List<MarketInfo> marketInfoList = getSqlMapClientTemplate().queryForList("MarketInfo.selectMarketInfoByStringID",paramMap);
		// Returns null for an empty result, and the null check also covers a null list.
		if(marketInfoList!=null && marketInfoList.size()>0)
			return marketInfoList.get(0);
		else
			return null;
	}

	/**
	 * The brand user id goes in under the key userID, and the multi-status list goes in under the
	 * key multiStatus for the statement to read.
	 */
	@SuppressWarnings("unchecked")
	public List<MarketInfoVo> findMarketInfoVoByCondition(Long brandUserID,
			Integer caseType, Integer status, List<Integer> multiStatusList,
			String title, Long beginPublishTime, Long endPublishTime,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		
		paramMap.put("userID", brandUserID);
		paramMap.put("caseType", caseType);
		paramMap.put("status", status);
		paramMap.put("multiStatus", multiStatusList);
		paramMap.put("title", title);
		paramMap.put("publishTimeBegin", beginPublishTime);
		paramMap.put("publishTimeEnd", endPublishTime);
		paramMap.put("orderBy", orderBy);
		paramMap.put("ascOrDesc", ascOrDesc);
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);	
		
		// Any caseType other than 1, including null, keeps the coupon statement; for example,
		// caseType 2 selects selectMarketInfoVo4CouponByConditionPage.
		String selectID = "selectMarketInfoVo4CouponByConditionPage";
		// case type 1 selects the paid survey query
		if(caseType!=null && caseType.intValue()==1)
			selectID = "selectMarketInfoVo4PaidsurveyByConditionPage";
		List<MarketInfoVo>  marketInfoVos = getSqlMapClientTemplate().queryForList("MarketInfo."+selectID,paramMap);
		return marketInfoVos;
	}

	/**
	 * Builds the same filter keys as the list query minus ordering and paging, so the total
	 * matches the pages for the same caseType.
	 */
	public Integer findCountMarketInfoVoByCondition(Long brandUserID,
			Integer caseType, Integer status, List<Integer> multiStatusList,
			String title, Long beginPublishTime, Long endPublishTime) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		
		paramMap.put("userID", brandUserID);
		paramMap.put("caseType", caseType);
		paramMap.put("status", status);
		paramMap.put("multiStatus", multiStatusList);
		paramMap.put("title", title);
		paramMap.put("publishTimeBegin", beginPublishTime);
		paramMap.put("publishTimeEnd", endPublishTime);
		
		// As in the list query, caseType 1 switches to the paid-survey count and every other
		// value, null included, counts coupons.
		String selectID = "selectMarketInfoVo4CouponByConditionCount";
		// case type 1 selects the paid survey query
		if(caseType!=null && caseType.intValue()==1)
			selectID = "selectMarketInfoVo4PaidsurveyByConditionCount";
		// The statement id is the namespace prefix MarketInfo. joined to the chosen name; a null
		// count becomes 0.
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("MarketInfo."+selectID,paramMap);
		return (count==null?0:count);
	}
	
	/**
	 * Prints true, because the boxed zero unboxes to 0 before the comparison.
	 */
	public static void main(String[] args){
		Integer a = 0;
		System.out.print(a.intValue()==0);
	}
}

/*
 * Stores and reads ExchangeItemRecord rows through Spring's iBATIS template, each method passing
 * its arguments to one named statement in the ExchangeItemRecord namespace. Inserts and updates
 * return the same object they received. Each paged list method has a count method that takes the
 * same filter keys but no paging keys, so a caller can get a page and the total separately. A
 * count that comes back null becomes 0 before it is returned.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ExchangeItemRecordDAO;
import com.drarolia.community.core.entity.ExchangeItemRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ExchangeItemRecordIbatisDAO extends SqlMapClientDaoSupport implements ExchangeItemRecordDAO {
	
	/**
	 * Returns the argument and not a stored copy, so a generated id appears here only if the
	 * insert mapping writes it onto this object.
	 */
	public ExchangeItemRecord insertExchangeItemRecord(ExchangeItemRecord exchangeItemRecord){
		getSqlMapClientTemplate().insert("ExchangeItemRecord.insert", exchangeItemRecord);
		return exchangeItemRecord; 
	}  
	
	public ExchangeItemRecord updateExchangeItemRecord(ExchangeItemRecord exchangeItemRecord){
		getSqlMapClientTemplate().update("ExchangeItemRecord.update",exchangeItemRecord);
		return exchangeItemRecord;
	}
	
	public void deleteExchangeItemRecordByID(Long id){
		 getSqlMapClientTemplate().delete("ExchangeItemRecord.deleteByID",id);
	}
	
	
	public ExchangeItemRecord findExchangeItemRecordByID(Long id){
		return (ExchangeItemRecord)getSqlMapClientTemplate().queryForObject("ExchangeItemRecord.selectByID",id);
	}

	
	/**
	 * Nulls are put into the map like any other value, so leaving out orderBy or limit is handled,
	 * or not, by the mapped statement.
	 */
	public List<ExchangeItemRecord> findAll(String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("ExchangeItemRecord.selectsAll",map);
	}
	
	/**
	 * Takes no parameter and so counts regardless of the paging given to findAll; a null result
	 * becomes 0.
	 */
	public Integer findAllCount(){
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("ExchangeItemRecord.selectAllCount");
		return count == null ? 0 : count;
	}
	
	
	
	/**
	 * userID and completeStatus filter the rows, and the other four keys order and page them; the
	 * statement reads each key by the exact name used here.
	 */
	public List<ExchangeItemRecord> findExchangeItemRecordByUserIDCompleteStatusPage(Long userID,Integer completeStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("userID", userID);
		map.put("completeStatus", completeStatus);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);

		return getSqlMapClientTemplate().queryForList("ExchangeItemRecord.selectsByUserIDCompleteStatusPage",map);
	}
	
	/**
	 * Uses the same two filter keys as the page query above without the paging keys, so the total
	 * covers every matching row; null becomes 0.
	 */
	public Integer findExchangeItemRecordByUserIDCompleteStatusCount(Long userID,Integer completeStatus){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("userID", userID);
		map.put("completeStatus", completeStatus);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("ExchangeItemRecord.selectByUserIDCompleteStatusCount",map);
		return count == null ? 0 : count;
	}
	
}

/*
 * Stores and reads ExchangeRecord rows through Spring's iBATIS template, each method passing its
 * arguments to one named statement in the ExchangeRecord namespace. Writes return the object they
 * received. The two count methods differ only in whether goodsID joins userID in the filter, and
 * both turn a null result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ExchangeRecordDAO;
import com.drarolia.community.core.entity.ExchangeRecord;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ExchangeRecordIbatisDAO extends SqlMapClientDaoSupport implements ExchangeRecordDAO {
	
	/**
	 * Returns the argument itself, so a generated key is visible only if the insert mapping sets
	 * it on this object.
	 */
	public ExchangeRecord insertExchangeRecord(ExchangeRecord exchangeRecord){
		getSqlMapClientTemplate().insert("ExchangeRecord.insert", exchangeRecord);
		return exchangeRecord; 
	}  
	
	public ExchangeRecord updateExchangeRecord(ExchangeRecord exchangeRecord){
		getSqlMapClientTemplate().update("ExchangeRecord.update",exchangeRecord);
		return exchangeRecord;
	}
	
	public void deleteExchangeRecordByID(Long id){
		 getSqlMapClientTemplate().delete("ExchangeRecord.deleteByID",id);
	}
	
	
	public ExchangeRecord findExchangeRecordByID(Long id){
		return (ExchangeRecord)getSqlMapClientTemplate().queryForObject("ExchangeRecord.selectByID",id);
	}

	

	
	/**
	 * Wraps the single userID in a map so the statement reads it by name; a null count becomes 0.
	 */
	public Integer findExchangeRecordByUserIDCount(Long userID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("userID", userID);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("ExchangeRecord.selectByUserIDCount",map);
		return count == null ? 0 : count;
	}
	
	/**
	 * Narrows the count above by goodsID as well, so for the same userID it is limited by how the
	 * statement combines the two keys; null becomes 0.
	 */
	public Integer findExchangeRecordByUserIDGoodsIDCount(Long userID,Long goodsID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("userID", userID);
		map.put("goodsID", goodsID);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("ExchangeRecord.selectByUserIDGoodsIDCount",map);
		return count == null ? 0 : count;
	}
}

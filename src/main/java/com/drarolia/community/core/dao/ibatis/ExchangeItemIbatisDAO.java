/*
 * Stores and reads ExchangeItem rows through Spring's iBATIS template, passing the arguments of
 * each method to one named statement in the ExchangeItem namespace. Writes hand back the object
 * they were given. The paged list methods have matching count methods that take the same filter
 * keys but no paging keys, so a caller can read a page and the total separately. A null count
 * becomes 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ExchangeItemDAO;
import com.drarolia.community.core.entity.ExchangeItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ExchangeItemIbatisDAO extends SqlMapClientDaoSupport implements ExchangeItemDAO {
	
	/**
	 * Returns the argument itself rather than a row read back from the store, so a caller sees a
	 * generated value only if the insert mapping sets it on this object.
	 */
	public ExchangeItem insertExchangeItem(ExchangeItem exchangeItem){
		getSqlMapClientTemplate().insert("ExchangeItem.insert", exchangeItem);
		return exchangeItem; 
	}  
	
	public ExchangeItem updateExchangeItem(ExchangeItem exchangeItem){
		getSqlMapClientTemplate().update("ExchangeItem.update",exchangeItem);
		return exchangeItem;
	}
	
	public void deleteExchangeItemByID(Long id){
		 getSqlMapClientTemplate().delete("ExchangeItem.deleteByID",id);
	}
	
	
	public ExchangeItem findExchangeItemByID(Long id){
		return (ExchangeItem)getSqlMapClientTemplate().queryForObject("ExchangeItem.selectByID",id);
	}

	
	/**
	 * All four arguments go into the map by name, nulls included, so the mapped statement alone
	 * decides what a missing orderBy, offset or limit means.
	 */
	public List<ExchangeItem> findAll(String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map<String,Object> map = new HashMap<String,Object>();		
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("ExchangeItem.selectsAll",map);
	}
	
	/**
	 * The count statement gets no parameter, so its total never depends on the paging passed to
	 * findAll; a null result becomes 0.
	 */
	public Integer findAllCount(){
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("ExchangeItem.selectAllCount");
		return count == null ? 0 : count;
	}
	
	
	
	/**
	 * Filter keys and paging keys share one map, and the statement sees them under exactly these
	 * names, so renaming a key here requires the same change in the mapping.
	 */
	public List<ExchangeItem> findExchangeItemByItemType1ItemType2StatusPage(Integer itemType1,Integer itemType2,Integer status,String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("itemType1", itemType1);
		map.put("itemType2", itemType2);
		map.put("status", status);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("ExchangeItem.selectsByItemType1ItemType2StatusPage",map);
	}
	
	/**
	 * Sends only the three filter keys of the page query above, so the total covers every matching
	 * row and not one page.
	 */
	public Integer findExchangeItemByItemType1ItemType2StatusCount(Integer itemType1,Integer itemType2,Integer status){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("itemType1", itemType1);
		map.put("itemType2", itemType2);
		map.put("status", status);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("ExchangeItem.selectByItemType1ItemType2StatusCount",map);
		return count == null ? 0 : count;
	}
}

/*
 * Reads and writes BrandRob rows through named statements in the BrandRob SQL map namespace.
 * Insert and update pass the entity. Every other call builds a HashMap that always carries
 * tableHashID plus the user, brand, id, direction or count filters it needs. Paged lists by userID
 * and by brandID each have a count method with the same filter keys, and each count turns null
 * into 0. Single-row finders return null when nothing matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandRobDAO;
import com.drarolia.community.core.entity.BrandRob;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BrandRobIbatisDAO extends SqlMapClientDaoSupport implements BrandRobDAO {

	/**
	 * Returns the given instance; the template's insert result is not used.
	 */
	@Override
	public BrandRob insertBrandRob(BrandRob brandRob){
		getSqlMapClientTemplate().insert("BrandRob.insert",brandRob);
		return brandRob;
	}

	@Override
	public BrandRob updateBrandRob(BrandRob brandRob){
		getSqlMapClientTemplate().update("BrandRob.update",brandRob);
		return brandRob;
	}

	@Override
	public void deleteBrandRobByID(Integer tableHashID,String id){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		getSqlMapClientTemplate().delete("BrandRob.deleteByID",map);
	}

	/**
	 * Both id and userID go into the map, so a row is returned only if the statement matches it on
	 * every key supplied.
	 */
	@Override
	public BrandRob findBrandRobByIDUserID(Integer tableHashID,String id, Long userID){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		return (BrandRob)getSqlMapClientTemplate().queryForObject("BrandRob.selectByIDUserID",map);
	}

	/**
	 * Adds direction to the user and brand keys; findBrandRobByUserIDBrandID runs a different
	 * statement that leaves direction out.
	 */
	@Override
	public BrandRob findBrandRobByUserIDBrandIDDirection(Integer tableHashID,Long userID, Long brandID, Integer direction){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("brandID", brandID);
		map.put("direction", direction);
		return (BrandRob)getSqlMapClientTemplate().queryForObject("BrandRob.selectByUserIDBrandIDDirection",map);
	}

	/**
	 * orderBy and ascOrDesc are passed as plain strings; findBrandRobByUserIDCount gives the total
	 * for the same tableHashID and userID.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandRob> findBrandRobByUserIDPage(Integer tableHashID,Long userID,String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("BrandRob.selectsByUserIDPage",map);
	}

	@Override
	public Integer findBrandRobByUserIDCount(Integer tableHashID,Long userID){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer i=(Integer)getSqlMapClientTemplate().queryForObject("BrandRob.selectByUserIDCount",map);
		return (i==null)?0:i.intValue();
	}

	/**
	 * Paired with findBrandRobByBrandIDCount, which uses the same tableHashID and brandID keys.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandRob> findBrandRobByBrandIDPage(Integer tableHashID,Long brandID,String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("BrandRob.selectsByBrandIDPage",map);
	}

	@Override
	public Integer findBrandRobByBrandIDCount(Integer tableHashID,Long brandID){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		Integer i=(Integer)getSqlMapClientTemplate().queryForObject("BrandRob.selectByBrandIDCount",map);
		return (i==null)?0:i.intValue();
	}

	/**
	 * Returns one BrandRob, or null when the statement finds none for the brand.
	 */
	@Override
	public BrandRob findBrandRobMaxCountByBrandID(Integer tableHashID,Long brandID){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		return (BrandRob)getSqlMapClientTemplate().queryForObject("BrandRob.selectMaxCountByBrandID",map);
	}

	@Override
	public BrandRob findBrandRobByUserIDBrandID(Integer tableHashID,Long userID, Long brandID){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("brandID", brandID);
		return (BrandRob)getSqlMapClientTemplate().queryForObject("BrandRob.selectByUserIDBrandID",map);
	}

	/**
	 * Takes no orderBy or ascOrDesc, so the row order comes only from the
	 * selectsByBrandIDOrderPage statement.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandRob> findBrandRobByBrandIDOrderPage(Integer tableHashID,Long brandID,Integer offset,Integer limit){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("offset", offset);
		map.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("BrandRob.selectsByBrandIDOrderPage",map);
	}

	/**
	 * Adds a count key to the brand filter. As in the other counts, a null result becomes 0.
	 */
	@Override
	public Integer findBrandRobByBrandIDCountCount(Integer tableHashID,Long brandID, Integer count){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("count", count);
		Integer i=(Integer)getSqlMapClientTemplate().queryForObject("BrandRob.selectByBrandIDCountCount",map);
		return (i==null)?0:i.intValue();
	}
	
}

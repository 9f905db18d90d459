/*
 * Reads and writes BrandMember rows through named statements in the BrandMember SQL map namespace.
 * Insert and update pass the entity itself. Every delete, lookup and count instead sends
 * tableHashID, together with id or brandID, in a HashMap. The paged brand query and its count
 * share the tableHashID and brandID keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandMemberDAO;
import com.drarolia.community.core.entity.BrandMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BrandMemberIbatisDAO extends SqlMapClientDaoSupport implements BrandMemberDAO{

	/**
	 * Returns the same instance it was given; the template's insert result is not used.
	 */
	@Override
	public BrandMember insertBrandMember(BrandMember brandMember) {
		getSqlMapClientTemplate().insert("BrandMember.insert", brandMember);
		return brandMember;
	}

	@Override
	public BrandMember updateBrandMember(BrandMember brandMember) {
		getSqlMapClientTemplate().update("BrandMember.update", brandMember);
		return brandMember;
	}

	@Override
	public void deleteBrandMemberByID(Integer tableHashID, String id) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		getSqlMapClientTemplate().delete("BrandMember.deleteByID", map);
		
	}

	/**
	 * Yields null when no row matches the tableHashID and id pair.
	 */
	@Override
	public BrandMember findBrandMemberByID(Integer tableHashID, String id) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		return (BrandMember)getSqlMapClientTemplate().queryForObject("BrandMember.selectByID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandMember> findBrandMemberByBrandID(Integer tableHashID,
			Long brandID, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("BrandMember.selectsByBrandID", map);
	}

	/**
	 * Takes the same tableHashID and brandID as findBrandMemberByBrandID, without paging, and
	 * turns a null count into 0.
	 */
	@Override
	public Integer findBrandMemberByBrandIDCount(Integer tableHashID,
			Long brandID) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		Integer i= (Integer)getSqlMapClientTemplate().queryForObject("BrandMember.selectByBrandIDCount", map);
		return (i==null)?0:i.intValue();
	}
	
}

/*
 * Handles PartTesting records through PartTesting iBATIS statements and the inherited
 * SqlMapClientTemplate, using Long ids. Paged listing through findAll pairs with findAllCount,
 * which gives the overall total.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PartTestingDAO;
import com.drarolia.community.core.entity.PartTesting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PartTestingIbatisDAO extends SqlMapClientDaoSupport implements PartTestingDAO
{

	/**
	 * The same object the caller supplied is returned once the insert statement has run.
	 */
	public PartTesting insertPartTesting(PartTesting t){
		getSqlMapClientTemplate().insert("PartTesting.insert",t);
		return t;
	}

	public PartTesting updatePartTesting(PartTesting t){
		getSqlMapClientTemplate().update("PartTesting.update",t);
		return t;
	}
	/**
	 * The Long id is the bare parameter, so the delete statement reads a single scalar.
	 */
	public void deletePartTestingByID(Long id){
		getSqlMapClientTemplate().delete("PartTesting.deleteByID",id);
	}
	public PartTesting findPartTestingByID(Long id){
		return (PartTesting) getSqlMapClientTemplate().queryForObject("PartTesting.selectByID",id);
	}

	@SuppressWarnings("unchecked")
	public List<PartTesting> findAll(String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map seachParams = new HashMap();
		// Sort and paging values go unchanged into the map that the selectsAll statement reads by
		// key.
		seachParams.put("orderBy",orderBy);
		seachParams.put("ascOrDesc",ascOrDesc);
		seachParams.put("offset",offset);
		seachParams.put("limit",limit);
		List list = getSqlMapClientTemplate().queryForList("PartTesting.selectsAll",seachParams);
		return list;
	}
	public Integer findAllCount(){
		// Returns 0 instead of null when the count statement yields nothing, so callers can unbox
		// safely.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PartTesting.selectAllCount");
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}
}

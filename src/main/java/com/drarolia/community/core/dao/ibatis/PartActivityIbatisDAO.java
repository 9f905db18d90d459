/*
 * Stores, changes, removes and lists PartActivity records through PartActivity iBATIS statements
 * and the inherited SqlMapClientTemplate, keyed by Long ids. findAll and findAllCount form a
 * page-plus-total pair for listing.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PartActivityDAO;
import com.drarolia.community.core.entity.PartActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PartActivityIbatisDAO extends SqlMapClientDaoSupport implements PartActivityDAO
{

	/**
	 * Hands back the caller's own instance after the insert rather than re-reading the row.
	 */
	public PartActivity insertPartActivity(PartActivity t){
		getSqlMapClientTemplate().insert("PartActivity.insert",t);
		return t;
	}

	public PartActivity updatePartActivity(PartActivity t){
		getSqlMapClientTemplate().update("PartActivity.update",t);
		return t;
	}
	public void deletePartActivityByID(Long id){
		getSqlMapClientTemplate().delete("PartActivity.deleteByID",id);
	}
	/**
	 * Yields null when no row has this id, so callers must check the result.
	 */
	public PartActivity findPartActivityByID(Long id){
		return (PartActivity) getSqlMapClientTemplate().queryForObject("PartActivity.selectByID",id);
	}

	@SuppressWarnings("unchecked")
	public List<PartActivity> findAll(String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map seachParams = new HashMap();
		// The sort column and direction go in as plain strings, and offset and limit pass
		// unchanged to selectsAll.
		seachParams.put("orderBy",orderBy);
		seachParams.put("ascOrDesc",ascOrDesc);
		seachParams.put("offset",offset);
		seachParams.put("limit",limit);
		List list = getSqlMapClientTemplate().queryForList("PartActivity.selectsAll",seachParams);
		return list;
	}
	public Integer findAllCount(){
		// A null count is mapped to 0, so the Integer return is never null.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PartActivity.selectAllCount");
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}
}

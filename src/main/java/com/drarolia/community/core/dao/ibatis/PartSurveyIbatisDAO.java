/*
 * Keeps PartSurvey records through PartSurvey iBATIS statements, with Long ids, via the template
 * inherited from SqlMapClientDaoSupport. findAll returns one sorted page, and findAllCount
 * supplies the total for the same table.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PartSurveyDAO;
import com.drarolia.community.core.entity.PartSurvey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PartSurveyIbatisDAO extends SqlMapClientDaoSupport implements PartSurveyDAO
{

	/**
	 * Returns the reference that was passed in, not a copy read back after the insert.
	 */
	public PartSurvey insertPartSurvey(PartSurvey t){
		getSqlMapClientTemplate().insert("PartSurvey.insert",t);
		return t;
	}

	public PartSurvey updatePartSurvey(PartSurvey t){
		getSqlMapClientTemplate().update("PartSurvey.update",t);
		return t;
	}
	public void deletePartSurveyByID(Long id){
		getSqlMapClientTemplate().delete("PartSurvey.deleteByID",id);
	}
	/**
	 * A missing id gives null rather than an exception, since queryForObject finds no row.
	 */
	public PartSurvey findPartSurveyByID(Long id){
		return (PartSurvey) getSqlMapClientTemplate().queryForObject("PartSurvey.selectByID",id);
	}

	@SuppressWarnings("unchecked")
	public List<PartSurvey> findAll(String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map seachParams = new HashMap();
		// The map keys must match the names the selectsAll statement reads; the values are passed
		// through unchanged.
		seachParams.put("orderBy",orderBy);
		seachParams.put("ascOrDesc",ascOrDesc);
		seachParams.put("offset",offset);
		seachParams.put("limit",limit);
		List list = getSqlMapClientTemplate().queryForList("PartSurvey.selectsAll",seachParams);
		return list;
	}
	public Integer findAllCount(){
		// No parameter is sent; a null result is turned into 0 before returning.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PartSurvey.selectAllCount");
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}
}

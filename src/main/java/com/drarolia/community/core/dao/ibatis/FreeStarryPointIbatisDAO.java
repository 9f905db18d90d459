/*
 * Stores and reads FreeStarryPoint rows through Spring's iBATIS template, each method passing its
 * arguments to one named statement in the FreeStarryPoint namespace. The two CurTime methods add
 * the current time as epoch milliseconds, read at the moment of the call, so repeated calls can
 * give different results as time passes. Sums and counts that come back null become 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.FreeStarryPointDAO;
import com.drarolia.community.core.entity.FreeStarryPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FreeStarryPointIbatisDAO extends SqlMapClientDaoSupport implements FreeStarryPointDAO {

	public FreeStarryPoint createFreeStarryPoint(FreeStarryPoint freeStarryPoint) {
		getSqlMapClientTemplate().insert("FreeStarryPoint.insert", freeStarryPoint);
		return freeStarryPoint;
	}

	public FreeStarryPoint updateFreeStarryPoint(FreeStarryPoint freeStarryPoint) {
		getSqlMapClientTemplate().insert("FreeStarryPoint.update", freeStarryPoint);
		return freeStarryPoint;
	}

	/**
	 * currentTime is a Long read on every call, so the statement compares against the moment of
	 * this call; a null sum, for example when nothing matches, becomes 0.
	 */
	public Integer findSurplusPointByUserIDCurTime(Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("currentTime",System.currentTimeMillis());
		map.put("userID",userID);
		Integer surplusPoint = (Integer) getSqlMapClientTemplate().queryForObject("FreeStarryPoint.selectSurplusPointByUserIDCurTime",map);
		return surplusPoint == null ? 0 : surplusPoint;
	}
	
	/**
	 * Uses the same currentTime and userID keys as the sum above, so it lists the rows behind that
	 * sum as of a slightly later moment.
	 */
	public List<FreeStarryPoint> findFreeStarryPointByUserIDCurTime(Long userID)  {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("currentTime",System.currentTimeMillis());
		map.put("userID",userID);
		return  getSqlMapClientTemplate().queryForList("FreeStarryPoint.selectByUserIDCurTime", map);
	}

	
	
	/**
	 * getFlag is passed as a String, so the mapped statement compares it in whatever form it is
	 * stored.
	 */
	public List<FreeStarryPoint> findFreeStarryPointByUserIDGetFlag(Long userID, String getFlag) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("getFlag", getFlag);
		map.put("userID", userID);		
		return getSqlMapClientTemplate().queryForList("FreeStarryPoint.selectByUserIDGetFlag",map);
	}
	
	public FreeStarryPoint findFreeStarryPointByID(String id) {
		return (FreeStarryPoint) getSqlMapClientTemplate().queryForObject("FreeStarryPoint.selectByID",id);
	}


	/**
	 * Passes getFlag directly rather than in a map, so the statement reads it as the sole
	 * parameter; a null count becomes 0.
	 */
	public Integer findFreeStarryPointCountByGetFlag(String getFlag) {
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FreeStarryPoint.selectCountByGetFlag",getFlag);
		return count == null ? 0 : count;
	}

	
}

/*
 * Creates Surport records, searches them using a Surport instance as the condition object, and
 * counts support for a comment. The comment count derives its own tableHashID from the brand user
 * ID, so callers pass only raw IDs.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.SurportDAO;
import com.drarolia.community.core.entity.Surport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SurportIbatisDAO extends SqlMapClientDaoSupport implements
		SurportDAO {

	@Override
	public void createSurport(Surport surport) {
		this.getSqlMapClientTemplate().insert("Surport.insert", surport);
	}

	@Override
	public List<Surport> findSurportByConditions(Surport surport) {
		List<Surport> surports = this.getSqlMapClientTemplate().queryForList(
				"Surport.selectByConditions", surport);
		return surports;
	}

	@Override
	public int surported4Comment(long userId, String commentId, long brandUserId) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userId", userId);
		paramMap.put("commentId", commentId);
		paramMap.put("brandUserId", brandUserId);
		// The tableHashID is computed here from brandUserId through Util.getHashNum with 100 as
		// the second argument, rather than supplied by the caller.
		paramMap.put("tableHashID", Util.getHashNum(brandUserId, 100));

		Object numberObj = this.getSqlMapClientTemplate().queryForObject(
				"Surport.surported4Comment", paramMap);
		
		// A null from the statement yields 0; otherwise the Integer is unboxed into the int
		// result.
		if(numberObj != null){
			return (Integer)numberObj;
		}else{
			return 0;
		}
	}
	
}

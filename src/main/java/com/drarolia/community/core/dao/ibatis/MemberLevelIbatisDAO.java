/*
 * Stores and queries member level rows through MemberLevel statements on the inherited
 * SqlMapClientTemplate. Methods for a single key pass it straight to the statement, while the
 * condition search gathers several thresholds into a map. Lookups return one level by id, all
 * levels of a brand user, or those matching the given amounts.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberLevelDAO;
import com.drarolia.community.core.entity.MemberLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberLevelIbatisDAO extends SqlMapClientDaoSupport implements
		MemberLevelDAO {

	/**
	 * Returns the argument unchanged once the mapped insert has run.
	 */
	public MemberLevel insertMemberLevel(MemberLevel memberLevel) {
		getSqlMapClientTemplate().insert("MemberLevel.insert",memberLevel);
		
		return memberLevel;
	}

	public MemberLevel updateMemberLevel(MemberLevel memberLevel) {
		getSqlMapClientTemplate().update("MemberLevel.update",memberLevel);
		return memberLevel;
	}

	/**
	 * The levelID string itself is the statement parameter, so no map is built here.
	 */
	public void deleteMemberLevelByLevelID(String levelID) {
		getSqlMapClientTemplate().delete("MemberLevel.deleteByLevelID",levelID);
	}

	/**
	 * Returns null when no level has the given id.
	 */
	public MemberLevel findMemberLevelByLevelID(String levelID) {
		MemberLevel mLevel = (MemberLevel)getSqlMapClientTemplate().queryForObject("MemberLevel.selectByLevelID",levelID);
		return mLevel;
	}
	
	/**
	 * The brand user id is passed directly, and the result lists each level the statement returns
	 * for it.
	 */
	@SuppressWarnings("unchecked")
	public List<MemberLevel> findMemberLevelListByBrandUserID(Long brandUserID) {
		List<MemberLevel> list = getSqlMapClientTemplate().queryForList("MemberLevel.selectMemberLevelListByBrandUserID",brandUserID);
		return list;
	}
	
	/**
	 * Every criterion may be null; each is still put into the map under its own name for the
	 * statement to test.
	 */
	@SuppressWarnings("unchecked")
	public List<MemberLevel> findMemberLevelByConditions(
			String memberLevelID, Long brandUserID, Float consumeAmount,
			Integer pointsAmount, Integer consumeTimes) {

		// The keys must match the names used in selectMemberLevelByConditions, for example
		// consumeAmount for the float amount.
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("memberLevelID", memberLevelID);
		paramMap.put("brandUserID", brandUserID);
		paramMap.put("consumeAmount", consumeAmount);
		paramMap.put("pointsAmount", pointsAmount);
		paramMap.put("consumeTimes", consumeTimes);
		
		List<MemberLevel> levelList = getSqlMapClientTemplate().queryForList("MemberLevel.selectMemberLevelByConditions",paramMap);
		return levelList;
	}

}

/*
 * Inserts, updates, finds and deletes member points log rows through MemberPointsLog statements on
 * the inherited SqlMapClientTemplate. Finding and deleting both put a tableHashID into the
 * parameter map next to the row keys, so callers must supply the same tableHashID for a row they
 * wrote earlier.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberPointsLogDAO;
import com.drarolia.community.core.entity.MemberPointsLog;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberPointsLogIbatisDAO extends SqlMapClientDaoSupport implements
		MemberPointsLogDAO {

	/**
	 * Returns the same instance that was inserted.
	 */
	public MemberPointsLog insertMemberPointsLog(MemberPointsLog memberPointsLog) {
		getSqlMapClientTemplate().insert("MemberPointsLog.insert",memberPointsLog);
		return memberPointsLog;
	}

	public MemberPointsLog updateMemberPointsLog(MemberPointsLog memberPointsLog) {
		getSqlMapClientTemplate().update("MemberPointsLog.update",memberPointsLog);
		return memberPointsLog;
	}

	/**
	 * Combines tableHashID, user, brand user and direction in one map; queryForObject yields null
	 * when nothing matches and fails on several rows.
	 */
	public MemberPointsLog findMemberPointsLogByUserIDDirection(Integer tableHashID, Long userID, Long brandUserID,Integer direction) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("tableHashID", tableHashID);
		paramMap.put("userID", userID);
		paramMap.put("brandUserID",brandUserID);
		paramMap.put("direction", direction);
		MemberPointsLog memberPointsLog = (MemberPointsLog) getSqlMapClientTemplate().queryForObject("MemberPointsLog.selectMemberPointsLogByUserIDDirection",paramMap);
		return memberPointsLog;
	}
	
	/**
	 * The string ID is stored under the lower-case key id, and tableHashID travels with it in the
	 * same map.
	 */
	public void deleteMemberPointsLogByIDTableHashID(
			Integer tableHashID, String ID) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("tableHashID", tableHashID);
		paramMap.put("id", ID);
		getSqlMapClientTemplate().delete("MemberPointsLog.deleteByID",paramMap);
	}

}

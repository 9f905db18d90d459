/*
 * Maintains member settings keyed by brand user ID through the "MemberSet" iBATIS statements, with
 * insert and update returning the object they were given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberSetDAO;
import com.drarolia.community.core.entity.MemberSet;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberSetIbatisDAO extends SqlMapClientDaoSupport implements MemberSetDAO {

	public MemberSet insertMemberSet(MemberSet memberSet) {

		getSqlMapClientTemplate().insert("MemberSet.insert", memberSet);
		return memberSet;
	}

	public MemberSet updateMemberSet(MemberSet memberSet) {

		getSqlMapClientTemplate().update("MemberSet.update", memberSet);
		return memberSet;
	}

	public void deleteMemberSetByBrandUserID(Long brandUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		// The brand user ID is wrapped in a one-entry map under brandUserID for the delete
		// statement.
		params.put("brandUserID", brandUserID);
		getSqlMapClientTemplate().delete("MemberSet.deleteByBrandUserID", params);
	}
	
	public MemberSet selectMemberSetByBrandUserID(Long brandUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("brandUserID", brandUserID);
		// Returns null when no settings row exists for the brand.
		return (MemberSet) getSqlMapClientTemplate().queryForObject("MemberSet.selectsByBrandUserID", params);
	}
}

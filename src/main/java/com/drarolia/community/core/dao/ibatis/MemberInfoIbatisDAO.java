/*
 * Stores and reads member info rows through MemberInfo statements using the inherited
 * SqlMapClientTemplate. Lookups and deletes by user id wrap the id in a map under the key userID.
 * A lookup by mobile number returns every matching row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberInfoDAO;
import com.drarolia.community.core.entity.MemberInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberInfoIbatisDAO extends SqlMapClientDaoSupport implements
		MemberInfoDAO {

	/**
	 * Returns the argument itself after the insert.
	 */
	public MemberInfo insertMemberInfo(MemberInfo entity) {
		getSqlMapClientTemplate().insert("MemberInfo.insert",entity);
		return entity;
	}

	public MemberInfo updateMemberInfo(MemberInfo entity) {
		getSqlMapClientTemplate().update("MemberInfo.update",entity);
		return entity;
	}

	/**
	 * Removes every row the deleteByUserID statement matches for the given userID.
	 */
	public void deleteMemberInfoByUserID(Long userID) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userID", userID);
		getSqlMapClientTemplate().delete("MemberInfo.deleteByUserID", paramMap);
	}

	/**
	 * Returns null when no row matches; more than one matching row makes queryForObject fail.
	 */
	public MemberInfo selectMemberInfoByUserID(Long userID) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userID", userID);
		MemberInfo memberInfo = (MemberInfo) getSqlMapClientTemplate().queryForObject("MemberInfo.selectsByUserID",paramMap);
		return memberInfo;
	}

	/**
	 * The argument must not be null, since its getMobile value is read for the mobile key.
	 */
	@SuppressWarnings("unchecked")
	public List<MemberInfo> selectMemberInfoByMobile(MemberInfo memberInfo) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("mobile", memberInfo.getMobile());
		List<MemberInfo> list = getSqlMapClientTemplate().queryForList("MemberInfo.selectsByMobile",paramMap);
		return list;
	}

}

/*
 * Stores, updates, removes and loads member info property rows through MemberInfoProperty
 * statements on the inherited SqlMapClientTemplate, using a string id as the key.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberInfoPropertyDAO;
import com.drarolia.community.core.entity.MemberInfoProperty;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberInfoPropertyIbatisDAO extends SqlMapClientDaoSupport
		implements MemberInfoPropertyDAO {

	/**
	 * Returns the same object that was handed to the insert.
	 */
	public MemberInfoProperty insertMemberInfoProperty(MemberInfoProperty memberInfoProperty) {
		getSqlMapClientTemplate().insert("MemberInfoProperty.insert",memberInfoProperty);
		return memberInfoProperty;
	}

	public MemberInfoProperty updateMemberInfoProperty(MemberInfoProperty memberInfoProperty) {
		getSqlMapClientTemplate().update("MemberInfoProperty.update",memberInfoProperty);
		return memberInfoProperty;
	}

	/**
	 * The id is wrapped in a map under the key id, which is the name the deleteByID statement
	 * reads.
	 */
	public void deleteMemberInfoPropertyByID(String id) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("id", id);
		getSqlMapClientTemplate().delete("MemberInfoProperty.deleteByID", paramMap);
	}

	/**
	 * Loads one property by id through queryForObject, giving null when no row matches.
	 */
	public MemberInfoProperty selectMemberInfoProperty(String id) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("id", id);
		MemberInfoProperty memberInfoProperty = (MemberInfoProperty) getSqlMapClientTemplate().queryForObject("MemberInfoProperty.selectsByID",id);
		return memberInfoProperty;
	}

}

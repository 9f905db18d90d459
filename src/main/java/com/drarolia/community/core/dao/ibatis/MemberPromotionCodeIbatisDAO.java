/*
 * Creates, updates, removes and loads member promotion codes through MemberPromotionCode
 * statements on the inherited SqlMapClientTemplate, keyed by a Long id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberPromotionCodeDAO;
import com.drarolia.community.core.entity.MemberPromotionCode;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberPromotionCodeIbatisDAO extends SqlMapClientDaoSupport
		implements MemberPromotionCodeDAO {

	/**
	 * Returns the argument itself after the insert statement runs.
	 */
	public MemberPromotionCode createMemberPromotionCode(MemberPromotionCode memberPromotionCode) {
		getSqlMapClientTemplate().insert("MemberPromotionCode.insert",memberPromotionCode);
		return memberPromotionCode;
	}

	public MemberPromotionCode updateMemberPromotionCode(MemberPromotionCode memberPromotionCode) {
		getSqlMapClientTemplate().update("MemberPromotionCode.update",memberPromotionCode);
		return memberPromotionCode;
	}

	/**
	 * Passes the id in a map under the key id, which the deleteByID statement reads.
	 */
	public void removeMemberPromotionCodeByID(Long id) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("id", id);
		getSqlMapClientTemplate().delete("MemberPromotionCode.deleteByID",paramMap);
	}

	/**
	 * Returns null when no row matches the given value, and queryForObject fails if more than one
	 * does.
	 */
	public MemberPromotionCode selectMemberPromotionCodeByID(Long userID) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("id", userID);
		MemberPromotionCode memberPromotionCode = (MemberPromotionCode) getSqlMapClientTemplate().queryForObject("MemberPromotionCode.selectsByID",userID);
		return memberPromotionCode;
	}

}

/*
 * Stores mail definitions in the MailDefinition namespace and finds them by ID or by case type.
 * Both case-type lookups run the same selectByCaseTypeSituationType statement: one asks for a
 * single definition matching a situation type, the other for a list with the situation type left
 * null.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MailDefinitionDAO;
import com.drarolia.community.core.entity.MailDefinition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MailDefinitionIbatisDAO extends SqlMapClientDaoSupport implements MailDefinitionDAO {

	@Override
	public MailDefinition insertMailDefinition(MailDefinition paramMailDefinition) {
		this.getSqlMapClientTemplate().insert("MailDefinition.insert", paramMailDefinition);
		return paramMailDefinition;
	}

	@Override
	public MailDefinition updateMailDefinition(MailDefinition paramMailDefinition) {
		this.getSqlMapClientTemplate().update("MailDefinition.update", paramMailDefinition);
		return paramMailDefinition;
	}

	@Override
	public void deleteMailDefinitionByID(Long paramLong) {
		this.getSqlMapClientTemplate().delete("MailDefinition.deleteByID", paramLong);
	}

	@Override
	public MailDefinition findMailDefinitionByID(Long paramLong) {
		return (MailDefinition) this.getSqlMapClientTemplate().queryForObject("MailDefinition.selectByID", paramLong);
	}

	@Override
	public MailDefinition findMailDefinitionByCaseTypeSituationType(String paramString, Integer paramInteger) {
		Map map = new HashMap();
		map.put("caseType", paramString);
		map.put("situationType", paramInteger);
		// queryForObject expects at most one definition for the caseType and situationType pair,
		// and returns null when none matches.
		return (MailDefinition) this.getSqlMapClientTemplate().queryForObject("MailDefinition.selectByCaseTypeSituationType", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MailDefinition> findMailDefinitionByCaseType(String paramString) {
		Map map = new HashMap();
		map.put("caseType", paramString);
		// situationType is put explicitly as null, so the shared statement runs with only caseType
		// holding a value and its results come back as a list.
		map.put("situationType", null);
		return (List<MailDefinition>) this.getSqlMapClientTemplate().queryForList("MailDefinition.selectByCaseTypeSituationType", map);
	}

}

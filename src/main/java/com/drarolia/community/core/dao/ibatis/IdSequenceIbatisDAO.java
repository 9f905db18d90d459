/*
 * Inserts IdSequence records and looks them up by sequence name together with a UUID value,
 * through statements in the IdSequence namespace.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.IdSequenceDAO;
import com.drarolia.community.core.entity.IdSequence;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IdSequenceIbatisDAO extends SqlMapClientDaoSupport implements IdSequenceDAO {

	@Override
	public IdSequence insertIdSequence(IdSequence paramIdSequence) {
		this.getSqlMapClientTemplate().insert("IdSequence.insert", paramIdSequence);
		return paramIdSequence;
	}

	@Override
	public IdSequence findIdSequenceByUUIDValue(String paramString1, String paramString2) {
		// The first argument goes under sequenceName and the second under uuidValue, and both are
		// used together to pick the record; null comes back when no record matches.
		Map map = new HashMap();
		map.put("sequenceName", paramString1);
		map.put("uuidValue", paramString2);
		return (IdSequence) this.getSqlMapClientTemplate().queryForObject("IdSequence.selectByUUIDValue", map);
	}

}

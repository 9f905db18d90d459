/*
 * Writes fan brand support rows through iBATIS statements in the DbFansBrandSupport namespace,
 * using the SqlMapClientTemplate from Spring's SqlMapClientDaoSupport. Entity inserts and updates
 * return the instance passed in, and insert_new takes a prepared map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansBrandSupportDAO;
import com.drarolia.community.core.entity.DbFansBrandSupport;

import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansBrandSupportIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansBrandSupportDAO {

	@Override
	public DbFansBrandSupport insertDbFansBrandSupport(
			DbFansBrandSupport dbFansBrandSupport) {
		this.getSqlMapClientTemplate().insert(
				"DbFansBrandSupport.insert", dbFansBrandSupport);
		return dbFansBrandSupport;
	}
	
	@Override
	public void insertDbFansBrandSupport_new(Map<String, Object> map) {
		this.getSqlMapClientTemplate().insert(
				"DbFansBrandSupport.insert_new", map);
	}

	@Override
	public DbFansBrandSupport updateDbFansBrandSupport(
			DbFansBrandSupport dbFansBrandSupport) {
		this.getSqlMapClientTemplate().update(
				"DbFansBrandSupport.update", dbFansBrandSupport);
		return dbFansBrandSupport;
	}

	@Override
	public void deleteAll() {
		// Executes deleteAll via update() without a parameter; the affected-row count is dropped.
		this.getSqlMapClientTemplate().update("DbFansBrandSupport.deleteAll");
	}

}

/*
 * Writes fan RT rows and reads their totals through iBATIS statements in the DbFansRt namespace,
 * using Spring's SqlMapClientTemplate. Entity inserts and updates return the instance passed in,
 * insert_new takes a prepared map, and findDbFansRtSum returns the rows of selectDbFansRtSum.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansRtDAO;
import com.drarolia.community.core.entity.DbFansRt;
import com.drarolia.community.core.entity.DbFansRtSum;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansRtIbatisDAO extends SqlMapClientDaoSupport implements
		DbFansRtDAO {

	@Override
	public DbFansRt insertDbFansRt(DbFansRt dbFansRt) {
		this.getSqlMapClientTemplate().insert(
				"DbFansRt.insert", dbFansRt);
		return dbFansRt;
	}
	
	@Override
	public void insertDbFansRt_new(Map<String, Object> map) {
		this.getSqlMapClientTemplate().insert(
				"DbFansRt.insert_new", map);
	}

	@Override
	public DbFansRt updatedDFansRt(DbFansRt dbFansRt) {
		this.getSqlMapClientTemplate().update(
				"DbFansRt.update", dbFansRt);
		return dbFansRt;
	}

	@Override
	public void deleteAll() {
		this.getSqlMapClientTemplate().update("DbFansRt.deleteAll");
	}

	@Override
	public List<DbFansRtSum> findDbFansRtSum() {
		// Unchecked list: the statement's result mapping must produce DbFansRtSum objects.
		return this.getSqlMapClientTemplate().queryForList("DbFansRt.selectDbFansRtSum");
	}

}

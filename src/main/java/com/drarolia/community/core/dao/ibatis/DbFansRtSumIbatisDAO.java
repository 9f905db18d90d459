/*
 * Writes fan RT sum rows through iBATIS statements in the DbFansRtSum namespace, using Spring's
 * SqlMapClientTemplate; insert and update return the instance passed in.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansRtSumDAO;
import com.drarolia.community.core.entity.DbFansRtSum;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansRtSumIbatisDAO extends SqlMapClientDaoSupport implements
		DbFansRtSumDAO {

	@Override
	public DbFansRtSum insertDbFansRtSum(DbFansRtSum dbFansRtSum) {
		this.getSqlMapClientTemplate().insert(
				"DbFansRtSum.insert", dbFansRtSum);
		return dbFansRtSum;
	}
	
	@Override
	public void insertDbFansRtSum_new() {
		this.getSqlMapClientTemplate().insert(
				"DbFansRtSum.insert_new");
	}

	@Override
	public DbFansRtSum updatedDbFansRtSum(DbFansRtSum dbFansRtSum) {
		this.getSqlMapClientTemplate().update(
				"DbFansRtSum.update", dbFansRtSum);
		return dbFansRtSum;
	}

	@Override
	public void deleteAll() {
		this.getSqlMapClientTemplate().update("DbFansRtSum.deleteAll");
	}

}

/*
 * Writes fan coupon sum rows through iBATIS statements in the DbFansCouponSum namespace, using
 * Spring's SqlMapClientTemplate; insert and update return the instance passed in.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansCouponSumDAO;
import com.drarolia.community.core.entity.DbFansCouponSum;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansCouponSumIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansCouponSumDAO {

	@Override
	public DbFansCouponSum insertDbFansCouponSum(
			DbFansCouponSum dbFansCouponSum) {
		this.getSqlMapClientTemplate().insert(
				"DbFansCouponSum.insert", dbFansCouponSum);
		return dbFansCouponSum;
	}

	@Override
	public DbFansCouponSum updateDbFansCouponSum(
			DbFansCouponSum dbFansCouponSum) {
		this.getSqlMapClientTemplate().update(
				"DbFansCouponSum.update", dbFansCouponSum);
		return dbFansCouponSum;
	}

	@Override
	public void deleteAll() {
		// Runs deleteAll through update() with no parameter object; the row count is discarded.
		this.getSqlMapClientTemplate().update("DbFansCouponSum.deleteAll");
	}

}

/*
 * Writes fan wish detail rows through iBATIS statements in the DbFansWishDetail namespace, using
 * Spring's SqlMapClientTemplate; insert and update return the instance passed in.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansWishDetailDAO;
import com.drarolia.community.core.entity.DbFansWishDetail;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansWishDetailIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansWishDetailDAO {

	@Override
	public DbFansWishDetail insertDbFansWishDetail(
			DbFansWishDetail dbFansWishDetail) {
		this.getSqlMapClientTemplate().insert(
				"DbFansWishDetail.insert", dbFansWishDetail);
		return dbFansWishDetail;
	}
	
	@Override
	public void insertDbFansWishDetail_new() {
		// Runs insert_new with no parameter object, so the statement must take no input values.
		this.getSqlMapClientTemplate().insert(
				"DbFansWishDetail.insert_new");
	}

	@Override
	public DbFansWishDetail updateDbFansWishDetail(
			DbFansWishDetail dbFansWishDetail) {
		this.getSqlMapClientTemplate().update(
				"DbFansWishDetail.update", dbFansWishDetail);
		return dbFansWishDetail;
	}

	@Override
	public void deleteAll() {
		this.getSqlMapClientTemplate().update("DbFansWishDetail.deleteAll");
	}

}

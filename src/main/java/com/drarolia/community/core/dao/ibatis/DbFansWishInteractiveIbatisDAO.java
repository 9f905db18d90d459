/*
 * Writes fan wish interaction rows and looks one up by brand and user, through iBATIS statements
 * in the DbFansWishInteractive namespace and Spring's SqlMapClientTemplate. Insert and update
 * return the instance passed in.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansWishInteractiveDAO;
import com.drarolia.community.core.entity.DbFansWishInteractive;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansWishInteractiveIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansWishInteractiveDAO {

	@Override
	public DbFansWishInteractive insertDbFansWishInteractive(
			DbFansWishInteractive dbFansWishInteractive) {
		this.getSqlMapClientTemplate().insert(
				"DbFansWishInteractive.insert", dbFansWishInteractive);
		return dbFansWishInteractive;
	}

	@Override
	public DbFansWishInteractive updateDbFansWishInteractive(
			DbFansWishInteractive dbFansWishInteractive) {
		this.getSqlMapClientTemplate().update(
				"DbFansWishInteractive.update", dbFansWishInteractive);
		return dbFansWishInteractive;
	}

	@Override
	public void deleteAll() {
		// Issues deleteAll through delete() rather than update(); both template calls execute the
		// statement and return an affected-row count, which is discarded here.
		this.getSqlMapClientTemplate().delete("DbFansWishInteractive.deleteAll");
	}

	@Override
	public DbFansWishInteractive selectByBrandIDUserID(long brandID, long userID) {
		Map map = new HashMap();
		// The primitive IDs are boxed to Long under the keys brandID and userID.
		map.put("brandID", brandID);
		map.put("userID", userID);
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbFansWishInteractive.selectByBrandIDUserID", map);
		// A null result passes through as null, since casting null succeeds.
		return (DbFansWishInteractive)obj;
	}

}

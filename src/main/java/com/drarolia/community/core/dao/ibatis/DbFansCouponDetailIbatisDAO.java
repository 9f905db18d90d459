/*
 * Stores and reads fan coupon detail rows through iBATIS statements in the DbFansCouponDetail
 * namespace, using Spring's SqlMapClientTemplate. Besides insert, update and deleteAll, it returns
 * DbFansCouponSum rows from the selectDbCouponSum statement and fetches one detail row by brand
 * user ID and user ID.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansCouponDetailDAO;
import com.drarolia.community.core.entity.DbFansCouponDetail;
import com.drarolia.community.core.entity.DbFansCouponSum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansCouponDetailIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansCouponDetailDAO {

	@Override
	public DbFansCouponDetail insertDbFansCouponDetail(
			DbFansCouponDetail dbFansCouponDetail) {
		this.getSqlMapClientTemplate().insert(
				"DbFansCouponDetail.insert", dbFansCouponDetail);
		return dbFansCouponDetail;
	}

	@Override
	public DbFansCouponDetail updateDbFansCouponDetail(
			DbFansCouponDetail dbFansCouponDetail) {
		this.getSqlMapClientTemplate().update(
				"DbFansCouponDetail.update", dbFansCouponDetail);
		return dbFansCouponDetail;
	}

	@Override
	public void deleteAll() {
		this.getSqlMapClientTemplate().update("DbFansCouponDetail.deleteAll");
	}

	@Override
	public List<DbFansCouponSum> findDbCouponSum() {
		// The list is unchecked, so the statement's result mapping must produce DbFansCouponSum
		// objects or callers fail when they read the elements.
		return this.getSqlMapClientTemplate().queryForList("DbFansCouponDetail.selectDbCouponSum");
	}

	@Override
	public DbFansCouponDetail findByBrandUserIDUserID(long brandUserID, long userID) {
		// The primitive IDs are boxed to Long when stored under the keys brandUserID and userID.
		Map map = new HashMap();
		map.put("brandUserID", brandUserID);
		map.put("userID", userID);
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbFansCouponDetail.selectByBrandUserIDUserID", map);
		// A null result passes through as null, since casting null succeeds.
		return (DbFansCouponDetail)obj;
	}

}

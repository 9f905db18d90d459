/*
 * Pages through and counts coupon apply rows and inserts new ones, each through one iBATIS
 * statement in the CouponApply namespace.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CouponApplyDAO;
import com.drarolia.community.core.entity.CouponApply;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CouponApplyIbatisDAO extends SqlMapClientDaoSupport implements CouponApplyDAO {

	@Override
	public List<CouponApply> findCouponApplyAllPage(Integer offset, Integer size) {
		Map map = new HashMap();
		map.put("offset", offset);
		// The page size is stored under the key limit, which is the name the paging statement
		// reads.
		map.put("limit", size);
		return this.getSqlMapClientTemplate().queryForList("CouponApply.selectAllPage", map);
	}

	@Override
	public Integer findCouponApplyAllCount() {
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("CouponApply.selectAllCount");
		// A null count becomes 0, so an empty table reports zero rather than null.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public CouponApply createCouponApply(CouponApply couponApply) {
		System.out.println(couponApply.getUserID());
		this.getSqlMapClientTemplate().insert("CouponApply.insert", couponApply);
		return couponApply;
	}
	
}

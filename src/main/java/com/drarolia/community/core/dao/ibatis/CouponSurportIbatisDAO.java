/*
 * Reads and creates coupon support records through named "CouponSurport" iBATIS statements. Unlike
 * the status DAO, it derives the tableHashID itself by passing the user id to Util.getHashNum with
 * 20, so callers supply only the coupon and user ids. Each finder returns a list rather than a
 * single row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponSurportDAO;
import com.drarolia.community.core.entity.CouponSurport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Description: 用户对优惠活动点赞，分享Surport数据库操作类
 */
public class CouponSurportIbatisDAO extends SqlMapClientDaoSupport implements
		CouponSurportDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponSurport> findCouponSurportByCouponIDBrandUserID(
			Long couponID, Long brandUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("couponID", couponID);
		map.put("brandUserID", brandUserID);
		// The hash key is derived from brandUserID, so the lookup depends on the brand user, not
		// on the coupon id.
		map.put("tableHashID", Util.getHashNum(brandUserID, 20));
		return getSqlMapClientTemplate().queryForList("CouponSurport.selectByCouponIDBrandUserID", map);
	}

	@Override
	public CouponSurport createCouponSurport(CouponSurport cs) {
		// Returns the given object; nothing here computes a tableHashID, so the object must
		// already carry whatever the insert statement needs.
		getSqlMapClientTemplate().insert("CouponSurport.insert", cs);
		return cs;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponSurport> findCouponSurportByCouponIDUserID(Long couponID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("couponID", couponID);
		map.put("userID", userID);
		// Here the hash key comes from userID, the same computation as the brand lookup but over a
		// different id.
		map.put("tableHashID", Util.getHashNum(userID, 20));
		return getSqlMapClientTemplate().queryForList("CouponSurport.selectByCouponIDUserID", map);
	}

}

/*
 * Records coupon uses and reads back per-shop use counts and use details, each through a named
 * iBATIS statement run by the SqlMapClientTemplate inherited from SqlMapClientDaoSupport. Every
 * method derives a tableHashID from the coupon ID with Util.getHashNum(couponID, 10) and hands it
 * to its statement, so a record written for a coupon and the queries for that coupon carry the
 * same value.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserCouponUseRecordDAO;
import com.drarolia.community.core.entity.CuserCouponUseRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CuserCouponUseRecordIbatisDAO extends SqlMapClientDaoSupport implements CuserCouponUseRecordDAO{

	@Override
	public void createCuserCouponUseRecord(CuserCouponUseRecord record) {
		// Set on the record before the insert so the statement can read it; the argument 10 must
		// stay the same as in both query methods below, or reads would get a different value than
		// writes.
		record.setTableHashID(Util.getHashNum(record.getCouponID(), 10));
		this.getSqlMapClientTemplate().insert("CuserCouponUseRecord.insert", record);
		
	}

	@Override
	public List<Map<String, Integer>> findCouponUseCountByCouponIDAndShopID(Long couponID, Long brandUserID,
			String shopID, long day, String beforeAfter) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", Util.getHashNum(couponID, 10));
		parameters.put("brandUserID", brandUserID);
		parameters.put("couponID", couponID);
		parameters.put("shopID", shopID);
		// Map keys must match the statement's parameter names, not the Java ones: day goes in as
		// timezoneSecond and beforeAfter as caseType.
		parameters.put("timezoneSecond", day);
		parameters.put("caseType", beforeAfter);
		return this.getSqlMapClientTemplate().queryForList("CuserCouponUseRecord.findCouponUseCountByCouponIDAndShopID", parameters);
	}

	@Override
	public List<CuserCouponUseRecord> findCouponUseDetailByCouponIDAndShopID(Long couponID, Long brandUserID,
			String shopID, long begintime, long endtime, String beforeAfter) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", Util.getHashNum(couponID, 10));
		parameters.put("brandUserID", brandUserID);
		parameters.put("couponID", couponID);
		parameters.put("shopID", shopID);
		parameters.put("begintime", begintime);
		parameters.put("endtime", endtime);
		parameters.put("caseType", beforeAfter);
		return this.getSqlMapClientTemplate().queryForList("CuserCouponUseRecord.findCouponUseDetailByCouponIDAndShopID", parameters);
	}

	
}

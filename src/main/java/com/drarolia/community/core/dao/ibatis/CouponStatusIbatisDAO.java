/*
 * Stores and looks up user status entries on coupons (like and share, per the class comment)
 * through named "CouponStatus" iBATIS statements. Every call carries a caller-supplied tableHashID
 * along with the ids, so the caller must compute that value the same way for writes and later
 * reads of the same entry. The count and paged-list methods both fix the "direction" key to 0, so
 * the count matches the rows the list pages through.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CouponStatusDAO;
import com.drarolia.community.core.entity.CouponStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Description: 用户对优惠活动点赞，分享Status数据库操作类
 */
public class CouponStatusIbatisDAO extends SqlMapClientDaoSupport implements
		CouponStatusDAO {

	@Override
	public CouponStatus insertCouponStatus(CouponStatus couponStatus) {
		getSqlMapClientTemplate().insert("CouponStatus.insert", couponStatus);
		return couponStatus;
	}

	@Override
	public void deleteCouponStatusByStatusIDStatusUserIDCouponID(
			Integer tableHashID, Long statusID, Long statusUserID, Long couponID) {
		// Identifies the entry by tableHashID, statusID, statusUserID and couponID together; find
		// below uses the same four keys.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("statusID", statusID);
		map.put("statusUserID", statusUserID);
		map.put("couponID", couponID);
		getSqlMapClientTemplate().delete("CouponStatus.deleteByStatusIDStatusUserIDCouponID", map);
	}

	@Override
	public CouponStatus findCouponStatusByStatusIDStatusUserIDCouponID(
			Integer tableHashID, Long statusID, Long statusUserID, Long couponID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("statusID", statusID);
		map.put("statusUserID", statusUserID);
		map.put("couponID", couponID);
		// Returns null when no entry matches all four keys.
		return (CouponStatus)getSqlMapClientTemplate().queryForObject("CouponStatus.selectByStatusIDStatusUserIDCouponID", map);
	}

	@Override
	public Integer findCouponStatusCountByCouponID(Integer tableHashID,
			Long couponID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("couponID", couponID);
		// direction is hard-set to 0 rather than taken from the caller, the same value the paged
		// list uses.
		map.put("direction", 0);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("CouponStatus.selectCountByCouponID", map);
		// A null count becomes 0.
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponStatus> findCouponStatussByCouponIDPage(
			Integer tableHashID, Long couponID, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("couponID", couponID);
		// Uses the same fixed direction of 0 as the count method, so paging over this list agrees
		// with that total.
		map.put("direction", 0);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("CouponStatus.selectsByCouponIDPage", map);
	}
}

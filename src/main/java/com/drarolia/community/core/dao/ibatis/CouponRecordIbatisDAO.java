/*
 * Runs plain create, read, update and delete operations and a paged listing for coupon records
 * through named "CouponRecord" iBATIS statements via Spring's SqlMapClientTemplate. Insert and
 * update return the object that was passed in. findAll pages with caller-given sort and
 * offset/limit values, and findAllCount supplies the total, turning a null count into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CouponRecordDAO;
import com.drarolia.community.core.entity.CouponRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Description: 代金券领取记录CouponRecord数据库操作类
 */
public class CouponRecordIbatisDAO extends SqlMapClientDaoSupport implements
		CouponRecordDAO {

	@Override
	public CouponRecord insertCouponRecord(CouponRecord couponRecord) {
		getSqlMapClientTemplate().insert("CouponRecord.insert", couponRecord);
		// The same instance is returned, so fields set by the database appear only if the insert
		// statement writes them back onto it.
		return couponRecord;
	}

	@Override
	public CouponRecord updateCouponRecord(CouponRecord couponRecord) {
		getSqlMapClientTemplate().update("CouponRecord.update", couponRecord);
		return couponRecord;
	}

	@Override
	public void deleteCouponRecordByID(Long id) {
		getSqlMapClientTemplate().delete("CouponRecord.deleteByID", id);
	}

	@Override
	public CouponRecord findCouponRecordByID(Long id) {
		// Returns null when no record has this id.
		return (CouponRecord) getSqlMapClientTemplate().queryForObject(
				"CouponRecord.selectByID", id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponRecord> findAll(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// Sort column, direction, offset and limit are put as given, including nulls, for the
		// statement to interpret.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("CouponRecord.selectsAll", map);
	}

	@Override
	public Integer findAllCount() {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"CouponRecord.selectAllCount");
		// A null count becomes 0, so an empty result never reaches callers as null.
		return (count == null) ? 0 : count;
	}
}

/*
 * Persists and queries coupon codes through iBATIS statements in the CouponCode namespace,
 * including a batched bulk insert, status counts and paged listings filtered by brand user, coupon
 * and status. Queries that take several values pass a map whose keys must match the names the
 * statements read, and the sort column, direction, offset and limit travel in that same map. Count
 * queries turn a null result into zero.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.CouponCodeDAO;
import com.drarolia.community.core.entity.CouponCode;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CouponCodeIbatisDAO extends SqlMapClientDaoSupport implements
		CouponCodeDAO {

	@Override
	public CouponCode insertCouponCode(CouponCode couponCode) {
		this.getSqlMapClientTemplate().insert("CouponCode.insert", couponCode);
		return couponCode;
	}

	@Override
	public void insertCouponCodeBatch(final List<CouponCode> couponCodes)
			throws SQLException {
		// The callback runs on a single SqlMapExecutor, so the batches started and executed below
		// all stay on that one executor for the whole loop.
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor)
					throws SQLException {
				// flush the batch every 100 inserts
				int i = 0;
				for (CouponCode couponCode : couponCodes) {
					// A new batch is opened only on the first item and after each flush, because
					// the counter is reset to 0 whenever it reaches 100.
					if (i == 0) {
						executor.startBatch();
					}
					executor.insert("CouponCode.insert", couponCode);
					i++;
					if (i == 100) {
						i = 0;
						executor.executeBatch();
					}
				}
				// Sends the leftover items of a partial batch; for 250 codes the loop flushes 100
				// and then 100, and this call sends the last 50.
				executor.executeBatch();

				return null;
			}
		});
	}

	@Override
	public CouponCode updateCouponCode(CouponCode couponCode) {
		this.getSqlMapClientTemplate().update("CouponCode.update", couponCode);
		return couponCode;
	}

	@Override
	public Integer updateStatusVersionByID(Long couponCodeID) {
		Map param = new HashMap();
		param.put("id", couponCodeID);
		// Returns the number of rows the update changed, so 0 means the statement changed no row.
		return this.getSqlMapClientTemplate().update(
				"CouponCode.updateStatusVersionByID", param);
	}

	@Override
	public void deleteCouponCodeByID(Long couponCodeID) {
		this.getSqlMapClientTemplate().delete("CouponCode.deleteByID",
				couponCodeID);
	}

	@Override
	public void deleteCouponCodeByCouponID(Long couponID) {
		// Removes the codes that belong to a coupon, keyed by coupon ID rather than by each code's
		// own ID.
		this.getSqlMapClientTemplate().delete("CouponCode.deleteByCouponID",
				couponID);
	}

	@Override
	public CouponCode findCouponCodeByID(Long couponCodeID) {
		return (CouponCode) this.getSqlMapClientTemplate().queryForObject(
				"CouponCode.selectByID", couponCodeID);
	}

	@Override
	public CouponCode findCouponCodeByCouponIDLimit1(Long couponID) {
		Map map = new HashMap();
		map.put("couponID", couponID);
		return (CouponCode) this.getSqlMapClientTemplate().queryForObject(
				"CouponCode.selectByCouponIDLimit1", map);
	}

	@Override
	public List<CouponCode> findCouponCodeListByCouponID(Long couponID) {
		Map map = new HashMap();
		map.put("couponID", couponID);
		return this.getSqlMapClientTemplate().queryForList(
				"CouponCode.findCouponCodeListByCouponID", map);
	}

	@Override
	public List<CouponCode> findAll(String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map map = new HashMap();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		// orderBy and ascOrDesc are handed to the statement unchanged, and how they shape the
		// ordering is decided by the SQL map.
		return this.getSqlMapClientTemplate().queryForList(
				"CouponCode.selectsAll", map);
	}

	@Override
	public Integer findAllCount() {
		Integer count = (Integer) this.getSqlMapClientTemplate()
				.queryForObject("CouponCode.selectAllCount");
		return count == null ? 0 : count.intValue();
	}

	@Override
	public Integer findCouponCodeByCouponIDStatusCount(Long couponID,
			Integer status) {
		Map map = new HashMap();
		map.put("couponID", couponID);
		map.put("status", status);
		Integer count = (Integer) this.getSqlMapClientTemplate()
				.queryForObject("CouponCode.selectByCouponIDStatusCount", map);
		// With coupon 7 and status 1, the map holds couponID 7 and status 1, and a null count
		// comes back as 0.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public List<CouponCode> findCouponCodeByBrandUserIDCouponIDStatusPage(
			Long brandUserID, Long couponID, Integer status, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map map = new HashMap();
		map.put("brandUserID", brandUserID);
		map.put("couponID", couponID);
		map.put("status", status);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		// This is the paged form of the count query below and takes the same three filters plus
		// the sort and paging keys. Give both the same brandUserID, couponID and status so that a
		// page agrees with its total.
		return this.getSqlMapClientTemplate().queryForList(
				"CouponCode.selectsByBrandUserIDCouponIDStatusPage", map);
	}

	@Override
	public Integer findCouponCodeByBrandUserIDCouponIDStatusCount(
			Long brandUserID, Long couponID, Integer status) {
		Map map = new HashMap();
		map.put("brandUserID", brandUserID);
		map.put("couponID", couponID);
		map.put("status", status);
		Integer count = (Integer) this.getSqlMapClientTemplate()
				.queryForObject(
						"CouponCode.selectByBrandUserIDCouponIDStatusCount", map);
		return count == null ? 0 : count.intValue();
	}

}

/*
 * Manages coupon use-location rows through named "CouponUseLocation" iBATIS statements, with
 * single-row create, update, read and delete plus a batched bulk insert. Most parameters are
 * wrapped in a HashMap, even single ids, so the statements read them by key. The bulk insert runs
 * inside one SqlMapClientCallback and sends rows in JDBC batches of at most 100, flushing whatever
 * remains at the end.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.CouponUseLocationDAO;
import com.drarolia.community.core.entity.CouponUseLocation;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 资讯可用点操作公共类
 */
public class CouponUseLocationIbatisDAO extends SqlMapClientDaoSupport implements CouponUseLocationDAO {

	@Override
	public CouponUseLocation saveCouponUseLocation(CouponUseLocation couponUseLocation) {
		getSqlMapClientTemplate().insert("CouponUseLocation.insert", couponUseLocation);
		return couponUseLocation;
	}

	@Override
	public void deleteCouponUseLocationById(String id) {
		Map<String,Object> map = new HashMap<String, Object>(); 
		// The id is a String here, wrapped under "id"; getCouponUseLocationById uses the same key.
		map.put("id", id);
		getSqlMapClientTemplate().delete("CouponUseLocation.deleteByID", map);
		
	}

	@Override
	public void deleteCoupoonUseLocationByCouponId(Long couponId) {
		Map<String,Object> map = new HashMap<String, Object>(); 
		// Deletes by coupon rather than by row id, so it can affect every location linked to that
		// coupon.
		map.put("couponId", couponId);
		getSqlMapClientTemplate().delete("CouponUseLocation.deleteByCouponID", map);
	}

	@Override
	public CouponUseLocation updateCouponUseLocation(CouponUseLocation couponUseLocation) {
		getSqlMapClientTemplate().update("CouponUseLocation.update", couponUseLocation);
		return couponUseLocation;
	}

	@Override
	public CouponUseLocation getCouponUseLocationById(String id) {
		Map<String,Object> map = new HashMap<String, Object>(); 
		map.put("id", id);
		// Returns null when no row matches the id.
		return (CouponUseLocation) getSqlMapClientTemplate().queryForObject("CouponUseLocation.selectByID", map);
	}

	
	@Override
	@SuppressWarnings("unchecked")
	public List<CouponUseLocation> selectCouponUseLocationByCouponId(Long couponId, Integer status,String orderBy,String ascOrDesc,Integer offset, Integer limit) {
		Map<String,Object> map = new HashMap<String, Object>(); 
		// status may be null and is still put; ordering and paging values pass straight through.
		map.put("couponId", couponId);
		map.put("status", status);
		map.put("orderBy",orderBy);
		map.put("ascOrDesc",ascOrDesc);
		map.put("offset",offset);
		map.put("limit",limit);
		return getSqlMapClientTemplate().queryForList("CouponUseLocation.selectByCouponID", map);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<CouponUseLocation> selectCouponUseLocationByCouponIds(
			String couponIds) {
		Map<String,Object> map=new HashMap<String, Object>();
		// The coupon ids arrive as a single String and are passed unchanged, so their format must
		// be whatever the statement expects.
		map.put("couponIds", couponIds);
		return  getSqlMapClientTemplate().queryForList("CouponUseLocation.selectAllByCouponIDs",map);
	}
	
	
	@Override
	public void insertCouponUseLocationBatch(final List<CouponUseLocation> couponUseLocations) {
		// The list parameter is final so the anonymous callback can read it; the callback receives
		// one SqlMapExecutor from the template, and every insert and batch below goes through that
		// executor.
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor)
					throws SQLException {
				int batchCount = 0;
				for (CouponUseLocation couponUseLocation: couponUseLocations) {
					// A batch is started only when the counter is 0, meaning on the first row and
					// again after each flush.
					if (batchCount == 0) {
						executor.startBatch();
					}
					executor.insert("CouponUseLocation.insert",couponUseLocation);
					batchCount++;
					// Flushes every 100 rows and resets the counter; with 250 rows the inserts go
					// out as 100, 100, then the last 50 at the final executeBatch.
					if (batchCount == 100) {
						executor.executeBatch();
						batchCount = 0;
					}
				}
				// Sends the rows left over after the last full batch of 100.
				executor.executeBatch();
				return null;
			}
		});
		
	}
	
}

/*
 * Reads and writes coupon records and their status rows through iBATIS statements in the
 * DbCouponData namespace. It uses the SqlMapClientTemplate inherited from Spring's
 * SqlMapClientDaoSupport, so a SqlMapClient must be set before any method runs. Single inserts and
 * updates hand the entity straight to the mapped statement and return the same instance, while the
 * batch insert queues many inserts on one executor. The list search and the count search copy the
 * same filters from a DbCouponDataSe into a map and choose a statement variant by its sqlMapType
 * suffix; only the list form adds paging and ordering keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.DbCouponDataDAO;
import com.drarolia.community.core.entity.DbCouponData;
import com.drarolia.community.core.entity.DbCouponData4Status;
import com.drarolia.community.core.vo.DbCouponDataSe;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbCouponDataIbatisDAO extends SqlMapClientDaoSupport implements
		DbCouponDataDAO {

	@Override
	public DbCouponData insertDbCouponData(
			DbCouponData dbCouponData) {
		this.getSqlMapClientTemplate().insert(
				"DbCouponData.insert", dbCouponData);
		// The caller gets back the instance it passed in; no row is read back from the database.
		return dbCouponData;
	}
	
	@Override
	public void insertDbCouponDataBatch(final List<DbCouponData> dbCouponDataList) {
		// A null or empty list returns at once, so no callback runs and no batch is opened.
		if(dbCouponDataList == null || dbCouponDataList.isEmpty()) {
			return;
		}
		
		// The callback runs every insert on the one SqlMapExecutor the template supplies, which is
		// what lets them be grouped into batches.
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				int i = 0;
				for(DbCouponData dbCouponData : dbCouponDataList) {
					// A batch is opened at the first item and again after each flush, because the
					// counter has then been reset to 0.
					if(i == 0) {
						executor.startBatch();
					}
					
					executor.insert(
							"DbCouponData.insert", dbCouponData);
					
					i++;
					
					// Flushing every 100 inserts bounds the batch size: for 250 items this sends
					// 100, then 100, and the call after the loop sends the last 50.
					if(i == 100) {
						executor.executeBatch();
						i = 0;
					}
				}
				
				// Sends the inserts left over after the last full group of 100.
				executor.executeBatch();
				
				return null;
			}
			
		});
	}

	@Override
	public DbCouponData updateDbCouponData(
			DbCouponData dbCouponData) {
		this.getSqlMapClientTemplate().update(
				"DbCouponData.update", dbCouponData);
		return dbCouponData;
	}

	@Override
	public DbCouponData4Status insertDbCouponData4Status(
			DbCouponData4Status dbCouponData4Status) {
		this.getSqlMapClientTemplate().insert("DbCouponData.insertDbCouponData4Status", dbCouponData4Status);
		return dbCouponData4Status;
	}

	@Override
	public void updateDbCouponData4Status(
			DbCouponData4Status dbCouponData4Status) {
		this.getSqlMapClientTemplate().update("DbCouponData.updateDbCouponData4Status", dbCouponData4Status);
	}

	@Override
	public DbCouponData4Status findDbcouponData4StatusByCouponId(
			Long couponId) {
		// Expects at most one status row for the coupon ID; a null result is returned as null.
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbCouponData.findDbcouponData4StatusByCouponId", couponId);
		if(obj != null) {
			return (DbCouponData4Status)obj;
		}
		else {
			return null;
		}
	}
	
	@Override
	public List findByDbCouponDataSe(DbCouponDataSe dbCouponDataSe) {
		// Null getter values are still put, because HashMap accepts null values, so the statement
		// receives each key either way.
		Map map = new HashMap();
		map.put("brandID", dbCouponDataSe.getBrandID());
		map.put("brandUserID", dbCouponDataSe.getBrandUserID());
    	map.put("ltCreateTime", dbCouponDataSe.getLtCreateTime());
    	map.put("mtCreateTime", dbCouponDataSe.getMtCreateTime());
    	// Paging and ordering keys are set only here and not in the count query below.
    	map.put("offset", dbCouponDataSe.getOffset());
    	map.put("limit", dbCouponDataSe.getLimit());
    	map.put("orderBy", dbCouponDataSe.getOrderBy());
    	map.put("ascOrDesc", dbCouponDataSe.getAscOrDesc());
    	
    	map.put("couponYear", dbCouponDataSe.getCouponYear());
    	map.put("couponMonth", dbCouponDataSe.getCouponMonth());
    	map.put("couponDay", dbCouponDataSe.getCouponDay());
    	map.put("couponHour", dbCouponDataSe.getCouponHour());
    	map.put("couponDayWeek", dbCouponDataSe.getCouponDayWeek());
    	map.put("couponYearWeek", dbCouponDataSe.getCouponYearWeek());
    	
    	map.put("couponID", dbCouponDataSe.getCouponID());
    	map.put("couponName", dbCouponDataSe.getCouponName());
    	
    	// The type string is appended to the statement id, so each value must match a statement
    	// named selectsByDbCouponDataSe_Page_ plus that type; a null type turns into the text
    	// "null".
    	String sqlMapType = dbCouponDataSe.getSqlMapType();
		
		return this.getSqlMapClientTemplate().queryForList("DbCouponData.selectsByDbCouponDataSe_Page_" + sqlMapType, map);
	}
	
	@Override
	public Integer findByDbCouponDataSeCount(DbCouponDataSe dbCouponDataSe) {
		// Carries the list query's filters without offset, limit or ordering, so the count covers
		// every matching row rather than one page.
		Map map = new HashMap();
		map.put("brandID", dbCouponDataSe.getBrandID());
		map.put("brandUserID", dbCouponDataSe.getBrandUserID());
    	map.put("ltCreateTime", dbCouponDataSe.getLtCreateTime());
    	map.put("mtCreateTime", dbCouponDataSe.getMtCreateTime());
    	
    	map.put("couponYear", dbCouponDataSe.getCouponYear());
    	map.put("couponMonth", dbCouponDataSe.getCouponMonth());
    	map.put("couponDay", dbCouponDataSe.getCouponDay());
    	map.put("couponHour", dbCouponDataSe.getCouponHour());
    	map.put("couponDayWeek", dbCouponDataSe.getCouponDayWeek());
    	map.put("couponYearWeek", dbCouponDataSe.getCouponYearWeek());
    	
    	map.put("couponID", dbCouponDataSe.getCouponID());
    	map.put("couponName", dbCouponDataSe.getCouponName());
    	
    	String sqlMapType = dbCouponDataSe.getSqlMapType();
		
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbCouponData.selectsByDbCouponDataSe_Count_" + sqlMapType, map);
		// A null result is reported as 0; any other value must be an Integer or the cast fails.
		return obj == null ? 0 : (Integer)obj;
	}

	@Override
	public long findMaxTime(Long userID) {
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbCouponData.findMaxTime", userID);
		// A null result becomes 0; any other value must be a Long for the cast to succeed.
		return obj == null ? 0 : (Long)obj;
	}
}

/*
 * Saves and searches brand data records in the DbBrandData namespace. The search unpacks a
 * DbBrandDataSe into a map of filters (brandID, brandUserID, ltCreateTime, mtCreateTime and
 * calendar fields from year down to hour and week) plus paging and sort keys. The count method
 * builds the same filter keys without paging or sorting, so it totals every matching row. Any new
 * filter must be added to both methods together.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbBrandDataDAO;
import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.vo.DbBrandDataSe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * Ibatis 实现 DbBrandData DAO
 * </p>
 * 
 */
public class DbBrandDataIbatisDAO extends SqlMapClientDaoSupport implements DbBrandDataDAO {

	/**
	 * Returns the argument itself; the value returned by insert() is discarded.
	 */
	public DbBrandData insertDbBrandData(DbBrandData dbBrandData) {
		this.getSqlMapClientTemplate().insert("DbBrandData.insert",
				dbBrandData);
		return dbBrandData;
	}

	/**
	 * Returns the argument; the number of rows updated is not checked.
	 */
	public DbBrandData updateDbBrandData(DbBrandData dbBrandData) {
		this.getSqlMapClientTemplate().update("DbBrandData.update",
				dbBrandData);
		return dbBrandData;
	}

	/**
	 * A null se throws NullPointerException at the first getter. Fields that are null are still
	 * put into the map, as null values.
	 */
	public List<DbBrandData> findByDbBrandDataSe(DbBrandDataSe se) {
		Map map = new HashMap();
		map.put("brandID", se.getBrandID());
		map.put("brandUserID", se.getBrandUserID());
		map.put("ltCreateTime", se.getLtCreateTime());
		map.put("mtCreateTime", se.getMtCreateTime());
		map.put("offset", se.getOffset());
		map.put("limit", se.getLimit());
		map.put("orderBy", se.getOrderBy());
		map.put("ascOrDesc", se.getAscOrDesc());
		// 时间检索
		map.put("brandYear", se.getBrandYear());
		map.put("brandMonth", se.getBrandMonth());
		map.put("brandDay", se.getBrandDay());
		map.put("brandHour", se.getBrandHour());
		map.put("brandDayWeek", se.getBrandDayWeek());
		map.put("brandYearWeek", se.getBrandYearWeek());
		return (List<DbBrandData>) this.getSqlMapClientTemplate().queryForList(
				"DbBrandData.selectsByDbBrandDataSe", map);
	}

	/**
	 * Must carry the same filter keys as findByDbBrandDataSe, or page totals will disagree with
	 * the pages returned.
	 */
	public Integer findByDbBrandDataSeCount(DbBrandDataSe se) {
		Map map = new HashMap();
		map.put("brandID", se.getBrandID());
		map.put("brandUserID", se.getBrandUserID());
		map.put("ltCreateTime", se.getLtCreateTime());
		map.put("mtCreateTime", se.getMtCreateTime());
		// 时间检索
		map.put("brandYear", se.getBrandYear());
		map.put("brandMonth", se.getBrandMonth());
		map.put("brandDay", se.getBrandDay());
		map.put("brandHour", se.getBrandHour());
		map.put("brandDayWeek", se.getBrandDayWeek());
		map.put("brandYearWeek", se.getBrandYearWeek());
		Integer result = (Integer) this.getSqlMapClientTemplate()
				.queryForObject("DbBrandData.selectsByDbBrandDataSeCount", map);
		// A null count becomes 0.
		return result == null ? 0 : result;
	}

}

/*
 * Writes guest book rows and searches them through iBATIS statements in the DbGuestBookData
 * namespace, using Spring's SqlMapClientTemplate. Entity inserts and updates return the instance
 * passed in, and insert_new takes a prepared map. The list search and the count search copy the
 * same filters from a DbGuestBookDataSe into a map; only the list form adds offset, limit and
 * ordering, so the count gives the total across all pages.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbGuestBookDataDAO;
import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.vo.DbGuestBookDataSe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbGuestBookDataIbatisDAO extends SqlMapClientDaoSupport implements
		DbGuestBookDataDAO {

	@Override
	public DbGuestBookData insertDbGuestBookData(
			DbGuestBookData dbGuestBookData) {
		this.getSqlMapClientTemplate().insert(
				"DbGuestBookData.insert", dbGuestBookData);
		return dbGuestBookData;
	}

	@Override
	public void insertDbGuestBookData_new(Map<String, Object> map) {
		this.getSqlMapClientTemplate().insert(
				"DbGuestBookData.insert_new", map);
	}
	
	@Override
	public DbGuestBookData updateDbGuestBookData(
			DbGuestBookData dbGuestBookData) {
		this.getSqlMapClientTemplate().update(
				"DbGuestBookData.update", dbGuestBookData);
		return dbGuestBookData;
	}

	@Override
	public void deleteAll() {
		// Runs deleteAll through update() with no parameter object; the row count is discarded.
		this.getSqlMapClientTemplate().update("DbGuestBookData.deleteAll");
	}

	@Override
	public List<DbGuestBookData> findByDbGuestBookDataSe(
			DbGuestBookDataSe dbGuestBookDataSe) {
		// Null getter values are still put, so the statement receives every key either way.
		Map map = new HashMap();
		map.put("brandID", dbGuestBookDataSe.getBrandID());
		map.put("brandUserID", dbGuestBookDataSe.getBrandUserID());
    	map.put("ltCreateTime", dbGuestBookDataSe.getLtCreateTime());
    	map.put("mtCreateTime", dbGuestBookDataSe.getMtCreateTime());
    	// Paging and ordering keys exist only in this list query, not in the count query below.
    	map.put("offset", dbGuestBookDataSe.getOffset());
    	map.put("limit", dbGuestBookDataSe.getLimit());
    	map.put("orderBy", dbGuestBookDataSe.getOrderBy());
    	map.put("ascOrDesc", dbGuestBookDataSe.getAscOrDesc());
    	
    	// Date-part filters let a search narrow to a year, month, day, weekday or week of year.
    	map.put("guestBookYear", dbGuestBookDataSe.getGuestBookYear());
    	map.put("guestBookMonth", dbGuestBookDataSe.getGuestBookMonth());
    	map.put("guestBookDay", dbGuestBookDataSe.getGuestBookDay());
    	map.put("guestBookDayWeek", dbGuestBookDataSe.getGuestBookDayWeek());
    	map.put("guestBookYearWeek", dbGuestBookDataSe.getGuestBookYearWeek());
		
		// Unlike the coupon search, the statement id is fixed here and takes no type suffix.
		return this.getSqlMapClientTemplate().queryForList("DbGuestBookData.selectsByDbGuestBookDataSe", map);
	}

	@Override
	public Integer findByDbGuestBookDataSeCount(
			DbGuestBookDataSe dbGuestBookDataSe) {
		// Same filters as the list query without paging or ordering, so the count covers every
		// matching row.
		Map map = new HashMap();
		map.put("brandID", dbGuestBookDataSe.getBrandID());
		map.put("brandUserID", dbGuestBookDataSe.getBrandUserID());
    	map.put("ltCreateTime", dbGuestBookDataSe.getLtCreateTime());
    	map.put("mtCreateTime", dbGuestBookDataSe.getMtCreateTime());
    	
    	map.put("guestBookYear", dbGuestBookDataSe.getGuestBookYear());
    	map.put("guestBookMonth", dbGuestBookDataSe.getGuestBookMonth());
    	map.put("guestBookDay", dbGuestBookDataSe.getGuestBookDay());
    	map.put("guestBookDayWeek", dbGuestBookDataSe.getGuestBookDayWeek());
    	map.put("guestBookYearWeek", dbGuestBookDataSe.getGuestBookYearWeek());
		
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbGuestBookData.selectsByDbGuestBookDataSeCount", map);
		// A null result is reported as 0; any other value must be an Integer or the cast fails.
		return obj == null ? 0 : (Integer)obj;
	}

}

/*
 * Writes market coupon data rows and reads them by coupon and date range through iBATIS statements
 * in the DbMarketCouponData namespace, using Spring's SqlMapClientTemplate. The list and count
 * queries share the couponID, beginDate and endDate filters, and only the list adds ordering and
 * paging. insertDbMarketCouponDataFromCoupon hands the insertFromCoupon statement a coupon ID, a
 * business ID and date parts, which fill its t1, t2 and date keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbMarketCouponDataDAO;
import com.drarolia.community.core.entity.DbMarketCouponData;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbMarketCouponDataIbatisDAO extends SqlMapClientDaoSupport
		implements DbMarketCouponDataDAO {

	@Override
	public DbMarketCouponData insertDbMarketCouponData(
			DbMarketCouponData dbMarketCouponData) {
		this.getSqlMapClientTemplate().insert(
				"DbMarketCouponData.insert", dbMarketCouponData);
		return dbMarketCouponData;
	}

	@Override
	public List<DbMarketCouponData> findDbMarketCouponDataByDate(
			DbMarketCouponQueryVo dbMarketCouponQueryVo) {
		// Null getter values are still stored, so the selectByDate statement always receives every
		// key.
		Map map = new HashMap();
		map.put("couponID", dbMarketCouponQueryVo.getCouponID());
		map.put("beginDate", dbMarketCouponQueryVo.getBeginDate());
		map.put("endDate", dbMarketCouponQueryVo.getEndDate());
		map.put("orderBy", dbMarketCouponQueryVo.getOrderBy());
		map.put("ascOrDesc", dbMarketCouponQueryVo.getAscOrDesc());
		// Offset and limit select one page; the count query below leaves them and ordering out.
		map.put("offset", dbMarketCouponQueryVo.getOffset());
		map.put("limit", dbMarketCouponQueryVo.getLimit());
		return this.getSqlMapClientTemplate().queryForList("DbMarketCouponData.selectByDate", map);
	}

	@Override
	public Integer findDbMarketCouponDataByDateCount(
			DbMarketCouponQueryVo dbMarketCouponQueryVo) {
		// Uses the list query's date-range filters without paging, so the count covers every
		// matching row.
		Map map = new HashMap();
		map.put("couponID", dbMarketCouponQueryVo.getCouponID());
		map.put("beginDate", dbMarketCouponQueryVo.getBeginDate());
		map.put("endDate", dbMarketCouponQueryVo.getEndDate());
		Object obj = this.getSqlMapClientTemplate().queryForObject("DbMarketCouponData.selectByDateCount", map);
		// A null result becomes 0; any other value is unboxed from Integer and boxed again for the
		// return type.
		return obj == null ? 0 : ((Integer)obj).intValue();
	}

	@Override
	public void insertDbMarketCouponDataFromCoupon(Long couponID,
			Long businessID, Integer couponYear, Integer couponMonth,
			Integer couponDay, Integer couponYearWeek, Integer couponDayWeek) {
		Map map = new HashMap();
		// The coupon ID and business ID are stored under the keys t1 and t2, which the
		// insertFromCoupon statement must read by those names.
		map.put("t1", couponID);
		map.put("t2", businessID);
		map.put("year", couponYear);
		map.put("month", couponMonth);
		map.put("day", couponDay);
		map.put("yweek", couponYearWeek);
		map.put("dweek", couponDayWeek);
		// Runs insertFromCoupon with that map; the row it writes comes from the statement, not
		// from a Java entity.
		this.getSqlMapClientTemplate().insert("DbMarketCouponData.insertFromCoupon", map);
	}

}

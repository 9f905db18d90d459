/*
 * Market coupon dashboard queries by date: list and count forward the same DbMarketCouponQueryVo
 * to DbMarketCouponDataDAO and return its result unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.DbMarketCouponDataDAO;
import com.drarolia.community.core.entity.DbMarketCouponData;
import com.drarolia.community.core.service.DbMarketCouponDataService;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

public class DbMarketCouponDataServiceImp implements DbMarketCouponDataService{
	private DbMarketCouponDataDAO dbMarketCouponDataDAO;

	public DbMarketCouponDataDAO getDbMarketCouponDataDAO() {
		return dbMarketCouponDataDAO;
	}

	public void setDbMarketCouponDataDAO(DbMarketCouponDataDAO dbMarketCouponDataDAO) {
		this.dbMarketCouponDataDAO = dbMarketCouponDataDAO;
	}

	/**
	 * Any date filtering happens in the DAO; this method passes vo through untouched.
	 */
	@Override
	public List<DbMarketCouponData> findDbMarketCouponDataByDate(
			DbMarketCouponQueryVo vo) {
		return dbMarketCouponDataDAO.findDbMarketCouponDataByDate(vo);
	}

	/**
	 * Total for the same vo as the list query, returned as the DAO's Integer.
	 */
	@Override
	public Integer findDbMarketCouponDataByDateCount(DbMarketCouponQueryVo vo) {
		return dbMarketCouponDataDAO.findDbMarketCouponDataByDateCount(vo);
	}

}

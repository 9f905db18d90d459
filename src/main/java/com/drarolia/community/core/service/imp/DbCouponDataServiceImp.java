/*
 * Coupon dashboard data queries: list and count forward the same DbCouponDataSe to DbCouponDataDAO
 * and return its result unchanged. A CouponDAO can also be injected through its setter.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.DbCouponDataDAO;
import com.drarolia.community.core.service.DbCouponDataService;
import com.drarolia.community.core.vo.DbCouponDataSe;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DbCouponDataServiceImp implements DbCouponDataService {
	private static final Log logger = LogFactory.getLog(DbCouponDataServiceImp.class);
	private DbCouponDataDAO dbCouponDataDAO;
	private CouponDAO couponDAO;
	public DbCouponDataDAO getDbCouponDataDAO() {
		return dbCouponDataDAO;
	}

	public void setDbCouponDataDAO(DbCouponDataDAO dbCouponDataDAO) {
		this.dbCouponDataDAO = dbCouponDataDAO;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	/**
	 * Raw List: the element type is set by the DAO query.
	 */
	@Override
	public List findByDbCouponDataSe(DbCouponDataSe se) {
		return dbCouponDataDAO.findByDbCouponDataSe(se);
	}

	/**
	 * Takes the same criteria as the list query, giving the total for it.
	 */
	@Override
	public Integer findByDbCouponDataSeCount(DbCouponDataSe se) {
		return dbCouponDataDAO.findByDbCouponDataSeCount(se);
	}
}

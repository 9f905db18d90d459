/*
 * Brand dashboard data queries: the list and the count both forward the same DbBrandDataSe
 * criteria to DbBrandDataDAO and return its result unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.DbBrandDataDAO;
import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.service.DbBrandDataService;
import com.drarolia.community.core.vo.DbBrandDataSe;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DbBrandDataServiceImp implements DbBrandDataService {
	
	private static final Log logger = LogFactory.getLog(DbBrandDataServiceImp.class);

	private DbBrandDataDAO dbBrandDataDAO;
	public DbBrandDataDAO getDbBrandDataDAO() {
		return dbBrandDataDAO;
	}

	public void setDbBrandDataDAO(DbBrandDataDAO dbBrandDataDAO) {
		this.dbBrandDataDAO = dbBrandDataDAO;
	}

	/**
	 * Reads the field directly, so the setter must run first.
	 */
	@Override
	public List<DbBrandData> findByDbBrandDataSe(DbBrandDataSe se) {
		return dbBrandDataDAO.findByDbBrandDataSe(se);
	}

	/**
	 * Same criteria type as the list query, so one se can give both a page and its total.
	 */
	@Override
	public Integer findByDbBrandDataSeCount(DbBrandDataSe se) {
		return dbBrandDataDAO.findByDbBrandDataSeCount(se);
	}
}

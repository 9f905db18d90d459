/*
 * Guest book dashboard data queries: list and count forward the same DbGuestBookDataSe to
 * DbGuestBookDataDAO and return its result unchanged, with no exception wrapping.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.DbGuestBookDataDAO;
import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.service.DbGuestBookDataService;
import com.drarolia.community.core.vo.DbGuestBookDataSe;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DbGuestBookDataServiceImp implements DbGuestBookDataService {
	
	private static final Log logger = LogFactory.getLog(DbGuestBookDataServiceImp.class);

	private DbGuestBookDataDAO dbGuestBookDataDAO;
	public DbGuestBookDataDAO getDbGuestBookDataDAO() {
		return dbGuestBookDataDAO;
	}

	public void setDbGuestBookDataDAO(DbGuestBookDataDAO dbGuestBookDataDAO) {
		this.dbGuestBookDataDAO = dbGuestBookDataDAO;
	}

	/**
	 * Reads the field directly, so setDbGuestBookDataDAO must run before any query.
	 */
	@Override
	public List<DbGuestBookData> findByDbGuestBookDataSe(DbGuestBookDataSe se) {
		return dbGuestBookDataDAO.findByDbGuestBookDataSe(se);
	}

	/**
	 * Same criteria type as the list query, so one se yields both the rows and their total.
	 */
	@Override
	public Integer findByDbGuestBookDataSeCount(DbGuestBookDataSe se) {
		return dbGuestBookDataDAO.findByDbGuestBookDataSeCount(se);
	}

	


}

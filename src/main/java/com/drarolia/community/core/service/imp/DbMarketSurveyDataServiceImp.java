/*
 * Market survey dashboard queries by date: list and count forward the same DbMarketCouponQueryVo,
 * the criteria type also used for market coupon data, to DbMarketSurveyDataDAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.DbMarketSurveyDataDAO;
import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.service.DbMarketSurveyDataService;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

public class DbMarketSurveyDataServiceImp implements DbMarketSurveyDataService {

private DbMarketSurveyDataDAO dbMarketSurveyDataDAO;
	
	public DbMarketSurveyDataDAO getDbMarketSurveyDataDAO() {
		return dbMarketSurveyDataDAO;
	}


	public void setDbMarketSurveyDataDAO(
			DbMarketSurveyDataDAO dbMarketSurveyDataDAO) {
		this.dbMarketSurveyDataDAO = dbMarketSurveyDataDAO;
	}


	/**
	 * Returns the DAO result unchanged; the field is read directly, so the setter must run first.
	 */
	@Override
	public List<DbMarketSurveyData> findDbMarketSurveyDataByDate(
			DbMarketCouponQueryVo vo) {
		
		return dbMarketSurveyDataDAO.findDbMarketSurveyDataByDate(vo);
	}

	/**
	 * Total for the same vo as the list query.
	 */
	@Override
	public Integer findDbMarketSurveyDataByDateCount(DbMarketCouponQueryVo vo) {
		return dbMarketSurveyDataDAO.findDbMarketSurveyDataByDateCount(vo);
	}

}

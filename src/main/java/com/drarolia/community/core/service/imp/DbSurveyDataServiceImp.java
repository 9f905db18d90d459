/*
 * Survey dashboard data query: findDbSurveyData passes its DbSurveyDataVo to DbSurveyDataDAO
 * through the getter and returns the list unchanged, so setDbSurveyDataDAO must run before any
 * query.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.DbSurveyDataDAO;
import com.drarolia.community.core.entity.DbSurveyData;
import com.drarolia.community.core.service.DbSurveyDataService;
import com.drarolia.community.core.vo.DbSurveyDataVo;

import java.util.List;

public class DbSurveyDataServiceImp implements DbSurveyDataService {
	private DbSurveyDataDAO dbSurveyDataDAO;
	@Override
	public List<DbSurveyData> findDbSurveyData(DbSurveyDataVo vo) {
		return getDbSurveyDataDAO().findDbSurveyData(vo);
	}
	public DbSurveyDataDAO getDbSurveyDataDAO() {
		return dbSurveyDataDAO;
	}
	public void setDbSurveyDataDAO(DbSurveyDataDAO dbSurveyDataDAO) {
		this.dbSurveyDataDAO = dbSurveyDataDAO;
	}
}

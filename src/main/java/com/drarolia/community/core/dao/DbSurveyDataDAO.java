package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbSurveyData;
import com.drarolia.community.core.vo.DbSurveyDataVo;

import java.util.List;

/**
 * Survey statistic rows. The delete takes primitive long endDate and sign values, so neither can
 * be null.
 */
public interface DbSurveyDataDAO {
	/**
	 * 删除某个时间段内的数据
	 * 
	 * @param endDate
	 * @param sign
	 */
	void deleteDbSurveyDataByCreateTime(long endDate,long sign);
	
	/**
	 * 保存统计数据
	 * 
	 * @param dbSurveyData
	 */
	DbSurveyData insertDbSurveyData(DbSurveyData dbSurveyData);
	
	/**
	 * 分页查询数据
	 * 
	 * @param dbSurveyDataVo
	 * @return
	 */
	List<DbSurveyData> findDbSurveyData(DbSurveyDataVo dbSurveyDataVo);

}

package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.vo.DbBrandDataSe;

import java.util.List;

/**
 * Insert, update and search for brand statistic rows.
 */
public interface DbBrandDataDAO {

	/**
	 * 添加 DbBrandData
	 * 
	 * @param dbBrandData
	 */
	DbBrandData insertDbBrandData(DbBrandData dbBrandData);

	/**
	 * 更新DbBrandDataDAO
	 * 
	 * @param dbBrandData
	 */
	DbBrandData updateDbBrandData(DbBrandData dbBrandData);

	/**
	 * 查询 DbBrandDataVo
	 * 
	 * @param dbBrandDataSe
	 * @return
	 */
	List<DbBrandData> findByDbBrandDataSe(DbBrandDataSe dbBrandDataSe);
	
	/**
	 * Count twin of findByDbBrandDataSe. Pass the same search object so the total matches the
	 * page.
	 */
	Integer findByDbBrandDataSeCount(DbBrandDataSe dbBrandDataSe);

}

/*
 * Stores guest book dashboard data, written either as a DbGuestBookData entity or as a key-value
 * map, with a wipe of all rows and queries filtered by a DbGuestBookDataSe.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.vo.DbGuestBookDataSe;

import java.util.List;
import java.util.Map;

public interface DbGuestBookDataDAO {

	/**
	 * 添加 DbGuestBookData
	 * 
	 * @param dbGuestBookDataVo
	 */
	DbGuestBookData insertDbGuestBookData(DbGuestBookData dbGuestBookDataVo);

	/**
     * 插入DbGuestBookData
     * @param map
     */
    void insertDbGuestBookData_new(Map<String, Object> map);

	/**
	 * 更新 DbGuestBookDataVo
	 * 
	 * @param dbGuestBookDataVo
	 */
	DbGuestBookData updateDbGuestBookData(DbGuestBookData dbGuestBookDataVo);

	void deleteAll();
	
	/**
	 * 查询 DbGuestBookDataVo
	 * 
	 * @param dbGuestBookDataSe
	 * @return
	 */
	List<DbGuestBookData> findByDbGuestBookDataSe(DbGuestBookDataSe dbGuestBookDataSe);
	
	/**
	 * Takes the same filter object as findByDbGuestBookDataSe, giving the total for a list query.
	 */
	Integer findByDbGuestBookDataSeCount(DbGuestBookDataSe dbGuestBookDataSe);

}

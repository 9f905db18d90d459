package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansRtSum;

/**
 * Repost summary rows. insertDbFansRtSum_new takes no arguments, so the caller passes it no row
 * data. deleteAll removes every row.
 */
public interface DbFansRtSumDAO {
	/**
	 * 添加 DbFansRTSum
	 * 
	 * @param dbFansRTSum
	 */
	DbFansRtSum insertDbFansRtSum(DbFansRtSum dbFansRTSum);

	/**
     * 添加 DbFansRTSum
     */
    void insertDbFansRtSum_new();

	/**
	 * 更新 DbFansRTSum
	 * 
	 * @param dbFansRTSum
	 */
	DbFansRtSum updatedDbFansRtSum(DbFansRtSum dbFansRTSum);
	
	
	/**
	 * 删除所有数据 field 【统计粉丝转发话题】
	 */
	void deleteAll();
	
	

}

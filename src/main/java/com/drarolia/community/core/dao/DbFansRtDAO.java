package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansRt;
import com.drarolia.community.core.entity.DbFansRtSum;

import java.util.List;
import java.util.Map;

/**
 * Fan topic repost rows. The _new insert takes a Map and returns nothing. deleteAll removes every
 * row.
 */
public interface DbFansRtDAO {
	/**
	 * 添加 DbFansRTVo
	 * 
	 * @param dbFansRT
	 */
	DbFansRt insertDbFansRt(DbFansRt dbFansRT);

	/**
     * 添加 DbFansRT
     * @param map
     */
    void insertDbFansRt_new(Map<String,Object> map);

	/**
	 * 更新DBFansRT
	 * 
	 * @param dbFansRT
	 */
	DbFansRt updatedDFansRt(DbFansRt dbFansRT);
	
	/**
	 * 删除所有数据 field 【粉丝转发话题表数据】
	 */
	void deleteAll();
	
	
	/**
	 * Returns DbFansRtSum rows, the type that DbFansRtSumDAO stores.
	 */
	List<DbFansRtSum> findDbFansRtSum();

}

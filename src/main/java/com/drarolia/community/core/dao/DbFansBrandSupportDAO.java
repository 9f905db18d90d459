package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansBrandSupport;

import java.util.Map;

/**
 * Fan-to-brand support rows. The _new insert takes a Map and returns nothing. deleteAll removes
 * every row in the table.
 */
public interface DbFansBrandSupportDAO {
	/**
	 * 添加 dbFansBrandSupportVo
	 * 
	 * @param dbFansBrandSupportVo
	 */
	DbFansBrandSupport insertDbFansBrandSupport(DbFansBrandSupport dbFansBrandSupportVo);

	/**
     * 添加DbFansBrandSupport
     * @param map
     */
    void insertDbFansBrandSupport_new(Map<String, Object> map);

	/**
	 * 更新dbFansBrandSupport
	 * 
	 * @param dbFansBrandSupportVo
	 */
	DbFansBrandSupport updateDbFansBrandSupport(DbFansBrandSupport dbFansBrandSupportVo);
	
	
	/**
	 * 删除所有数据 field 【粉丝品牌支持数据表】
	 */
	void deleteAll();
	
	

}

package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansBrandGuestBook;

import java.util.Map;

/**
 * Fan-to-brand guest book rows. The _new insert takes a Map of values and returns nothing, unlike
 * the entity insert. deleteAll removes every row in the table.
 */
public interface DbFansBrandGuestBookDAO {
	/**
	 * 添加 dbFansBrandsGuestBookVo
	 * 
	 * @param dbFansBrandsGuestBookVo
	 */
	DbFansBrandGuestBook insertDbFansBrandGuestBook(DbFansBrandGuestBook dbFansBrandsGuestBookVo);

	/**
     * 添加DbFansBrandGuestBook
     * @param map
     */
    void insertDbFansBrandGuestBook_new(Map<String, Object> map);

	/**
	 * 更新dbFansBrandsGuestBook
	 * 
	 * @param dbFansBrandsGuestBookVo
	 */
	DbFansBrandGuestBook updateDbFansBrandGuestBook(DbFansBrandGuestBook dbFansBrandsGuestBookVo);
	
	
	/**
	 * 删除所有数据 field 【粉丝品牌留言表数据】
	 */
	void deleteAll();
	
	

}

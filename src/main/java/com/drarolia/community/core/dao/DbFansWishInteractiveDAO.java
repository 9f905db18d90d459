/*
 * Stores fan wish interaction rows: insert and update return the entity, deleteAll clears every
 * row, and one row is selected by brand id and user id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansWishInteractive;

public interface DbFansWishInteractiveDAO {
	/**
	 * 添加 dbFansWishInteractiveVo
	 * 
	 * @param dbFansWishInterActiveVo
	 */
	DbFansWishInteractive insertDbFansWishInteractive(DbFansWishInteractive dbFansWishInterActiveVo);

	/**
	 * 更新DbFansWishInteractive
	 * 
	 * @param dbFansWishInterActiveVo
	 */
	DbFansWishInteractive updateDbFansWishInteractive(DbFansWishInteractive dbFansWishInterActiveVo);
	
	
	/**
	 * 删除所有数据 field 【粉丝心愿】
	 */
	void deleteAll();


	DbFansWishInteractive selectByBrandIDUserID(long brandId, long userId);
	
	

}

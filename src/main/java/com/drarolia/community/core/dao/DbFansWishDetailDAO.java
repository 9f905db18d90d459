package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansWishDetail;

/**
 * Fan wish detail rows. insertDbFansWishDetail_new takes no arguments. deleteAll removes every
 * row.
 */
public interface DbFansWishDetailDAO {
	/**
	 * 添加 DbFansWishDetail
	 * 
	 * @param dbFansWishDetailVo
	 */
	DbFansWishDetail insertDbFansWishDetail(DbFansWishDetail dbFansWishDetailVo);

	/**
     * 添加 DbFansWishDetail
     */
    void insertDbFansWishDetail_new();

	/**
	 * 更新 DbFansWishDetail
	 * 
	 * @param dbFansWishDetailVo
	 */
	DbFansWishDetail updateDbFansWishDetail(DbFansWishDetail dbFansWishDetailVo);
	
	
	/**
	 * 删除所有数据 field 【粉丝心愿】
	 */
	void deleteAll();
	
	

}

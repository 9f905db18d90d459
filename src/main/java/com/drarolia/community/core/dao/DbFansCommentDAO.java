package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansComment;

import java.util.Map;

/**
 * Fan comment rows. The _new insert takes a Map and returns nothing. deleteAll removes every row.
 */
public interface DbFansCommentDAO {
	/**
	 * 添加 dbFansComment
	 * 
	 * @param dbFansComment
	 */
	DbFansComment insertdbFansComment(DbFansComment dbFansComment);

	/**
     * 添加DbFansComment
     * @param map
     */
    void insertdbFansComment_new(Map<String, Object> map);

	/**
	 * 更新dbFansComment
	 * 
	 * @param dbFansComment
	 */
	DbFansComment updatedbFansComment(DbFansComment dbFansComment);
	
	
	/**
	 * 删除所有数据 field 【粉丝评论表数据】
	 */
	void deleteAll();
	
	

}

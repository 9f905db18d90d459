/*
 * Writes fan comment rows through iBATIS statements in the DbFansComment namespace, using Spring's
 * SqlMapClientTemplate. Entity inserts and updates return the instance passed in; insert_new takes
 * a prepared map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansCommentDAO;
import com.drarolia.community.core.entity.DbFansComment;

import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansCommentIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansCommentDAO {

	@Override
	public DbFansComment insertdbFansComment(
			DbFansComment dbFansComment) {
		this.getSqlMapClientTemplate().insert(
				"DbFansComment.insert", dbFansComment);
		return dbFansComment;
	}
	
	@Override
	public void insertdbFansComment_new(Map<String, Object> map) {
		this.getSqlMapClientTemplate().insert(
				"DbFansComment.insert_new", map);
	}

	@Override
	public DbFansComment updatedbFansComment(
			DbFansComment dbFansComment) {
		this.getSqlMapClientTemplate().update(
				"DbFansComment.update", dbFansComment);
		return dbFansComment;
	}

	@Override
	public void deleteAll() {
		// Executes deleteAll via update() with no parameter, ignoring the row count.
		this.getSqlMapClientTemplate().update("DbFansComment.deleteAll");
	}

}

/*
 * Writes fan guest book rows for brands through iBATIS statements in the DbFansBrandGuestBook
 * namespace, using the SqlMapClientTemplate from Spring's SqlMapClientDaoSupport. Entity inserts
 * and updates return the instance passed in, while insert_new takes a ready-made key-value map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DbFansBrandGuestBookDAO;
import com.drarolia.community.core.entity.DbFansBrandGuestBook;

import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DbFansBrandGuestBookIbatisDAO extends SqlMapClientDaoSupport
		implements DbFansBrandGuestBookDAO {

	@Override
	public DbFansBrandGuestBook insertDbFansBrandGuestBook(
			DbFansBrandGuestBook dbFansBrandGuestBook) {
		this.getSqlMapClientTemplate().insert(
				"DbFansBrandGuestBook.insert", dbFansBrandGuestBook);
		return dbFansBrandGuestBook;
	}
	
	@Override
	public void insertDbFansBrandGuestBook_new(Map<String, Object> map) {
		this.getSqlMapClientTemplate().insert(
				"DbFansBrandGuestBook.insert_new", map);
	}

	@Override
	public DbFansBrandGuestBook updateDbFansBrandGuestBook(
			DbFansBrandGuestBook dbFansBrandGuestBook) {
		this.getSqlMapClientTemplate().update(
				"DbFansBrandGuestBook.update", dbFansBrandGuestBook);
		return dbFansBrandGuestBook;
	}

	@Override
	public void deleteAll() {
		// Runs deleteAll through update() with no parameter object; the template returns the row
		// count, which is discarded.
		this.getSqlMapClientTemplate().update("DbFansBrandGuestBook.deleteAll");
	}

}
